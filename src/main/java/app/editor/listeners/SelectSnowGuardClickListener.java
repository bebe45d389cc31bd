/*
 * Guards the save action: without a result bitmap it shows the select_snow message, otherwise it
 * calls the static EditorActivity.triggerSave with this activity.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.Toast;

import com.belvavik.snowphotoeditor.R;
import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class SelectSnowGuardClickListener implements View.OnClickListener{

    public final EditorActivity activity;

    public SelectSnowGuardClickListener(EditorActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.resultBitmap == null) {

            Toast.makeText(activity, R.string.select_snow, Toast.LENGTH_SHORT).show();
        } else {

            EditorActivity.triggerSave(activity);
        }
    }
}
