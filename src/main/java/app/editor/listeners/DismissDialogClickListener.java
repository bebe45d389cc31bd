/*
 * Dismisses the dialog handed to its constructor each time the view it listens to is clicked.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class DismissDialogClickListener implements View.OnClickListener{

    public final Dialog dialog;

    public DismissDialogClickListener(EditorActivity activity, Dialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();
    }
}
