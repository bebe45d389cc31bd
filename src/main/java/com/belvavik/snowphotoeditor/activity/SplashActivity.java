/*
 * Builds the launcher screen: a vertical app list, a start button and a share button. It then
 * empties the three static lists and queues one Volley POST to the promo URL. The response and
 * error listeners, and the handler's callback, are each built with this activity, so they can fill
 * the lists and reach the handler and list view after onCreate has returned. The lists are static
 * and shared by every instance, so emptying them first drops entries left from an earlier start.
 */
package com.belvavik.snowphotoeditor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.belvavik.snowphotoeditor.R;

import java.util.ArrayList;

import app.editor.listeners.AdResponseListener;
import app.editor.listeners.MainNavigationListener;
import app.editor.listeners.PackageCodeRequest;
import app.editor.listeners.ShareAppListener;
import app.editor.listeners.SplashDataHandler;
import app.editor.listeners.SplashErrorListener;
import app.editor.model.AppListItem;
import app.editor.model.MediumAdItem;
import app.editor.model.SmallAdItem;

/**
 * Launcher. It asks the promo server for the promoted apps and ads, lists the apps, and offers
 * start and share.
 */
public class SplashActivity extends Activity {

    /**
     * Filled by AdResponseParser. Static, so the home screen and the editor read them later.
     */
    public static ArrayList<AppListItem> appList = new ArrayList<>();
    /**
     * Shared with every instance of this activity and with other screens. Whatever the last
     * response put here stays until the next start clears it.
     */
    public static ArrayList<SmallAdItem> smallAdList = new ArrayList<>();
    public static ArrayList<MediumAdItem> mediumAdList = new ArrayList<>();

    /**
     * Public and null until onCreate runs. The listeners built with this activity can reach it and
     * the list view.
     */
    public Handler handler;
    public RecyclerView appListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        appListView = findViewById(R.id.splash_apps);
        appListView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.splash_start).setOnClickListener(new MainNavigationListener(this));
        findViewById(R.id.splash_share).setOnClickListener(new ShareAppListener(this));
        // The handler is made while onCreate runs on the main thread, so the callback handles its
        // messages on that thread.
        handler = new Handler(new SplashDataHandler(this));

        // Each start fetches the lists afresh.
        appList.clear();
        smallAdList.clear();
        mediumAdList.clear();
        // Volley sends the request on its own threads and delivers the listener callbacks on the
        // main thread, so onCreate returns before any list is filled. A new request queue is made
        // on each start.
        Volley.newRequestQueue(this).add(new PackageCodeRequest(this, Request.Method.POST,
                getString(R.string.promo_url), new AdResponseListener(this), new SplashErrorListener(this)));
    }
}
