/*
 * Opens the effects panel: a click sets the title and shows the effects window and layout, but
 * only when requestStoragePermission returns true and no load or processing is underway.
 */
package app.editor.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.belvavik.snowphotoeditor.R;
import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class EffectsTabClick implements View.OnClickListener {
    public final EditorActivity activity;

    public EffectsTabClick(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @SuppressLint("ResourceAsColor")
    public void onClick(View view) {
        // requestStoragePermission is evaluated first, so it is called on every click even when
        // the busy flags would block the panel.
        if (this.activity.requestStoragePermission() && !activity.isLoading && !activity.isProcessing) {
            activity.titleText.setText(R.string.effects);
            activity.showPanel(activity.effectsWindow, activity.effectLayout);
        }
    }
}
