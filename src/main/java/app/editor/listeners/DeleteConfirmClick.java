/*
 * Dialog button handler that deletes the creation at the index captured at construction, then
 * tells the pager adapter its data changed so the pages refresh.
 */
package app.editor.listeners;

import com.belvavik.snowphotoeditor.activity.Grid_SingleView_Activity;

public class DeleteConfirmClick implements android.content.DialogInterface.OnClickListener {
    public final Grid_SingleView_Activity activity;
    public final int index;

    public DeleteConfirmClick(Grid_SingleView_Activity gridsingleviewactivity, int i) {
        super();
        activity = gridsingleviewactivity;
        index = i;
    }

    public void onClick(android.content.DialogInterface dialoginterface, int i) {
        // The index is fixed when the listener is built, not read from the pager at confirm time.
        activity.deleteCreation(index);
        activity.pagerAdapter.notifyDataSetChanged();
    }
}
