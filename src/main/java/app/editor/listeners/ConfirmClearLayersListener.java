/*
 * Handles Yes in the clear-layers dialog. With layerIndex already 0 it only confirms layer 1 and
 * clears isLoading; otherwise it resets to layer 0, nulls Renderer.flattened and lastRender, and
 * starts ApplyEffectTask.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.belvavik.snowphotoeditor.R;

import app.editor.render.Renderer;

public class ConfirmClearLayersListener implements DialogInterface.OnClickListener{

    public final ClearLayersClickListener owner;

    public ConfirmClearLayersListener(ClearLayersClickListener owner){
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        if (owner.activity.layerIndex == 0) {
            Toast.makeText(owner.activity.getApplicationContext(), owner.activity.getString(R.string.layer)
                            + (owner.activity.layerIndex + 1),
                    Toast.LENGTH_SHORT).show();

            owner.activity.isLoading = false;
        } else {
            // The toast below reads layerIndex after this reset, so both branches show the layer
            // string followed by 1.
            owner.activity.layerIndex = 0;
            Renderer.flattened = null;
            Renderer.lastRender = null;

            Toast.makeText(owner.activity.getApplicationContext(), owner.activity.getString(R.string.layer)
                            + (owner.activity.layerIndex + 1),
                    Toast.LENGTH_SHORT).show();

            // This branch leaves isLoading set; ApplyEffectTask is an inner class of
            // EditorActivity, hence the activity.new form.
            owner.activity.new ApplyEffectTask().execute();
        }
    }
}
