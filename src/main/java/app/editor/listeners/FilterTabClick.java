/*
 * Switches the editor to the filter panel when storage permission is granted and the editor is
 * idle. It sets the title and passes filterWindow and filterLayout to showPanel. Unlike the filter
 * buttons, it loads no resource before any render it starts.
 */
package app.editor.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.belvavik.snowphotoeditor.R;
import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class FilterTabClick implements View.OnClickListener {
    public final EditorActivity activity;

    public FilterTabClick(EditorActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View arg0) {
        // requestStoragePermission() runs on every tap, even while busy, because && evaluates left
        // to right.
        if (activity.requestStoragePermission() && !activity.isLoading && !activity.isProcessing) {
            activity.titleText.setText(R.string.filter);
            activity.showPanel(activity.filterWindow, activity.filterLayout);
            // The panel opens regardless. Processing starts only while lastSnowResourceId is 0.
            if (activity.lastSnowResourceId == 0) {
                // Set before the task, so taps elsewhere are ignored for as long as the flag stays
                // set.
                activity.isLoading = true;
                activity.new ApplyEffectTask().execute();
            }
        }
    }
}
