/*
 * Steps the mask pattern. When the editor is idle and maskMode is set to some value other than 0
 * or 1, a tap marks loading, moves the pan back to the origin, advances patternSeed by one and
 * starts an ApplyEffectTask.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class RotateMaskClick implements View.OnClickListener
{
    public final EditorActivity activity;
    
    public RotateMaskClick(EditorActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view)
    {
        // The idle check comes first, so a tap during a load is dropped even when the mask mode
        // would allow it.
        if (!activity.isLoading && !activity.isProcessing)
        {
            // Ignored when maskMode is 0 or 1; isLoading is not set then.
            if (activity.maskMode != 1 && activity.maskMode != 0)
            {
                activity.isLoading = true;
                // Pan offsets return to the origin for every new pattern.
                activity.panX = 0;
                activity.panY = 0;

                // patternSeed cycles 0..7, and 7 wraps to 0.
                if (activity.patternSeed != 7)
                {
                    activity.patternSeed++;
                }
                else
                {
                    activity.patternSeed = 0;
                }

                // The task runs only on the path that set isLoading, so every started render has
                // loading marked.
                activity.new ApplyEffectTask().execute();
            }
        }
    }
}
