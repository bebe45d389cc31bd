/*
 * Picks a random opaque colour for the effect: on an idle editor each click draws red, green and
 * blue and applies the result through a new ApplyEffectTask.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

import java.util.Random;

public class RandomColorButton implements android.view.View.OnClickListener
{
    public final EditorActivity activity;

    public RandomColorButton(EditorActivity editorActivity)
    {
        super();
        activity = editorActivity;
    }

    public void onClick(View view)
    {
        if(!activity.isLoading && !activity.isProcessing)
        {
            activity.isLoading = true;
            activity.colorMode = 0;
            Random random = new Random();
            // nextInt(256) returns 0 to 255 inclusive, the full channel range Color.rgb takes, and
            // alpha is always 255; for example 255, 0, 128 gives 0xFFFF0080.
            int i = random.nextInt(256);
            int j = random.nextInt(256);
            activity.color1 = android.graphics.Color.rgb(i, j, random.nextInt(256));
            activity.new ApplyEffectTask().execute();
        }
    }
}
