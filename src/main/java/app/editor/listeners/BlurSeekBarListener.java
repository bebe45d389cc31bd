/*
 * Connects the blur slider to EditorActivity's shared state. Values are stored during the drag,
 * the start of the touch sets isProcessing, and the release sets isLoading and launches one
 * ApplyEffectTask. Every other listener here checks these same flags before it acts.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

/**
 * The progress value goes into blurLevel, and releasing the bar starts a reprocess.
 */
public class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener{

    /**
     * The editor whose fields this listener writes and whose task it starts.
     */
    public final EditorActivity activity;

    public BlurSeekBarListener(EditorActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Progress changes made while a task is loading are discarded.
        if (!activity.isLoading)
            activity.blurLevel = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // This blocks the overlay listeners for the length of the drag. Nothing in this class
        // clears it.
        activity.isProcessing = true;

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // No task starts if one is already running, so that release is lost.
        if (!activity.isLoading){
            // Set before the task is created, so a second release or a tap elsewhere already finds
            // the editor busy.
            activity.isLoading = true;

            activity.new ApplyEffectTask().execute();
        }
    }
}
