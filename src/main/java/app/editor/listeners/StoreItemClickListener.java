package app.editor.listeners;

import android.content.Intent;

import app.editor.ui.adapter.store.OnAppClickListener;

import com.belvavik.snowphotoeditor.activity.MainActivity;

public class StoreItemClickListener implements OnAppClickListener {
    public final MainActivity activity;

    public StoreItemClickListener(MainActivity mainactivity) {
        super();
        this.activity = mainactivity;
    }

    /**
     * The index goes into activity.serviceItems, not SplashActivity.moreApps.
     */
    public void onAppClick(int i) {
        // Exceptions, such as an out-of-range index, are swallowed and no page opens.
        try {
            android.net.Uri uri;
            android.content.Intent intent;
            uri = android.net.Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=").append(activity.serviceItems.get(i).packageId).toString());
            intent = new android.content.Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception ex1) {
        }
    }
}
