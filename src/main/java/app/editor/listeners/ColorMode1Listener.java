package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class ColorMode1Listener implements View.OnClickListener {
    public final EditorActivity activity;

    public ColorMode1Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isLoading && !activity.isProcessing) {
            activity.isLoading = true;
            // Unlike the other modes, snowShapeStyle is left unchanged here.
            activity.secondaryColor = 1;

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
