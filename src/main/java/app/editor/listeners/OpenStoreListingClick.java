package app.editor.listeners;

import android.content.Intent;

import com.belvavik.snowphotoeditor.activity.EditorActivity;
import com.belvavik.snowphotoeditor.activity.SplashActivity;

/**
 * Opens the Play Store page of the promoted app at position index in SplashActivity.smallAdList.
 */
public class OpenStoreListingClick implements android.view.View.OnClickListener {
    public final EditorActivity activity;

    public final int index;

    public OpenStoreListingClick(EditorActivity activity, int i) {
        super();
        this.activity = activity;
        index = i;
    }

    public void onClick(android.view.View view) {
        // Any exception, including an index outside smallAdList, is caught and ignored, so the click
        // then does nothing.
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
