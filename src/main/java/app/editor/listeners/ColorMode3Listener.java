package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class ColorMode3Listener implements View.OnClickListener {
    public final EditorActivity activity;

    public ColorMode3Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isLoading && !activity.isProcessing) {
            activity.isLoading = true;
            activity.colorMode = 3;
            activity.snowShapeStyle = 0;

            // A zero color1 is replaced before the comparison below.
            if (activity.color1 == 0) activity.color1 = 0xffffffff;

            // Both checks together keep color2 different from color1. For example,
            // both at 0xffff00ff end with color2 0xff00ffff.
            if (activity.color1 == activity.color2) {
                activity.color2 = 0xffff00ff;
            }
            if (activity.color1 == activity.color2) {
                activity.color2 = 0xff00ffff;
            }

            activity.new ApplyEffectTask().execute();
        }
    }
}
