/*
 * Switches the editor to mask mode 3 when it is idle. It resets pan and patternSeed, sets maskSize
 * and zoomLevel to 1 and reconfigures the mask controls, then starts one ApplyEffectTask. Every
 * field is written before the task is created, so the task starts with mode 3's values.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class MaskStripesClick implements android.view.View.OnClickListener
{
    public final EditorActivity activity;

    public MaskStripesClick(EditorActivity editorActivity)
    {
        super();
        activity = editorActivity;
    }

    public void onClick(View view)
    {
        // Ignored while loading or dragging.
        if(!activity.isLoading && !activity.isProcessing)
        {
            activity.isLoading = true;
            // Mode 3 resets pan and patternSeed to 0 and sets maskSize to 1, against 500 and 750
            // in modes 1 and 2.
            activity.maskMode = 3;
            activity.panX = 0;
            activity.panY = 0;
            activity.patternSeed = 0;
            activity.maskSize = 1;
            activity.zoomLevel = activity.maskSize;
            // Shows invert and rotate, and hides the move gestures.
            activity.invertMaskButton.setVisibility(View.VISIBLE);
            // Cleared on each mode change, so the first invert tap after choosing this mode turns
            // inversion on.
            activity.isInvertedSnow = false;
            activity.rotateMaskButton.setVisibility(View.VISIBLE);
            activity.gestureMoveText.setVisibility(View.GONE);
            activity.gesturesLayout.setVisibility(View.GONE);
            activity.gestureMoveButton.setVisibility(View.GONE);
            activity.new ApplyEffectTask().execute();
        }
    }
}
