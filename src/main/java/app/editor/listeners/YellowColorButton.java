/*
 * Yellow preset: on an idle editor the click marks loading, resets colorMode, stores the colour
 * and starts a new ApplyEffectTask; otherwise it is ignored.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class YellowColorButton implements android.view.View.OnClickListener
{
    public final EditorActivity activity;

    public YellowColorButton(EditorActivity editorActivity)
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
            // parseColor gives the opaque value 0xFFFFFF00.
            activity.color1 = android.graphics.Color.parseColor("#ffff00");
            activity.new ApplyEffectTask().execute();
        }
    }
}
