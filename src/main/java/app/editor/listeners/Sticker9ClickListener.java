/*
 * On a tap, loads "dd_s9" through loadSnowResource and starts an ApplyEffectTask, unless a load or
 * effect run is already underway.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class Sticker9ClickListener implements View.OnClickListener {
    public final EditorActivity activity;

    public Sticker9ClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isLoading && !activity.isProcessing) {
            // Set first, so repeat taps are ignored for as long as it stays true.
            activity.isLoading = true;
            activity.loadSnowResource("dd_s9");
            activity.new ApplyEffectTask().execute();
        }
    }
}
