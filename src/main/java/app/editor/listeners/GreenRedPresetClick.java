/*
 * Applies a green-and-red colour preset to the editor on a tap, then starts ApplyEffectTask to
 * redraw. It is ignored while loading or processing.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class GreenRedPresetClick implements View.OnClickListener
{
    public final EditorActivity activity;
    
    public GreenRedPresetClick(EditorActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view)
    {
        if (!activity.isLoading && !activity.isProcessing)
        {
            // The flag is set before the task starts, so a second tap is rejected until the flag
            // is cleared.
            activity.isLoading = true;
            
            // A colorMode of 0 is moved to 2; other modes stay.
            if (activity.colorMode == 0)
            {
                activity.colorMode = 2;
            }
            activity.snowShapeStyle = 0;
            // Sets color1 to 0xFF00FF00 (Color.GREEN) and color2 to 0xFFFF0000
            // (Color.RED); the shape style also resets to 0.
            activity.color1 = -16711936;
            activity.color2 = -65536;
            
            activity.new ApplyEffectTask().execute();
        }
    }
}
