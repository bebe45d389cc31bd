/*
 * Closes the MyCreationActivity it holds when its view is tapped, with no check or state change
 * first.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.MyCreationActivity;

public class CloseCreationClick implements View.OnClickListener
{
    public final MyCreationActivity activity;
    public CloseCreationClick(MyCreationActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
