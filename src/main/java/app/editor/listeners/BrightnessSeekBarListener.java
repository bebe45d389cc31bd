/*
 * Maps the brightness slider onto EditorActivity. Drag values go to brightnessValue, the start of
 * the touch sets isProcessing, and the release sets isLoading and starts an ApplyEffectTask unless
 * a task is already loading.
 */
package app.editor.listeners;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class BrightnessSeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener
{
    public final EditorActivity activity;

    public BrightnessSeekBarListener(EditorActivity editorActivity)
    {
        super();
        activity = editorActivity;
    }

    /**
     * Only records the brightness. The effect is applied once, on release.
     */
    public void onProgressChanged(android.widget.SeekBar seekbar, int i, boolean flag)
    {
        // Values that arrive while a task is loading are dropped, so brightnessValue stays fixed
        // during that time.
        if(!activity.isLoading)
        {
            activity.brightnessValue = i;
        }
    }

    /**
     * Marks a drag in progress so the colour and mode buttons ignore taps until it is cleared.
     */
    public void onStartTrackingTouch(android.widget.SeekBar seekbar)
    {
        activity.isProcessing = true;
    }

    /**
     * Skipped if a task is already loading. isProcessing is not cleared here.
     */
    public void onStopTrackingTouch(android.widget.SeekBar seekbar)
    {
        if(!activity.isLoading)
        {
            // Set before the task is created, so other listeners treat the editor as busy at once.
            activity.isLoading = true;
            activity.new ApplyEffectTask().execute();
        }
    }
}
