/*
 * Opens the privacy policy page: the URL comes from the privacy_policy_url string resource, and an
 * ACTION_VIEW intent hands it to whatever app on the device views links.
 */
package app.editor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvavik.snowphotoeditor.R;
import com.belvavik.snowphotoeditor.activity.MainActivity;

public class PrivacyPolicyClick implements View.OnClickListener
{
    public final MainActivity activity;

    public PrivacyPolicyClick(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        final Uri uri = Uri.parse(activity.getString(R.string.privacy_policy_url));
        // If no installed app handles ACTION_VIEW for this Uri, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
