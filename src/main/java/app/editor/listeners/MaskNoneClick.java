/*
 * Sets maskMode to 0 and rerenders when the editor is idle. InvertMaskClick checks maskMode, so
 * its taps do nothing in this mode.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class MaskNoneClick implements android.view.View.OnClickListener {
    public final EditorActivity activity;

    public MaskNoneClick(EditorActivity editorActivity) {
        super();
        this.activity = editorActivity;
    }

    public void onClick(android.view.View view) {
        if (!activity.isLoading && !activity.isProcessing) {
            activity.isLoading = true;
            // Mode 0 hides the rotate and invert buttons. Unlike the other modes, it leaves pan
            // and mask size untouched.
            activity.maskMode = 0;
            activity.rotateMaskButton.setVisibility(View.GONE);
            activity.invertMaskButton.setVisibility(View.GONE);
            // isInvertedSnow and the move-gesture controls keep their previous state here.
            activity.new ApplyEffectTask().execute();
        }
    }
}
