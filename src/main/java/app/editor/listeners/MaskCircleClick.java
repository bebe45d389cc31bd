/*
 * Selects mask mode 1 when the editor is idle. It recentres the pan, sets the mask size to 500,
 * clears inversion and shows the controls this mode uses, then starts one render. Every field is
 * written before the task is created, so the task starts with mode 1's values.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class MaskCircleClick implements android.view.View.OnClickListener
{
    public final EditorActivity activity;

    public MaskCircleClick(EditorActivity editorActivity)
    {
        super();
        activity = editorActivity;
    }

    public void onClick(View view)
    {
        // Ignored while loading or dragging. isLoading is set before the task.
        if(!activity.isLoading && !activity.isProcessing)
        {
            activity.isLoading = true;
            // Mode 1 recentres pan to 0,0 and sets maskSize to 500. zoomLevel then copies it, so
            // both are 500.
            activity.maskMode = 1;
            // Pan resets to the origin. Unlike in modes 2 and 3, patternSeed keeps its previous
            // value.
            activity.panX = 0;
            activity.panY = 0;
            activity.maskSize = 500;
            activity.zoomLevel = activity.maskSize;
            // Mode 1 shows invert and the move gestures, and hides rotate.
            activity.invertMaskButton.setVisibility(View.VISIBLE);
            // Cleared on each mode change, so the next InvertMaskClick tap turns inversion on.
            activity.isInvertedSnow = false;
            activity.rotateMaskButton.setVisibility(View.GONE);
            activity.gestureMoveText.setVisibility(View.VISIBLE);
            activity.gesturesLayout.setVisibility(View.VISIBLE);
            activity.gestureMoveButton.setVisibility(View.VISIBLE);
            activity.new ApplyEffectTask().execute();
        }
    }
}
