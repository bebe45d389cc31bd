/*
 * Finishes the editor activity when its view is clicked, with no confirmation or saving step
 * before Activity.finish is called.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class CloseActivityClickListener implements View.OnClickListener{

    public final EditorActivity activity;

    public CloseActivityClickListener(EditorActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
