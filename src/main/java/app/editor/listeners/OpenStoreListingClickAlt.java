/*
 * Builds a Play Store details URL from the package name of an entry in SplashActivity's static
 * smallAdList and opens it with an ACTION_VIEW intent started from the editor activity.
 */
package app.editor.listeners;

import android.content.Intent;

import com.belvavik.snowphotoeditor.activity.EditorActivity;
import com.belvavik.snowphotoeditor.activity.SplashActivity;

/**
 * Opens the Play Store page for the entry at index in SplashActivity.smallAdList.
 */
public class OpenStoreListingClickAlt implements android.view.View.OnClickListener {
    public final EditorActivity activity;
    /**
     * Position in SplashActivity.smallAdList, fixed when the listener is built.
     */
    public final int index;

    public OpenStoreListingClickAlt(EditorActivity EditorActivity, int i) {
        super();
        this.activity = EditorActivity;
        index = i;
    }

    public void onClick(android.view.View view) {
        // Any exception, such as an index past the end of the list or no app to handle the intent,
        // is swallowed, leaving the click with no effect.
        try {
            android.net.Uri uri;
            android.content.Intent intent;
            uri = android.net.Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=").append(SplashActivity.smallAdList.get(index).packageName).toString());
            intent = new android.content.Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception ex1) {
        }
    }
}
