/*
 * On a tap, sets a fixed pair of colors parsed from hex strings, resets snowShapeStyle to 0 and
 * reruns the effect, unless a load or effect run is underway.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class ColorPreset4Listener implements View.OnClickListener {
    public final EditorActivity activity;

    public ColorPreset4Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isLoading && !activity.isProcessing) {
            activity.isLoading = true;
            // Only a zero colorMode becomes 2. Nonzero values are kept.
            if (activity.colorMode == 0) activity.colorMode = 2;
            activity.snowShapeStyle = 0;
            // parseColor reads a six-digit #RRGGBB string with alpha 0xff, so the result is an
            // opaque int like the literal values the other presets use.
            activity.color1 = Color.parseColor("#9800ff");
            activity.color2 = Color.parseColor("#00ff98");
            activity.new ApplyEffectTask().execute();
        }
    }
}
