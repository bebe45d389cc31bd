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
            if (activity.colorMode == 0)
            {
                activity.colorMode = 2;
            }
            int temp = activity.color1;
            // When color1 is 0 it only becomes -1, and no swap happens on that tap.
            if (temp == 0)
            {
                activity.color1 = -1;
            }
            else
            {
                // Otherwise the colours trade places: a red color1 and blue color2
                // become blue and red.
                activity.color1 = activity.color2;
                activity.color2 = temp;
            }
            activity.new ApplyEffectTask().execute();
        }
    }
}
