/*
 * Purple preset: an idle editor gets isLoading set, colorMode reset to 0 and the colour stored
 * before a new ApplyEffectTask is executed; busy clicks are ignored.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class PurpleColorButton implements android.view.View.OnClickListener
{
    public final EditorActivity activity;

    public PurpleColorButton(EditorActivity editorActivity)
    {
        super();
        activity = editorActivity;
    }

    public void onClick(View view)
    {
        if(!activity.isLoading && !activity.isProcessing)
        {
            // Setting isLoading before the task starts makes further clicks on any of these colour
            // buttons be refused while it stays set.
            activity.isLoading = true;
            activity.colorMode = 0;
            // Opaque after parsing: 0xFF7F00FF goes into color1.
            activity.color1 = android.graphics.Color.parseColor("#7f00ff");
            activity.new ApplyEffectTask().execute();
        }
    }
}
