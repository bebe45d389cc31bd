/*
 * Wraps a call to Share_Activity.startBannerAd for the held activity in a Runnable, so whoever
 * runs it makes the call later.
 */
package app.editor.listeners;

import com.belvavik.snowphotoeditor.activity.Share_Activity;

public class ShareStartRunnable implements Runnable {
    public final Share_Activity activity;

    public ShareStartRunnable(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Share_Activity.startBannerAd(activity);
    }
}
