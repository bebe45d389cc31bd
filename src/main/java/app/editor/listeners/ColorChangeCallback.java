/*
 * Takes the colour picked in the dialog that ColorPickerClick opens, stores it as the editor's
 * color2 and starts ApplyEffectTask.
 */
package app.editor.listeners;

public class ColorChangeCallback implements b.g.a.e
{
    public final ColorPickerClick picker;
    
    public ColorChangeCallback(ColorPickerClick picker)
    {
        this.picker = picker;
    }
    
    @Override
    public void a(int mColor)
    {
        // Unlike the click handlers, this runs with no isLoading check and sets the flag at once.
        picker.activity.isLoading = true;
        if (picker.activity.colorMode == 0)
        {
            picker.activity.colorMode = 2;
        }
        // A 0 color1 becomes -1 (opaque white), so both colours are set before the render.
        if (picker.activity.color1 == 0)
        {
            picker.activity.color1 = -1;
        }

        picker.activity.color2 = mColor;

        picker.activity.new ApplyEffectTask().execute();
    }
}
