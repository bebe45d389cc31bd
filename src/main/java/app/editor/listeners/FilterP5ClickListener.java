/*
 * Handles a tap on the dd_p5 filter. When the editor is idle, it locks the editor, loads the
 * resource and starts one render, in that order.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

/**
 * Loads the "dd_p5" snow resource and reprocesses the image when the editor is idle.
 */
public class FilterP5ClickListener implements View.OnClickListener{

    public final EditorActivity activity;

    public FilterP5ClickListener(EditorActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        if (!activity.isLoading && !activity.isProcessing) {

            // Set before the load and the task so that repeated taps are dropped until the flag
            // clears.
            activity.isLoading = true;

            // Runs before the task is created, so the resource is in place when rendering starts.
            activity.loadSnowResource("dd_p5");

            activity.new ApplyEffectTask().execute();
        }
    }
}
