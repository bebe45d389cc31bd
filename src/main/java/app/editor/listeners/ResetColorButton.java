package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class ResetColorButton implements android.view.View.OnClickListener
{
    public final EditorActivity activity;

    public ResetColorButton(EditorActivity editorActivity)
    {
        super();
        activity = editorActivity;
    }

    public void onClick(View view)
    {
        // Ignored while loading or dragging.
        if(!activity.isLoading && !activity.isProcessing)
        {
            activity.isLoading = true;
            // Both colour fields go to 0, whereas the colour buttons store a colour in
            // color1.
            activity.color1 = 0;
            activity.colorMode = 0;
            activity.new ApplyEffectTask().execute();
        }
    }
}
