/*
 * Opens the mask panel once storage permission is granted and the editor is idle: it sets the
 * title, turns proceduralZoomEnabled off, then shows the mask window and layout.
 */
package app.editor.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.belvavik.snowphotoeditor.R;
import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class MaskTabClick implements View.OnClickListener {
    public final EditorActivity activity;

    public MaskTabClick(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @SuppressLint("ResourceAsColor")
    public void onClick(View view) {
        // requestStoragePermission runs first, so it is called on every click regardless of the
        // busy flags.
        if (this.activity.requestStoragePermission() && !activity.isLoading && !activity.isProcessing) {
            activity.titleText.setText(R.string.mask);
            activity.proceduralZoomEnabled = false;
            activity.showPanel(activity.maskWindow, activity.maskLayout);
        }
    }
}
