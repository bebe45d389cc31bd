/*
 * Opens the snow creation panel, and starts a procedural render at once when lastSnowResourceId is
 * 0. Before the panel shows, it syncs the controls to the current mode. Procedural snow keeps zoom
 * enabled. Otherwise the density slider is set back from snowDensityLevel by the same offset of 5
 * that DensitySeekBarListener adds.
 */
package app.editor.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.belvavik.snowphotoeditor.R;
import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class CreateTabClick implements View.OnClickListener
{
    public final EditorActivity activity;
    
    public CreateTabClick(EditorActivity activity)
    {
        this.activity = activity;
    }
    
    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View view)
    {
        // requestStoragePermission() runs first, so it is called on every tap, even while a render
        // is loading.
        if (activity.requestStoragePermission() && !activity.isLoading && !activity.isProcessing)
        {
            activity.titleText.setText(R.string.create);
            if (activity.isProceduralSnow)
            {
                activity.proceduralZoomEnabled = true;
            }
            else
            {
                // For example, snowDensityLevel 12 sets the progress to 7.
                activity.particlesSeekBar.setProgress(activity.snowDensityLevel - 5);
            }
            
            // The panel is shown before the lastSnowResourceId check, so it opens whether or not a
            // render starts.
            activity.showPanel(activity.createWindow, activity.createSnowLayout);
            // With lastSnowResourceId 0, a procedural render starts at once, zoomed to
            // snowSizeLevel.
            if (activity.lastSnowResourceId == 0)
            {
                // Set first, so no other control starts a task while this one is pending.
                activity.isLoading = true;
                activity.proceduralZoomEnabled = true;
                activity.isProceduralSnow = true;
                activity.zoomLevel = activity.snowSizeLevel;
                
                activity.new ApplyEffectTask().execute();
            }
        }
    }
}
