package app.editor.listeners;

import android.content.Intent;

import com.belvavik.snowphotoeditor.activity.MainActivity;
import com.belvavik.snowphotoeditor.activity.SplashActivity;

public class OpenStoreListingMainClick implements android.view.View.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public OpenStoreListingMainClick(MainActivity mainactivity, int i) {
        super();
        this.activity = mainactivity;
        index = i;
    }

    /**
     * Opens the store page of the smallAdList entry at index.
     */
    public void onClick(android.view.View view) {
        // Failures, for example an index past the end of smallAdList, are caught silently.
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
