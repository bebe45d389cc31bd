package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class SwapColorsClick implements View.OnClickListener
{
    public final EditorActivity activity;
    
    public SwapColorsClick(EditorActivity activity)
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
            int temp = activity.gradientType;
            // When gradientType is 0 it only becomes -1, and no swap happens on that tap.
            if (temp == 0)
            {
                activity.gradientType = -1;
            }
            else
            {
                // Otherwise the colours trade places: a red gradientType and blue primaryColor
                // become blue and red.
                activity.gradientType = activity.primaryColor;
                activity.primaryColor = temp;
            }
            activity.new ApplyEffectTask().execute();
        }
    }
}
