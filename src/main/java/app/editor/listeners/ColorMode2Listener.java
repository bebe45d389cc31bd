package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class ColorMode2Listener implements View.OnClickListener {
    public final EditorActivity activity;

    public ColorMode2Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isLoading && !activity.isProcessing) {
            activity.isLoading = true;
            activity.secondaryColor = 2;
            activity.snowShapeStyle = 0;
            // A zero gradientType is replaced before the comparison below.
            if (activity.gradientType == 0) activity.gradientType = 0xffffffff;

            // Both checks together keep primaryColor different from gradientType. For example,
            // both at 0xffff00ff end with primaryColor 0xff00ffff.
            if (activity.gradientType == activity.primaryColor) {
                activity.primaryColor = 0xffff00ff;
            }
            if (activity.gradientType == activity.primaryColor) {
                activity.primaryColor = 0xff00ffff;
            }

            activity.new ApplyEffectTask().execute();
        }
    }
}
