/*
 * On tap, starts a procedural snow render with zoom taken from snowSizeLevel, but only when no
 * task is loading and no slider drag is active.
 */
package app.editor.listeners;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class GenerateSnowClick implements android.view.View.OnClickListener {
    public final EditorActivity activity;

    public GenerateSnowClick(EditorActivity editorActivity) {
        super();
        activity = editorActivity;
    }

    public void onClick(android.view.View view) {
        // Ignored while loading or dragging.
        if (!activity.isLoading && !activity.isProcessing) {
            // Set first, so repeated taps are dropped and no other control starts a task while the
            // flag stays set.
            activity.isLoading = true;
            // Same steps as DensitySeekBarListener on release: procedural snow on, and zoomLevel copied
            // from snowSizeLevel before the task.
            activity.proceduralZoomEnabled = true;
            activity.isProceduralSnow = true;
            activity.zoomLevel = activity.snowSizeLevel;
            activity.new ApplyEffectTask().execute();
        }
    }
}
