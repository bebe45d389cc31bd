/*
 * On a tap, sends a plain-text share intent holding the app name and a Play Store link built from
 * this app's package name.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.belvavik.snowphotoeditor.R;
import com.belvavik.snowphotoeditor.activity.SplashActivity;

public class ShareAppListener implements View.OnClickListener {
    public final SplashActivity activity;

    public ShareAppListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String shareLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        String shareBody = activity.getString(R.string.app_name);
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/*");
        // The text is the app name, a newline, then "Download at : " followed by the link.
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + "Download at : " + shareLink);
        // Lets the receiving activity start in a new task.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(sendIntent);
    }
}
