/*
 * Click handler that closes the single-image grid view by finishing the activity it was built
 * with.
 */
package app.editor.listeners;

import com.belvavik.snowphotoeditor.activity.Grid_SingleView_Activity;

public class FinishGridClick implements android.view.View.OnClickListener {
    public final Grid_SingleView_Activity activity;

    public FinishGridClick(Grid_SingleView_Activity gridsingleviewactivity) {
        super();
        this.activity = gridsingleviewactivity;
    }

    public void onClick(android.view.View view) {
        activity.finish();
    }
}
