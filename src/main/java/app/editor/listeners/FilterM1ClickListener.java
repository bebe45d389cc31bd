/*
 * When no task is loading and no slider drag is active, locks the editor, loads the dd_m1 resource
 * and starts one render, in that order.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class FilterM1ClickListener implements View.OnClickListener{

    public final EditorActivity activity;

    public FilterM1ClickListener(EditorActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        if (!activity.isLoading && !activity.isProcessing) {

            activity.isLoading = true;

            activity.loadSnowResource("dd_m1");

            activity.new ApplyEffectTask().execute();
        }
    }
}
