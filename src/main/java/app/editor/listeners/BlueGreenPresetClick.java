/*
 * On a tap, sets the editor to a blue-and-green two-colour preset and starts ApplyEffectTask to
 * redraw. It does nothing while a load or render is already under way.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class BlueGreenPresetClick implements View.OnClickListener
{
    public final EditorActivity activity;
    
    public BlueGreenPresetClick(EditorActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view)
    {
        if (!activity.isLoading && !activity.isProcessing)
        {
            // The flag is raised before the task starts, so while it stays set any further tap
            // fails the check above.
            activity.isLoading = true;
            // Only a colorMode of 0 is moved to 2; any other mode is left as it is.
            if (activity.colorMode == 0)
            {
                activity.colorMode = 2;
            }
            activity.snowShapeStyle = 0;
            // Sets color1 to 0xFF0000FF (Color.BLUE) and color2 to 0xFF00FF00
            // (Color.GREEN); the shape style also resets to 0.
            activity.color1 = -16776961;
            activity.color2 = -16711936;
            activity.new ApplyEffectTask().execute();
        }
    }
}
