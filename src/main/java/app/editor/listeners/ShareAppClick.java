/*
 * Shares a plain-text invitation that holds the app's name and its Play Store page. The link is
 * built from the running package name and sent through an ACTION_SEND intent.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.belvavik.snowphotoeditor.R;
import com.belvavik.snowphotoeditor.activity.MainActivity;

public class ShareAppClick implements View.OnClickListener
{
    public final MainActivity activity;
    
    public ShareAppClick(MainActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        final String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        final String title = activity.getString(R.string.app_name);
        final Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/*");
        // The text is the app name, a line break, then "Download at : " and the link. For example,
        // package x.y gives ...details?id=x.y.
        intent.putExtra("android.intent.extra.TEXT", title + "\n" + "Download at : " + link);
        // With NEW_TASK set, the receiving app starts in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
