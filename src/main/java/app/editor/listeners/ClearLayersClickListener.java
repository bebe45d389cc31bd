/*
 * Gates a clear-layers confirmation behind the editor's busy flags and sends the choice to
 * ConfirmClearLayersListener or CancelClearLayersListener, which share this listener's activity
 * field.
 */
package app.editor.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.belvavik.snowphotoeditor.R;
import com.belvavik.snowphotoeditor.activity.EditorActivity;

import app.editor.render.Renderer;

/**
 * Offers to clear the layers, but only when Renderer.lastRender is set and the editor is idle.
 */
public class ClearLayersClickListener implements View.OnClickListener{

    public final EditorActivity activity;

    public ClearLayersClickListener(EditorActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        if (Renderer.lastRender != null
                && !activity.isLoading && !activity.isProcessing) {

            // Set before the dialog opens, so repeated clicks and OpacitySeekBarListener updates
            // are ignored while it is shown; the cancel listener and the layer-zero confirm branch
            // clear it.
            activity.isLoading = true;

            new AlertDialog.Builder(activity)
                    .setMessage(activity.getString(R.string.clear_layers))
                    .setCancelable(false)
                    .setPositiveButton(activity.getString(R.string.yes), new ConfirmClearLayersListener(this))
                    .setNegativeButton(activity.getString(R.string.no), new CancelClearLayersListener(this)).show();
        }
    }
}
