/*
 * Asks the user to confirm adding a layer and routes the answer to ConfirmAddLayerListener or
 * CancelLayerDialogListener, both of which reach the editor through this listener's activity
 * field.
 */
package app.editor.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.belvavik.snowphotoeditor.R;
import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class AddLayerClickListener implements View.OnClickListener{

    public final EditorActivity activity;

    public AddLayerClickListener(EditorActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        // The dialog appears only when layerIndex is zero or more, or when snow is hidden.
        if (activity.layerIndex >= 0 ||
                activity.isSnowHidden) {

            // The dialog cannot be dismissed by back or an outside touch, so it closes only
            // through one of its two buttons; the No button clears isLoading.
            new AlertDialog.Builder(activity)
                    .setMessage(activity.getString(R.string.add_new_layer))
                    .setCancelable(false)
                    .setPositiveButton(activity.getString(R.string.yes), new ConfirmAddLayerListener(this))
                    .setNegativeButton(activity.getString(R.string.no), new CancelLayerDialogListener(this)).show();

        }
    }
}
