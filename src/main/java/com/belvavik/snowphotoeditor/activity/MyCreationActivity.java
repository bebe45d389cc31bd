/*
 * Shows a grid of image files from the Snow_Effect_Photo folder on external storage, with a banner
 * ad below it. loadImages refills the static creationPaths list, and CreationAdapter holds that
 * same list from onCreate on. onResume rescans the folder and notifies the adapter, so files added
 * or removed while the screen was away appear on return. The banner is set up from a Runnable
 * posted to its container, and startBannerAd gives outside callers access to loadBannerAd.
 */
package com.belvavik.snowphotoeditor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import b.d.b.a.a.d_2;
import b.d.b.a.a.e_2;
import b.d.b.a.a.f_2;

import app.editor.adapters.CreationAdapter;
import app.editor.listeners.CreationItemClick;
import app.editor.listeners.CloseCreationClick;
import app.editor.listeners.MyCreationRefreshRunnable;
import app.editor.listeners.MyCreationAdListener;

import com.belvavik.snowphotoeditor.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the saved images under Snow_Effect_Photo on external storage. The path list is static,
 * so it is shared beyond this instance.
 */
public class MyCreationActivity extends Activity {

    public GridView creationGrid;
    public static ArrayList<String> creationPaths = new ArrayList<>();
    public LinearLayout emptyLayout;
    public FrameLayout adContainer;
    public f_2 bannerAd;
    /**
     * Holds the last listFiles() result, which is null when the folder is missing or is not a
     * directory.
     */
    public File[] files;
    public CreationAdapter adapter;
    public ImageView backButton;

    /**
     * Sizes the banner in dp from the container width: pixels divided by density. A 1080 px
     * container at density 3.0 gives 360. An unmeasured container reports 0, and then the full
     * screen width is used.
     */
    public final void loadBannerAd() {
        this.bannerAd = new f_2(this);
        this.bannerAd.setAdUnitId(getString(R.string.admob_banner_ads));
        // Clears any earlier banner, so repeated calls leave only one ad view.
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.bannerAd);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float f = displayMetrics.density;
        float width = (float) this.adContainer.getWidth();
        if (width == 0.0f) {
            width = (float) displayMetrics.widthPixels;
        }
        this.bannerAd.setAdSize(e_2.a(this, (int) (width / f)));
        this.bannerAd.a(new d_2.a_2().a());
        this.bannerAd.setAdListener(new MyCreationAdListener(this));
    }

    public static void startBannerAd(MyCreationActivity activity) {
        activity.loadBannerAd();
    }

    /**
     * Walks the array from its last element to its first, so creationPaths is in reverse
     * listFiles() order. Files of 1024 bytes or less are only logged and skipped, not removed. The
     * extension check uses contains, so ".jpg" anywhere in the path passes.
     */
    public final void loadImages(File finalPath) {
        creationPaths.clear();
        this.files = finalPath.listFiles();
        File[] fileArr = this.files;
        if (fileArr != null) {
            int length = fileArr.length;
            while (true) {
                // The decrement comes before the check, so the first index read is length-1, and
                // the loop returns once it passes 0.
                length--;
                if (length >= 0) {
                    String fPath = this.files[length].toString();
                    File tetsFile = new File(fPath);
                    Log.d("" + tetsFile.length(), "" + tetsFile.length());
                    if (tetsFile.length() <= 1024) {
                        Log.e("Invalid Image", "Delete Image");
                    } else if (tetsFile.toString().contains(".jpg") || tetsFile.toString().contains(".png") || tetsFile.toString().contains(".jpeg")) {
                        creationPaths.add(fPath);
                    }
                } else {
                    return;
                }
            }
        } else {
            // The toast appears only when listFiles() returned null. An existing but empty folder
            // shows no toast and leaves the list empty.
            Toast.makeText(this, "Empty Folder", Toast.LENGTH_SHORT).show();
        }
    }

    public void onBackPressed() {
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.my_creation);
        creationPaths.clear();
        loadImages(new File(Environment.getExternalStorageDirectory().getPath() + "/Snow_Effect_Photo/"));
        creationGrid = (GridView) findViewById(R.id.cre_grid);
        // The adapter gets the static list object itself, so later clear-and-refill passes show
        // after notifyDataSetChanged.
        this.adapter = new CreationAdapter(this, creationPaths);
        creationGrid.setAdapter(this.adapter);
        creationGrid.setOnItemClickListener(new CreationItemClick(this));
        this.backButton = (ImageView) findViewById(R.id.btn_back);
        this.backButton.setOnClickListener(new CloseCreationClick(this));
        emptyLayout = (LinearLayout) findViewById(R.id.empty_video);
        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // Posting to the container queues the runnable after the current layout work; loadBannerAd
        // still falls back to the screen width if the width is 0.
        this.adContainer.post(new MyCreationRefreshRunnable(this));
        emptyLayout.setVisibility(creationPaths.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * onResume also runs right after onCreate, so the folder is scanned twice on first display.
     * Any exception is printed, and the grid keeps its last state.
     */
    public void onResume() {
        super.onResume();
        try {
            creationPaths.clear();
            loadImages(new File(Environment.getExternalStorageDirectory().getPath() + "/Snow_Effect_Photo/"));
            this.adapter.notifyDataSetChanged();
            emptyLayout.setVisibility(creationPaths.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
