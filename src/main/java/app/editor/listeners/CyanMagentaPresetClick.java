package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

/**
 * Sets the editor's two colours to a magenta-and-cyan preset on a tap and rerenders with
 * ApplyEffectTask, unless a load or render is in progress.
 */
public class CyanMagentaPresetClick implements View.OnClickListener
{
    public final EditorActivity activity;
    
    public CyanMagentaPresetClick(EditorActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view)
    {
        if (!activity.isLoading && !activity.isProcessing)
        {
            // While this flag stays set, further taps fail the check above.
            activity.isLoading = true;
            if (activity.colorMode == 0)
            {
                activity.colorMode = 2;
            }
            // Every colour preset also puts snowShapeStyle back to 0.
            activity.snowShapeStyle = 0;
            // Sets color1 to -65281, which is 0xFFFF00FF (Color.MAGENTA), and color2
            // to -16711681, which is 0xFF00FFFF (Color.CYAN).
            activity.color1 = -65281;
            activity.color2 = -16711681;
            activity.new ApplyEffectTask().execute();
        }
    }
}
