/*
 * Loads the "dd_s6" snow resource into the editor on a tap and rerenders with ApplyEffectTask.
 * Nothing happens while a load or render is in progress.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class PresetSixClick implements View.OnClickListener
{
    public final EditorActivity activity;
    
    public PresetSixClick(EditorActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view)
    {
        if (!activity.isLoading && !activity.isProcessing)
        {
            // The flag is set first, so taps that come before it is cleared fail the check above.
            activity.isLoading = true;
            final String resourcename = "dd_s6";
            // "dd_s6" is loaded before ApplyEffectTask starts, so the render uses it.
            activity.loadSnowResource(resourcename);
            
            activity.new ApplyEffectTask().execute();
        }
    }
}
