/*
 * Callback for the app list adapter: a tapped row position selects a serviceItems entry on
 * MainActivity, whose package name is appended to the Play Store details URL and opened with
 * ACTION_VIEW.
 */
package app.editor.listeners;

import android.content.Intent;

import app.editor.adapters.AppListAdapter;

import com.belvavik.snowphotoeditor.activity.MainActivity;

public class StoreItemClickListener implements AppListAdapter.ItemClickCallback {
    public final MainActivity activity;

    public StoreItemClickListener(MainActivity mainactivity) {
        super();
        this.activity = mainactivity;
    }

    /**
     * The index goes into activity.serviceItems, not SplashActivity.smallAdList.
     */
    public void onItemClick(int i) {
        // A position outside serviceItems, a null list or a failed startActivity is caught and
        // ignored, so the tap does nothing.
        try {
            android.net.Uri uri;
            android.content.Intent intent;
            uri = android.net.Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=").append(activity.serviceItems.get(i).packageName).toString());
            intent = new android.content.Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception ex1) {
        }
    }
}
