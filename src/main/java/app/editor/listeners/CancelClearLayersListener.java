/*
 * Handles No in the clear-layers dialog by clearing isLoading, which ClearLayersClickListener set
 * before showing it, so the clear and opacity controls accept input again.
 */
package app.editor.listeners;

import android.content.DialogInterface;

public class CancelClearLayersListener implements DialogInterface.OnClickListener{

    public final ClearLayersClickListener owner;

    public CancelClearLayersListener(ClearLayersClickListener owner){
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        owner.activity.isLoading = false;
    }
}
