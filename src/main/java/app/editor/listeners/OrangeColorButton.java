/*
 * Orange preset: when neither isLoading nor isProcessing is set, the click marks loading, resets
 * colorMode to 0, stores the colour and starts a new ApplyEffectTask.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class OrangeColorButton implements android.view.View.OnClickListener
{
    public final EditorActivity activity;

    public OrangeColorButton(EditorActivity editorActivity)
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
            // With the alpha added by parseColor, color1 is 0xFFFF7F00.
            activity.color1 = android.graphics.Color.parseColor("#ff7f00");
            activity.new ApplyEffectTask().execute();
        }
    }
}
