/*
 * Clears the colour settings. When the editor is neither loading nor processing, a tap marks
 * loading, sets colorMode and snowShapeStyle back to 0 and starts an ApplyEffectTask to render
 * again.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class ResetGradientClick implements View.OnClickListener
{
    public final EditorActivity activity;
    
    public ResetGradientClick(EditorActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view)
    {
        if (!activity.isLoading && !activity.isProcessing)
        {
            activity.isLoading = true;
            // 0 is the value the other handlers treat as unset; color2 and color1 are
            // left unchanged.
            activity.colorMode = 0;
            activity.snowShapeStyle = 0;
            // The task starts only after both fields are reset, so the render it was asked for
            // sees the zeroed values.
            activity.new ApplyEffectTask().execute();
        }
    }
}
