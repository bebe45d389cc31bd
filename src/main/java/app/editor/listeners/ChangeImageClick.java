/*
 * When the editor is idle and storage permission is granted, locks the editor and opens an image
 * picker through Crop.pickImage. The activity receives the result.
 */
package app.editor.listeners;

import android.view.View;

import com.soundcloud.android.crop.Crop;
import com.belvavik.snowphotoeditor.activity.EditorActivity;

/**
 * Starts the save step only when the editor is idle and storage permission is granted.
 */
public class ChangeImageClick implements  View.OnClickListener{

    public final EditorActivity activity;

    public ChangeImageClick(EditorActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        if (!activity.isLoading && !activity.isProcessing) {

            // The idle checks run before the permission request, so a busy editor never triggers
            // it.
            if(activity.requestStoragePermission()){

                // isLoading is set only after permission succeeds, so a refusal leaves the editor
                // unlocked.
                activity.isLoading=true;

                Crop.pickImage(activity);
            }
        }
    }
}
