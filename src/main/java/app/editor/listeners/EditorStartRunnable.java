/*
 * Wraps the static EditorActivity.triggerBannerAd call in a Runnable, so it runs on whichever
 * thread or handler it is posted to.
 */
package app.editor.listeners;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

public class EditorStartRunnable implements Runnable{

    public final EditorActivity activity;

    public EditorStartRunnable(EditorActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {

        EditorActivity.triggerBannerAd(activity);
    }
}
