/*
 * Click handler that finishes the main activity it was built with.
 */
package app.editor.listeners;

import com.belvavik.snowphotoeditor.activity.MainActivity;

public class FinishMainClick implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public FinishMainClick(MainActivity mainactivity) {
        super();
        this.activity = mainactivity;
    }

    public void onClick(android.view.View view) {
        activity.finish();
    }
}
