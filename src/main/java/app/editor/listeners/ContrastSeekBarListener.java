/*
 * Maps the contrast slider onto EditorActivity. Drag values go to contrastValue, the start of the
 * touch sets isProcessing, and the release sets isLoading and starts an ApplyEffectTask unless a
 * task is already loading.
 */
package app.editor.listeners;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class ContrastSeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener
{
    public final EditorActivity activity;

    public ContrastSeekBarListener(EditorActivity editorActivity)
    {
        super();
        activity = editorActivity;
    }

    /**
     * Only stores the contrast. The effect is rerendered once, when the drag ends.
     */
    public void onProgressChanged(android.widget.SeekBar seekbar, int i, boolean flag)
    {
        // Values that arrive while a task is loading are dropped, so contrastValue stays fixed
        // during that time.
        if(!activity.isLoading)
        {
            activity.contrastValue = i;
        }
    }

    /**
     * Flags a drag in progress. The colour and mode buttons check this flag and ignore taps.
     */
    public void onStartTrackingTouch(android.widget.SeekBar seekbar)
    {
        activity.isProcessing = true;
    }

    /**
     * Skipped if a task is already loading. isProcessing stays as set on touch.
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
