/*
 * Starts editing from the home screen: a tap hands the activity's permissions list to b_2.a with a
 * StartPermissionCallback, which then opens the image picker or shows a toast.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.MainActivity;

import b.f.a.a.b_2;

public class StartClick implements View.OnClickListener
{
    public final MainActivity activity;
    
    public StartClick(MainActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        // Same call as MyCreationClick, but the result goes to StartPermissionCallback instead
        // of MyCreationPermissionCallback.
        b_2.a(activity, activity.permissions, null, null, new StartPermissionCallback(this));
    }
}
