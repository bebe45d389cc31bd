/*
 * Dialog button handler that only dismisses the dialog it fires on; the activity passed to the
 * constructor is not kept.
 */
package app.editor.listeners;

import com.belvavik.snowphotoeditor.activity.Grid_SingleView_Activity;

public class DismissDialogClick implements android.content.DialogInterface.OnClickListener {

    public DismissDialogClick(Grid_SingleView_Activity gridsingleviewactivity) {
        super();
    }

    public void onClick(android.content.DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
