package app.editor.listeners;

import android.view.View;

import b.g.a.a.b_2;
import b.g.a.b.f;
import color.picker.c_2;
import color.picker.NumberFormat;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

/**
 * Opens the colour picker seeded with primaryColor; ColorChangeCallback writes the chosen colour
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
        if (!activity.isLoading && !activity.isProcessing)
        {
            b_2 defaultColorMode = f.a;
            NumberFormat defaultIndicatorMode = NumberFormat.DECIMAL;
            // Unlike ChromaColorClick, a 0 here is passed on unchanged.
            int initialColor = activity.primaryColor;
            b_2 colorMode = b_2.RGB;
            NumberFormat indicatorMode = NumberFormat.DECIMAL;
            ColorChangeCallback listener = new ColorChangeCallback(this);
            c_2 dialog = new c_2();
            dialog.e(c_2.a(initialColor, colorMode, indicatorMode));
            dialog.ia = listener;
            dialog.a(activity.getFragmentManager(), "ChromaDialog");
        }
    }
}
