/*
 * Turns the colour effect by one step. When the editor is neither loading nor processing, a tap
 * fills in a default colour mode and first colour if they are unset, advances snowShapeStyle by
 * one and starts an ApplyEffectTask.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class RotateColorClick implements View.OnClickListener
{
    public final EditorActivity activity;
    
    public RotateColorClick(EditorActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view)
    {
        if (!activity.isLoading && !activity.isProcessing)
        {
            activity.isLoading = true;
            // These are the same zero defaults the colour handlers apply before a render.
            if (activity.colorMode == 0)
            {
                activity.colorMode = 2;
            }
            if (activity.color1 == 0)
            {
                // -1 is 0xFFFFFFFF, which is opaque white (Color.WHITE), so an editor with no
                // colour chosen yet starts from mode 2 with white.
                activity.color1 = -1;
            }

            // snowShapeStyle cycles 0..7, and 7 wraps to 0; ResetGradientClick and the colour
            // presets set it back to 0.
            if (activity.snowShapeStyle != 7)
            {
                // Eight taps return the style to its start, for example 6, 7, 0, 1.
                activity.snowShapeStyle++;
            }
            else
            {
                activity.snowShapeStyle = 0;
            }

            activity.new ApplyEffectTask().execute();
        }
    }
}
