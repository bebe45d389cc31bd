/*
 * Each click inverts the editor's isSaveRequested flag and sets both layer buttons clickable to
 * the new value.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class ToggleClickableListener implements View.OnClickListener{

    public final EditorActivity activity;

    public ToggleClickableListener(EditorActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        boolean clickable;

        // Trace: with the flag false, the buttons become clickable and the flag becomes true; the
        // next click disables them and clears the flag, which is the same state
        // ConfirmAddLayerListener leaves behind.
        if (activity.isSaveRequested)
            clickable=false;
        else
            clickable=true;

        activity.addLayerFab.setClickable(clickable);
        activity.deleteLayerFab.setClickable(clickable);
        activity.isSaveRequested = clickable;

    }
}
