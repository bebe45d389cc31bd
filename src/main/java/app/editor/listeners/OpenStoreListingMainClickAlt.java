/*
 * Same Play Store launch as the editor variant but started from MainActivity: the smallAdList
 * entry at the stored index supplies the package name appended to the details URL.
 */
package app.editor.listeners;

import android.content.Intent;

import com.belvavik.snowphotoeditor.activity.MainActivity;
import com.belvavik.snowphotoeditor.activity.SplashActivity;

public class OpenStoreListingMainClickAlt implements android.view.View.OnClickListener {
    public final MainActivity activity;

    /**
     * Position in SplashActivity.smallAdList, set once in the constructor.
     */
    public final int index;

    public OpenStoreListingMainClickAlt(MainActivity mainactivity, int i) {
        super();
        this.activity = mainactivity;
        index = i;
    }

    /**
     * Opens the Play Store page for SplashActivity.smallAdList at index.
     */
    public void onClick(android.view.View view) {
        // Errors from the list lookup or from startActivity are caught and dropped, so a bad index
        // simply does nothing.
        try {
            android.net.Uri uri;
            Intent intent;
            uri = android.net.Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=").append(SplashActivity.smallAdList.get(index).packageName).toString());
            intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception ex) {
        }
    }
}
