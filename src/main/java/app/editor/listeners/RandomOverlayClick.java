/*
 * Swaps in a random snow overlay. When the editor is neither loading nor processing, a tap draws a
 * chance that picks a letter prefix and then a subtype, joins them into a resource name of the
 * form "dd_" plus prefix plus number, loads that resource and starts an ApplyEffectTask.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class RandomOverlayClick implements View.OnClickListener
{
    public final EditorActivity activity;
    
    public RandomOverlayClick(EditorActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view)
    {
        if (!activity.isLoading && !activity.isProcessing)
        {
            activity.isLoading = true;
            // The range is 1..10 when isSnowHidden and 1..7 otherwise, so cases 8..10 ("p") are
            // reachable only with snow hidden.
            final int chance = activity.isSnowHidden ? activity.random.nextInt(10) + 1 : activity.random.nextInt(7) + 1;
            // Every value from 1 to 10 matches a case below, so this default never reaches the
            // name.
            String prefix = "p";
            // Odds with snow hidden are m 1/10 and s, b, p 3/10 each; otherwise m 1/7 and s, b 3/7
            // each.
            switch (chance)
            {
                case 1:
                    prefix = "m";
                    break;

                case 2:
                case 3:
                case 4:
                    prefix = "s";
                    break;

                case 5:
                case 6:
                case 7:
                    prefix = "b";
                    break;

                case 8:
                case 9:
                case 10:
                    prefix = "p";
                    break;
            }

            // The subtype is drawn after the prefix, so two draws from activity.random are used
            // for each tap.
            int max = 9;
            // "m" has only subtypes 1..3; the other prefixes use 1..9.
            if (chance == 1)
            {
                max = 3;
            }

            // nextInt(max) + 1 gives 1..max: "m" picks 1..3 and the other prefixes 1..9, so for
            // example chance 1 with a draw of 2 gives "dd_m3".
            final int subtype = activity.random.nextInt(max) + 1;
            // For example, chance 3 and subtype 5 give "dd_s5".
            final String resourcename = "dd_" + prefix + subtype;

            // The resource is loaded before the task is created, so the render is requested only
            // after the new name has been handed over.
            activity.loadSnowResource(resourcename);
            activity.new ApplyEffectTask().execute();
        }
    }
}
