package app.editor.listeners;

public class ColorChangeCallback implements b.g.a.e
{
    public final ColorPickerClick picker;
    
    public ColorChangeCallback(ColorPickerClick picker)
    {
        this.picker = picker;
    }
    
    /**
     * Receives the picked colour. Unlike the click handlers, it does not check isLoading or
     * isProcessing.
     */
    @Override
    public void a(int mColor)
    {
        picker.activity.isLoading = true;
        // Zero defaults are lifted before the render reads them.
        if (picker.activity.secondaryColor == 0)
        {
            picker.activity.secondaryColor = 2;
        }
        if (picker.activity.gradientType == 0)
        {
            picker.activity.gradientType = -1;
        }

        picker.activity.primaryColor = mColor;

        picker.activity.new ApplyEffectTask().execute();
    }
}
