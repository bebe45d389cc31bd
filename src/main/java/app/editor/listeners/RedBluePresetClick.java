/*
 * Sets a red-and-blue colour preset in the editor on a tap and rerenders with ApplyEffectTask. It
 * does nothing while loading or processing.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class RedBluePresetClick implements View.OnClickListener
{
    public final EditorActivity activity;
    
    public RedBluePresetClick(EditorActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view)
    {
        if (!activity.isLoading && !activity.isProcessing)
        {
            activity.isLoading = true;
            // A colorMode of 0 is moved to 2; other modes stay, and snowShapeStyle resets to 0.
            if (activity.colorMode == 0)
            {
                activity.colorMode = 2;
            }
            activity.snowShapeStyle = 0;
            // -65536 is 0xFFFF0000 (Color.RED) and -16776961 is 0xFF0000FF (Color.BLUE).
            activity.color1 = -65536;
            activity.color2 = -16776961;
            activity.new ApplyEffectTask().execute();
        }
    }
}
