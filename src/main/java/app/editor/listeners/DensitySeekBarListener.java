/*
 * Drives procedural snow density from a slider. Drag values are stored in snowDensityLevel with an
 * offset, and the start of the touch sets isProcessing. The release forces procedural mode and
 * starts one render, unless a task is already loading.
 */
package app.editor.listeners;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class DensitySeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener
{
    public final EditorActivity activity;

    public DensitySeekBarListener(EditorActivity editorActivity)
    {
        super();
        activity = editorActivity;
    }

    public void onProgressChanged(android.widget.SeekBar seekbar, int i, boolean flag)
    {
        if(!activity.isLoading)
        {
            // Progress is offset by 5: progress 0 gives density 5, and 20 gives 25.
            activity.snowDensityLevel = i + 5;
        }
    }

    public void onStartTrackingTouch(android.widget.SeekBar seekbar)
    {
        // Flags a drag so the colour and mode buttons ignore taps meanwhile.
        activity.isProcessing = true;
    }

    /**
     * On release, switches on procedural snow and copies snowSizeLevel into zoomLevel before
     * rerendering.
     */
    public void onStopTrackingTouch(android.widget.SeekBar seekbar)
    {
        if(!activity.isLoading)
        {
            activity.isLoading = true;
            activity.proceduralZoomEnabled = true;
            activity.isProceduralSnow = true;
            // Overwrites any zoomLevel that a mask button set from maskSize.
            activity.zoomLevel = activity.snowSizeLevel;
            activity.new ApplyEffectTask().execute();
        }
    }
}
