/*
 * Delete button on the single-image pager: a click hands the page currently shown to the
 * activity's confirmDelete.
 */
package app.editor.listeners;

import com.belvavik.snowphotoeditor.activity.Grid_SingleView_Activity;

public class DeleteItemClick implements android.view.View.OnClickListener {
    public final Grid_SingleView_Activity activity;

    public DeleteItemClick(Grid_SingleView_Activity gridsingleviewactivity) {
        super();
        this.activity = gridsingleviewactivity;
    }

    public void onClick(android.view.View view) {
        Grid_SingleView_Activity gridsingleviewactivity = activity;
        // The current item is read at click time, so it is the page visible when the button is
        // pressed.
        Grid_SingleView_Activity.confirmDelete(gridsingleviewactivity, gridsingleviewactivity.viewPager.getCurrentItem());
    }
}
