/*
 * Shows the ChromaDialog colour picker over the EditorActivity. The dialog's listener is a
 * ColorChangeCallback, which reaches the activity through this object's public activity field.
 */
package app.editor.listeners;

import android.view.View;

import b.g.a.a.b_2;
import color.picker.ChromaDialog;
import color.picker.NumberFormat;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

/**
 * Opens the colour picker seeded with color2; ColorChangeCallback writes the chosen colour
 * back and rerenders.
 */
public class ColorPickerClick implements View.OnClickListener
{
    public final EditorActivity activity;
    
    public ColorPickerClick(EditorActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view)
    {
        // isLoading is not raised here; the picker only opens, and the flag is set once a colour
        // comes back.
        if (!activity.isLoading && !activity.isProcessing)
        {
            ChromaDialog dialog = new ChromaDialog();
            // color2 is passed unchanged, even when it is 0, with RGB mode and decimal number
            // display.
            dialog.setArguments(ChromaDialog.makeArguments(activity.color2, b_2.RGB, NumberFormat.DECIMAL));
            dialog.listener = new ColorChangeCallback(this);
            // This tag is the same one ChromaColorClick uses for its dialog.
            dialog.show(activity.getFragmentManager(), "ChromaDialog");
        }
    }
}
