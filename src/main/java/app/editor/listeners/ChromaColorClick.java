package app.editor.listeners;

import android.view.View;

import b.g.a.a.b_2;
import color.picker.ChromaDialog;
import color.picker.NumberFormat;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

/**
 * Opens the colour picker seeded with color1; ColorPickerClick does the same for
 * color2 under the same "ChromaDialog" tag.
 */
public class ChromaColorClick implements View.OnClickListener
{
    public final EditorActivity activity;
    
    public ChromaColorClick(EditorActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view)
    {
        if (!activity.isLoading && !activity.isProcessing)
        {
            // A 0 color1 becomes -1 (opaque white in ARGB) before it seeds the picker.
            if (activity.color1 == 0)
            {
                activity.color1 = -1;
            }
            ChromaDialog dialog = new ChromaDialog();
            dialog.setArguments(ChromaDialog.makeArguments(activity.color1, b_2.RGB, NumberFormat.DECIMAL));
            dialog.listener = new ColorPickListener(this);
            dialog.show(activity.getFragmentManager(), "ChromaDialog");
        }
    }
}
