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
            activity.isLoading = true;
            
            if (activity.secondaryColor == 0)
            {
                activity.secondaryColor = 2;
            }
            activity.snowShapeStyle = 0;
            // Sets gradientType to 0xFF00FF00 (Color.GREEN) and primaryColor to 0xFFFF0000
            // (Color.RED); the shape style also resets to 0.
            activity.gradientType = -16711936;
            activity.primaryColor = -65536;
            
            activity.new ApplyEffectTask().execute();
        }
    }
}
