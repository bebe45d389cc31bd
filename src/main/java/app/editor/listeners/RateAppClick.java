/*
 * Opens the store listing of the running app. The link is built from getPackageName(), so it
 * always points at the installed package, whatever its ID is.
 */
package app.editor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvavik.snowphotoeditor.activity.MainActivity;

public class RateAppClick implements View.OnClickListener
{
    public final MainActivity activity;

    public RateAppClick(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Opens this app's own store listing, where it can be rated.
        final Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // Throws ActivityNotFoundException when nothing on the device can view the link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
