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
            // 8 is GONE and 0 is VISIBLE. Mode 2 hides invert and the move gestures, and shows
            // rotate.
            activity.invertMaskButton.setVisibility(8);
            activity.isInvertedSnow = false;
            activity.rotateMaskButton.setVisibility(0);
            activity.gestureMoveText.setVisibility(8);
            activity.gesturesLayout.setVisibility(8);
            activity.gestureMoveButton.setVisibility(8);
            activity.new ApplyEffectTask().execute();
        }
    }
}
