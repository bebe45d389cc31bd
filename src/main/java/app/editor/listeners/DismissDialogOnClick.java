/*
 * View click handler that dismisses the dialog given at construction; the MainActivity argument is
 * ignored, so only the dialog reference is held.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

import com.belvavik.snowphotoeditor.activity.MainActivity;

public class DismissDialogOnClick implements android.view.View.OnClickListener
{
    public final Dialog dialog;

    public DismissDialogOnClick(MainActivity mainactivity, Dialog dialog1)
    {
        super();
        dialog = dialog1;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
