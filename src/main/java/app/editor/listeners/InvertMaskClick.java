/*
 * Toggles isInvertedSnow and rerenders, but only when maskMode is not 0 and the editor is idle.
 * The mask buttons reset isInvertedSnow to false whenever a mode is chosen, so each mode starts
 * uninverted.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class InvertMaskClick implements View.OnClickListener
{
    public final EditorActivity activity;
    
    public InvertMaskClick(EditorActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view)
    {
        if (!activity.isLoading && !activity.isProcessing)
        {
            // With maskMode 0 the tap does nothing, and isLoading stays unset.
            if (activity.maskMode != 0)
            {
                // Set only once a render is certain to start.
                activity.isLoading = true;
                // Flips isInvertedSnow; each accepted tap starts one render.
                if (activity.isInvertedSnow)
                {
                    activity.isInvertedSnow = false;
                }
                else
                {
                    activity.isInvertedSnow = true;
                }

                activity.new ApplyEffectTask().execute();
            }
        }
    }
}
