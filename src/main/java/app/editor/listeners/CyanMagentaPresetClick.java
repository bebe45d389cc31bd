package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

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
            activity.isLoading = true;
            if (activity.secondaryColor == 0)
            {
                activity.secondaryColor = 2;
            }
            activity.snowShapeStyle = 0;
            // Sets gradientType to -65281, which is 0xFFFF00FF (Color.MAGENTA), and primaryColor
            // to -16711681, which is 0xFF00FFFF (Color.CYAN).
            activity.gradientType = -65281;
            activity.primaryColor = -16711681;
            activity.new ApplyEffectTask().execute();
        }
    }
}
