/*
 * Blue preset for the effect colour: only when the editor is neither loading nor processing does a
 * click set isLoading, reset colorMode, store the colour and run a new ApplyEffectTask.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class BlueColorButton implements View.OnClickListener
{
    public final EditorActivity activity;

    public BlueColorButton(EditorActivity editorActivity)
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
            // Color.BLUE is the opaque value 0xFF0000FF.
            activity.color1 = android.graphics.Color.BLUE;
            activity.new ApplyEffectTask().execute();
        }
    }
}
