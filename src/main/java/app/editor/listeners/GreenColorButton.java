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
        // No-op while isLoading or isProcessing is set, so one effect task runs at a time from
        // this button.
        if(!activity.isLoading && !activity.isProcessing)
        {
            activity.isLoading = true;
            activity.secondaryColor = 0;
            EditorActivity editoractivity = activity;
            int i = android.graphics.Color.GREEN;
            // gradientType holds a colour value, Color.GREEN, and secondaryColor is reset to 0
            // just above.
            editoractivity.gradientType = i;
            editoractivity.new ApplyEffectTask().execute();
        }
    }
}
