/*
 * Handles Yes in the add-layer dialog by moving the editor to a new layer. It locks the layer
 * buttons, folds the last render into Renderer.flattened and clears the editing surface.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.belvavik.snowphotoeditor.R;

import app.editor.render.Renderer;

public class ConfirmAddLayerListener implements DialogInterface.OnClickListener{

    public final AddLayerClickListener owner;

    public ConfirmAddLayerListener(AddLayerClickListener owner){
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        owner.activity.addLayerFab.setClickable(false);
        owner.activity.deleteLayerFab.setClickable(false);
        owner.activity.isSaveRequested = false;

        // The toast shows the new index plus one, so going from layer index 0 to 1 displays the
        // layer string followed by 2.
        owner.activity.layerIndex++;

        Toast.makeText(owner.activity.getApplicationContext(),
                owner.activity.getString(R.string.layer) +
                        (owner.activity.layerIndex + 1),
                Toast.LENGTH_SHORT).show();

        // Renderer.flattened must be copied before Renderer.lastRender is cleared, or the current value is lost.
        Renderer.flattened = Renderer.lastRender;

        Renderer.lastRender = null;
        owner.activity.contentLayout.removeAllViews();

        // Colour 0 is fully transparent, so this drops the highlight from the previously selected
        // tab.
        if (owner.activity.selectedTabLayout != null)
            owner.activity.selectedTabLayout.setBackgroundColor(0);


    }
}
