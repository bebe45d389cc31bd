/*
 * Switches the editor to mask mode 2 when it is idle. It resets the mask's position, seed and size
 * and reconfigures the mask controls, then starts one ApplyEffectTask. Every field is written
 * before the task is created, so the task starts with mode 2's values.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class MaskFadeClick implements android.view.View.OnClickListener
{
    public final EditorActivity activity;

    public MaskFadeClick(EditorActivity editorActivity)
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
            // Mode 2 recentres pan, also resets patternSeed to 0, and uses maskSize 750. zoomLevel
            // copies it.
            activity.maskMode = 2;
            activity.panX = 0;
            activity.panY = 0;
            activity.patternSeed = 0;
            activity.maskSize = 750;
            activity.zoomLevel = activity.maskSize;
            // Mode 2 hides invert and the move gestures, and shows rotate.
            activity.invertMaskButton.setVisibility(View.GONE);
            // Cleared so no inversion carries over from the previous mode. The invert button is
            // hidden here, so inversion stays off until a mode that shows the button is chosen.
            activity.isInvertedSnow = false;
            activity.rotateMaskButton.setVisibility(View.VISIBLE);
            activity.gestureMoveText.setVisibility(View.GONE);
            activity.gesturesLayout.setVisibility(View.GONE);
            activity.gestureMoveButton.setVisibility(View.GONE);
            activity.new ApplyEffectTask().execute();
        }
    }
}
