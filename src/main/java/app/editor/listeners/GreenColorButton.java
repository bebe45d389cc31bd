/*
 * Sets the effect colour to opaque green and reruns the effect: while the editor is idle, the
 * click sets isLoading before starting a new ApplyEffectTask.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class GreenColorButton implements android.view.View.OnClickListener
{
    public final EditorActivity activity;

    public GreenColorButton(EditorActivity editorActivity)
    {
        super();
        activity = editorActivity;
    }

    public void onClick(View view)
    {
        // Both flags must be false; otherwise the click changes nothing and no task starts.
        if(!activity.isLoading && !activity.isProcessing)
        {
            activity.isLoading = true;
            activity.colorMode = 0;
            // color1 holds a colour value, Color.GREEN, and colorMode is reset to 0
            // just above.
            activity.color1 = android.graphics.Color.GREEN;
            activity.new ApplyEffectTask().execute();
        }
    }
}
