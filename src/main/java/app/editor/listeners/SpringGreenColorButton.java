/*
 * Spring-green preset for the effect colour: when the editor is idle, a click sets isLoading,
 * resets colorMode to 0, stores the colour and runs a new ApplyEffectTask.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class SpringGreenColorButton implements android.view.View.OnClickListener
{
    public final EditorActivity activity;

    public SpringGreenColorButton(EditorActivity editorActivity)
    {
        super();
        activity = editorActivity;
    }

    public void onClick(View view)
    {
        // Clicks while loading or processing change nothing.
        if(!activity.isLoading && !activity.isProcessing)
        {
            activity.isLoading = true;
            activity.colorMode = 0;
            // Parsed with opaque alpha, giving 0xFF00FF97 in color1.
            activity.color1 = android.graphics.Color.parseColor("#00ff97");
            activity.new ApplyEffectTask().execute();
        }
    }
}
