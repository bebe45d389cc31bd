/*
 * Red preset: if the editor is neither loading nor processing, the click flags it as loading,
 * resets colorMode and runs a new ApplyEffectTask with red in color1.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class RedColorButton implements android.view.View.OnClickListener
{
    public final EditorActivity activity;

    public RedColorButton(EditorActivity editorActivity)
    {
        super();
        activity = editorActivity;
    }

    public void onClick(View view)
    {
        // A click during a running load or effect is dropped entirely, with no state change.
        if(!activity.isLoading && !activity.isProcessing)
        {
            activity.isLoading = true;
            activity.colorMode = 0;
            // Color.RED goes into color1 as a plain colour int.
            activity.color1 = android.graphics.Color.RED;
            activity.new ApplyEffectTask().execute();
        }
    }
}
