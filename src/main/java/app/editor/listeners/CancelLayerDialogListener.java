/*
 * Handles No in the add-layer dialog by clearing the editor's isLoading flag; it changes no layer
 * state.
 */
package app.editor.listeners;

import android.content.DialogInterface;

public class CancelLayerDialogListener implements DialogInterface.OnClickListener{

    public final AddLayerClickListener owner;

    public CancelLayerDialogListener(AddLayerClickListener owner){
        this.owner=owner;
    }

    public void onClick(DialogInterface dialog, int id) {
        owner.activity.isLoading = false;
    }
}
