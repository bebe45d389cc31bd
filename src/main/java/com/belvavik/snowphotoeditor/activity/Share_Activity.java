/*
 * Shows the image the editor just saved, read from EditorActivity's static savedImagePath and
 * sharedBitmap, and offers ways to share it. Every tap goes through one onClick. It first builds
 * an ACTION_SEND image intent with a FileProvider Uri, then switches on the view id. The general
 * button wraps the intent in a chooser, three buttons pin it to one fixed app package and toast
 * when that app is absent, and the back arrow finishes. The image view is also registered, but it
 * matches no case, so tapping it builds the intent and does nothing more.
 */
package com.belvavik.snowphotoeditor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import b.d.b.a.a.d_2;
import b.d.b.a.a.e_2;
import b.d.b.a.a.f_2;

import app.editor.listeners.ShareStartRunnable;
import app.editor.listeners.ShareAdListener;

import com.belvavik.snowphotoeditor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class Share_Activity extends Activity implements View.OnClickListener {

    public CircleImageView mImage;
    public LinearLayout mSahreBtn, mShareFb, mShareWp, mShareInsta;
    public TextView mPath;

    public ImageView mBack;
    public FrameLayout adContainer;
    public f_2 bannerAd;
    /**
     * Sent as the first line of the shared text.
     */
    public String shareTitle = "Snow_Photo_Effect";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        mPath = findViewById(R.id.txtpath);
        // Depends on EditorActivity having set its statics before this screen starts; onClick uses
        // the same path to build the shared file Uri.
        mPath.setText(EditorActivity.savedImagePath);

        mImage = findViewById(R.id.ivFinalImage);
        mImage.setImageBitmap(EditorActivity.sharedBitmap);
        mImage.setOnClickListener(this);

        mBack = findViewById(R.id.imageBack);
        mBack.setOnClickListener(this);
        mSahreBtn = findViewById(R.id.sharebtn);
        mSahreBtn.setOnClickListener(this);
        mShareFb =  findViewById(R.id.share_fb);
        mShareFb.setOnClickListener(this);
        mShareWp =  findViewById(R.id.share_wp);
        mShareWp.setOnClickListener(this);
        mShareInsta =  findViewById(R.id.share_insta);
        mShareInsta.setOnClickListener(this);

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        this.adContainer.post(new ShareStartRunnable(this));
    }

    /**
     * The container width in pixels divided by density gives the banner width in dp: at density
     * 2.0, a 720 px container gives 360. A width of 0 before layout falls back to the screen
     * width.
     */
    public final void loadBannerAd() {
        bannerAd = new f_2(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_ads));
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.bannerAd);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = (float) this.adContainer.getWidth();
        if (adWidthPixels == 0.0f) {
            adWidthPixels = (float) outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        this.bannerAd.setAdSize(e_2.a(this, adWidth));
        this.bannerAd.a(new d_2.a_2().a());
        this.bannerAd.setAdListener(new ShareAdListener(this));
    }

    public static void startBannerAd(Share_Activity activity) {
        activity.loadBannerAd();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {

        // A store link built from this app's package name, added to the shared text.
        String packageName = "https://play.google.com/store/apps/details?id="+getPackageName();

        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.setType("image/*");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareTitle + "\n Created By : " + packageName);
        // This runs before the switch, so it runs on every tap, back included. getUriForFile
        // throws IllegalArgumentException when the authority packageName + ".provider" or the
        // file's location does not match a declared provider.
        sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Share_Activity.this, getPackageName() + ".provider", new File(EditorActivity.savedImagePath)));
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The read grant lets the receiving app open the content Uri without storage permission.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        switch (v.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.sharebtn:
                try {
                    startActivity(Intent.createChooser(sendIntent, "Share Image using"));
                } catch (Exception e) {
                    Toast.makeText(Share_Activity.this, "try again", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;

            case R.id.share_fb:
                try {
                    // setPackage limits the intent to one app; when that app is not installed,
                    // startActivity throws ActivityNotFoundException, which becomes the toast
                    // below.
                    sendIntent.setPackage("com.facebook.katana");
                    startActivity(sendIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.share_wp:
                try {
                    // Same pattern as above with a different fixed package; the intent is reused
                    // because each case sets its own package.
                    sendIntent.setPackage("com.whatsapp");
                    startActivity(sendIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.share_insta:
                try {
                    // Same pattern again; only the package and the toast text differ.
                    sendIntent.setPackage("com.instagram.android");
                    startActivity(sendIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
