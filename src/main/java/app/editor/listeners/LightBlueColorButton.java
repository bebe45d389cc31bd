/*
 * Light-blue preset for the effect colour, applied by a new ApplyEffectTask only while the editor
 * is neither loading nor processing.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class LightBlueColorButton implements android.view.View.OnClickListener
{
    public final EditorActivity activity;

    public LightBlueColorButton(EditorActivity editorActivity)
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
            // parseColor adds full alpha, so color1 becomes 0xFF009BFF.
            activity.color1 = android.graphics.Color.parseColor("#009bff");
            activity.new ApplyEffectTask().execute();
        }
    }
}
