/*
 * Pink preset for the effect colour, applied through a fresh ApplyEffectTask only while the editor
 * is idle; isLoading is set before the task starts.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class PinkColorButton implements android.view.View.OnClickListener
{
    public final EditorActivity activity;

    public PinkColorButton(EditorActivity editorActivity)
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
            // parseColor yields the opaque value 0xFFFF0093.
            activity.color1 = android.graphics.Color.parseColor("#ff0093");
            activity.new ApplyEffectTask().execute();
        }
    }
}
