/*
 * Calls MyCreationActivity.startBannerAd on the held activity each time it runs, so the banner
 * start can be handed over as a Runnable.
 */
package app.editor.listeners;

import com.belvavik.snowphotoeditor.activity.MyCreationActivity;

public class MyCreationRefreshRunnable implements Runnable
{
    public final MyCreationActivity activity;
    public MyCreationRefreshRunnable(MyCreationActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void run()
    {
        MyCreationActivity.startBannerAd(activity);
    }
}
