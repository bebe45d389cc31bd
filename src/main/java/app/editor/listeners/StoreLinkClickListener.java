/*
 * Opens the Play Store page for a tapped app-list row, using the packageName at position p in
 * SplashActivity.appList.
 */
package app.editor.listeners;

import android.content.Intent;
import android.net.Uri;

import com.belvavik.snowphotoeditor.activity.SplashActivity;

import app.editor.adapters.AppListAdapter;

public class StoreLinkClickListener implements AppListAdapter.ItemClickCallback {
    public final SplashDataHandler handler;

    public StoreLinkClickListener(SplashDataHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(int p) {
        // Any exception, for example p out of range or no app for the view intent, is swallowed,
        // so the tap then does nothing.
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + SplashActivity.appList.get(p).packageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            handler.activity.startActivity(goToMarket);
        } catch (Exception ignored) {}
    }
}
