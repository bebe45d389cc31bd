/*
 * On a tap, sets the fixed colors 0xff00ffff and 0xff0000ff, resets snowShapeStyle to 0 and reruns
 * the effect, unless a load or effect run is underway.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class ColorPreset3Listener implements View.OnClickListener {
    public final EditorActivity activity;

    public ColorPreset3Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isLoading && !activity.isProcessing) {
            activity.isLoading = true;
            // Only a zero colorMode becomes 2. Nonzero values are kept.
            if (activity.colorMode == 0) activity.colorMode = 2;
            activity.snowShapeStyle = 0;
            // Both colors are overwritten outright, so any earlier choice is lost.
            activity.color1 = 0xff00ffff;
            activity.color2 = 0xff0000ff;
            activity.new ApplyEffectTask().execute();
        }
    }
}
