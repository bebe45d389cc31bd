/*
 * Switches the editor to the colour panel. It sets the title to the color string and passes
 * colorWindow and colorLayout to showPanel, and it starts no render.
 */
package app.editor.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.belvavik.snowphotoeditor.R;
import com.belvavik.snowphotoeditor.activity.EditorActivity;

/**
 * Opens the colour panel when permission is granted and the editor is idle.
 */
public class ColorTabClick implements View.OnClickListener{

    public final EditorActivity activity;

    public ColorTabClick(EditorActivity activity) {
        this.activity=activity;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onClick(View view) {
        // The permission request runs first, so it fires even while a task is loading.
        if (activity.requestStoragePermission() && !activity.isLoading && !activity.isProcessing) {

            activity.titleText.setText(R.string.color);

            // isLoading is left alone because opening the panel starts no task.
            activity.showPanel(activity.colorWindow, activity.colorLayout);
        }
    }
}
