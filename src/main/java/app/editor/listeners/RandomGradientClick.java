/*
 * Gives the picture a random two-colour gradient. A tap is acted on only while neither isLoading
 * nor isProcessing is set. It marks loading, keeps any colour mode from 1 to 3 that is already
 * chosen (moving only 0 to 2), picks two random opaque colours and starts an ApplyEffectTask.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

import java.util.Random;

public class RandomGradientClick implements View.OnClickListener
{
    public final EditorActivity activity;
    
    public RandomGradientClick(EditorActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view)
    {
        // Taps that arrive during a load or while processing are dropped, not queued; isLoading is
        // set first so that a second quick tap is also dropped.
        if (!activity.isLoading && !activity.isProcessing)
        {
            activity.isLoading = true;
            if (activity.colorMode == 0)
            {
                activity.colorMode = 2;
            }
            // A fresh Random is made per tap; activity.random is not used.
            final Random random = new Random();
            // Color.rgb sets alpha to 255, so each colour is opaque and never 0, the unset value
            // of color1.
            activity.color1 = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
            activity.color2 = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
            // Both colours are assigned before the task is created, so it starts after they are in
            // place.
            activity.new ApplyEffectTask().execute();
        }
    }
}
