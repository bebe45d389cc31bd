/*
 * Runs the start screen. onCreate reads a JSON list saved in the default SharedPreferences under
 * "service", shuffles it into a horizontal RecyclerView, wires the start, creations, share, rate
 * and privacy views to listener objects, and starts two ad requests. onActivityResult chains two
 * results: a returned image starts a square crop, and the crop result opens EditorActivity with
 * the cropped Uri unless the interstitialAd branch is taken. Back opens an exit dialog that can
 * show a random entry from SplashActivity.smallAdList. The ad stored in nativeAd is written and
 * read through the static helpers, and onDestroy releases it.
 */
package com.belvavik.snowphotoeditor.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.d.b.a.a.b.i;
import b.d.b.a.a.d_2;
import b.d.b.a.a.i_2;
import b.d.b.a.a.n;
import b.d.b.a.a.o;
import b.d.b.a.e.a.Kb;
import b.d.b.a.e.a.Ke;
import b.d.b.a.e.a.Lha;
import b.d.b.a.e.a.Vb;
import b.d.b.a.e.a.fia;
import b.d.b.a.e.a.mja;
import b.d.b.a.e.a.nia;

import app.editor.adapters.AppListAdapter;
import app.editor.listeners.VideoNoOpCallback;
import app.editor.listeners.FinishMainClick;
import app.editor.listeners.DismissDialogOnClick;
import app.editor.listeners.OpenStoreListingMainClick;
import app.editor.listeners.OpenStoreListingMainClickAlt;
import app.editor.listeners.StoreItemClickListener;
import app.editor.listeners.StartClick;
import app.editor.listeners.MyCreationClick;
import app.editor.listeners.ShareAppClick;
import app.editor.listeners.RateAppClick;
import app.editor.listeners.PrivacyPolicyClick;
import app.editor.listeners.MainAdCloseListener;
import app.editor.listeners.NativeAdLoadedListener;
import app.editor.listeners.AdVisibilityCallback;
import app.editor.model.AppListItem;
import app.editor.model.ServiceListToken;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.zzadj;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.belvavik.snowphotoeditor.R;
import com.soundcloud.android.crop.CropImageActivity;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Random;

public class MainActivity extends Activity {

    public String[] permissions = new String[]{Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public LinearLayout startLayout, creationLayout;
    public RecyclerView adsRecycler;
    /**
     * Set from the crop screen's "output" extra in onActivityResult and passed to EditorActivity
     * under "imageUri".
     */
    public Uri croppedUri;
    /**
     * onActivityResult resets this to 0 on each successful crop, and it is the only place this
     * class writes it.
     */
    public int cropState = 0;
    /**
     * Built once in onCreate while still null, and checked in onActivityResult before the editor
     * is started.
     */
    public i_2 interstitialAd;
    /**
     * Written and read through setNativeAd and getNativeAd by any caller holding this activity;
     * onDestroy calls a() on it when it is non-null.
     */
    public i nativeAd;
    /**
     * onCreate replaces this with the parsed preference list, and that list is null when nothing
     * was saved.
     */
    public ArrayList<AppListItem> serviceItems =  new ArrayList<>();
    /**
     * Builds a new exit dialog on every back press. It is not cancelable, so only its yes button
     * (FinishMainClick) or no button (DismissDialogOnClick) closes it.
     */
    public void onBackPressed() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.exit_dialog);


        TextView txt_exit = dialog.findViewById(R.id.txt_exit);
        TextView txt_back = dialog.findViewById(R.id.txt_back);

        // The exit_dialog layout holds both prompts; this screen shows the back text and hides the
        // exit text.
        txt_back.setVisibility(View.VISIBLE);
        txt_exit.setVisibility(View.GONE);
        dialog.findViewById(R.id.btn_yes).setOnClickListener(new FinishMainClick(this));
        dialog.findViewById(R.id.btn_no).setOnClickListener(new DismissDialogOnClick(this, dialog));

        // The promo block stays hidden unless the splash list below has entries.
        final LinearLayout layout_ad_main = dialog.findViewById(R.id.dAdLayout);
        layout_ad_main.setVisibility(View.GONE);

        final TextView tvTitle = dialog.findViewById(R.id.dAppTitle);
        final TextView tvDesc = dialog.findViewById(R.id.dAppDesc);
        final Button btnInstallNow = dialog.findViewById(R.id.dAppButton);
        final ImageView imgIcon = dialog.findViewById(R.id.dImgIcon);
        final ImageView imgBanner = dialog.findViewById(R.id.dImgBanner);

        imgBanner.setVisibility(View.GONE);

        // The dialog is shown before the promo data is filled in; the views below change while it
        // is already visible.
        dialog.show();


        // The size check guards the bound: with an empty list maxServices would be -1, and
        // nextInt(0) would throw IllegalArgumentException.
        if (SplashActivity.smallAdList != null && SplashActivity.smallAdList.size() > 0) {
            final int maxServices = SplashActivity.smallAdList.size() - 1;
            final int minServices = 0;
            // nextInt(max - min + 1) + min picks uniformly from 0 to size-1. With 3 entries,
            // maxServices is 2, nextInt(3) yields 0, 1 or 2, and adding 0 keeps that.
            final int serviceIndex = new Random().nextInt((maxServices - minServices) + 1) + minServices;
            layout_ad_main.setVisibility(View.VISIBLE);
            tvTitle.setText(SplashActivity.smallAdList.get(serviceIndex).title);
            tvDesc.setText(SplashActivity.smallAdList.get(serviceIndex).description);
            btnInstallNow.setText(SplashActivity.smallAdList.get(serviceIndex).buttonText);
            Glide.with(this).load(SplashActivity.smallAdList.get(serviceIndex).iconUrl).into(imgIcon);

            // The card and its button get the same serviceIndex, so both point at the entry whose
            // text and icon were just shown.
            layout_ad_main.setOnClickListener(new OpenStoreListingMainClick(this, serviceIndex));
            btnInstallNow.setOnClickListener(new OpenStoreListingMainClickAlt(this, serviceIndex));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dd_start);
        adsRecycler = findViewById(R.id.m_recAds);
        adsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        SharedPreferences recentPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        Gson gson = new Gson();
        // A null default means nothing was saved; that case skips parsing and leaves parsed null.
        String serviceJson = recentPrefs.getString("service", null);
        // getType() on ServiceListToken supplies the reflected Type that picks the Gson adapter
        // used below.
        Type listType = new ServiceListToken().getType();
        Object parsed;
        // read the saved service list as JSON, leniently, and require the whole document to be consumed
        if (serviceJson == null) {
            parsed = null;
        } else {
            StringReader reader = new StringReader(serviceJson);
            JsonReader jsonReader = gson.newJsonReader(reader);
            // The earlier leniency is kept and restored in finally, so the reader is lenient
            // only for this one parse.
            boolean oldLenient = jsonReader.isLenient();
            // isEmpty stays 1 only if the very first peek() hits EOF, and that case becomes
            // parsed = null. An EOF after the first token is rethrown as JsonSyntaxException.
            int isEmpty = 1;
            jsonReader.setLenient(true);
            try {
                jsonReader.peek();
                isEmpty = 0;
                parsed = gson.getAdapter(TypeToken.get(listType)).read(jsonReader);
            } catch (EOFException e1) {
                if (isEmpty == 0) {
                    throw new JsonSyntaxException(e1);
                }
                parsed = null;
            } catch (IllegalStateException e1) {
                throw new JsonSyntaxException(e1);
            } catch (IOException e1) {
                throw new JsonSyntaxException(e1);
            } finally {
                jsonReader.setLenient(oldLenient);
            }
            // The trailing-content check runs only when something was parsed. Any token other than
            // END_DOCUMENT fails with JsonIOException.
            if (parsed != null) {
                try {
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e1) {
                    throw new JsonSyntaxException(e1);
                } catch (IOException e1) {
                    throw new JsonIOException(e1);
                }
            }
        }
        // Raw cast: the adapter's result is treated as an ArrayList. A null parsed value leaves
        // serviceItems null.
        serviceItems = (ArrayList) parsed;
        if (serviceItems != null && serviceItems.size() > 0) {
            // The shuffle works in place, so the order changes on every launch. The adapter is set
            // only when at least one item exists, so a missing or empty list leaves the recycler
            // with no adapter.
            Collections.shuffle(serviceItems);
            AppListAdapter appAdsAdapter = new AppListAdapter(this, serviceItems, new StoreItemClickListener(this));
            adsRecycler.setAdapter(appAdsAdapter);
        }

        // The horizontal list does not take the first focus; the ad placeholder gets it instead.
        findViewById(R.id.m_recAds).setFocusable(false);
        findViewById(R.id.fl_adplaceholder).requestFocus();
        startLayout = findViewById(R.id.lin_start);
        startLayout.setOnClickListener(new StartClick(this));
        creationLayout = findViewById(R.id.lin_creation);
        creationLayout.setOnClickListener(new MyCreationClick(this));
        findViewById(R.id.img_share).setOnClickListener(new ShareAppClick(this));
        findViewById(R.id.img_rate).setOnClickListener(new RateAppClick(this));
        findViewById(R.id.img_privacy).setOnClickListener(new PrivacyPolicyClick(this));

        mja.b().a(this, null, null);

        // The field starts null on each new activity, so this branch sets the unit id from
        // resources, sends one request through a_5 and attaches MainAdCloseListener with this
        // activity.
        if (interstitialAd == null) {
            interstitialAd = new i_2(MainActivity.this);
            interstitialAd.a(getString(R.string.admob_interestial_ads));
            d_2 adRequest = new d_2.a_2().a();
            interstitialAd.a_5.a(adRequest.a);
            interstitialAd.a(new MainAdCloseListener(this));
        }

        // Each step of the native ad builder sits in its own try, so a RemoteException is logged
        // under "Ads" and the next step still runs.
        String adUnitId = getResources().getString(R.string.admob_ad_unit_id);

        Objects.requireNonNull(this, "context cannot be null");
        nia builder = fia.a.c.a(this, adUnitId, new Ke());
        // NativeAdLoadedListener gets this activity, so it can reach the static nativeAd helpers
        // below.
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.a(new Vb(loadedListener));
        } catch (RemoteException e1) {
            Log.d("Ads", "Failed to add google native ad listener", e1);
        }
        o nativeAdOptions = new o(new o.a_2(), null);
        b.d.b.a.a.b.c_2.a_2 builder1 = new b.d.b.a.a.b.c_2.a_2();
        builder1.a(nativeAdOptions);
        b.d.b.a.a.b.c_2 nativeAdOptions1 = builder1.a();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.a(new zzadj(nativeAdOptions1));
        } catch (RemoteException e1) {
            Log.d("Ads", "Failed to specify native ad options", e1);
        }
        AdVisibilityCallback adListener = new AdVisibilityCallback(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.a(new Lha(adListener));
        } catch (RemoteException e1) {
            Log.d("Ads", "Failed to set AdListener.", e1);
        }
        b.d.b.a.a.c_2 adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = new b.d.b.a.a.c_2(this, builder.Pa());
        } catch (RemoteException e1) {
            Log.e("Ads", "Failed to build AdLoader.", e1);
            adLoader = null;
        }
        // One request is sent; whatever it delivers goes to the listeners added to builder above.
        adLoader.a(new d_2.a_2().a());
    }

    /**
     * First assigns every asset view inside adView, then fills each one from ad. When a getter
     * returns null, its view becomes INVISIBLE and keeps its space. setNativeAd is called only
     * after every view is set, and the video callback is added last. Reached from outside through
     * showNativeAd.
     */
    public final void populateNativeAdView(i ad, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(ad.e());
        if (ad.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(ad.c());
        }

        if (ad.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(ad.d());
        }

        // The cast throws ClassCastException if ad is an i of any other class; the icon is read
        // from field c of the cast object.
        Kb nativeContentAd = (Kb) ad;

        // A missing icon uses GONE rather than INVISIBLE, so the icon slot gives up its space.
        if (nativeContentAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeContentAd.c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (ad.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(ad.f());
        }

        if (ad.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(ad.h());
        }

        if (ad.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(ad.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (ad.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(ad.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(ad);
        n vc = ad.i();

        // VideoNoOpCallback is attached only when a() on the object from i() returns true.
        if (vc.a()) {
            vc.a(new VideoNoOpCallback(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 9162: picked image returned, start cropping it; 6709: crop result
        if (requestCode == 9162 && resultCode == RESULT_OK) {
            // The crop output always goes to the same cache file, "cropped", so each crop
            // overwrites the last one.
            Uri outputUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
            Intent intent = new Intent();
            intent.setData(data.getData());
            intent.putExtra("output", outputUri);
            // aspect_x and aspect_y of 1 request a 1:1 square from CropImageActivity.
            intent.putExtra("aspect_x", 1);
            intent.putExtra("aspect_y", 1);
            intent.setClass(this, CropImageActivity.class);
            startActivityForResult(intent, 6709);
        } else if (requestCode == 6709) {
            if (resultCode == RESULT_OK) {
                // The crop screen returns the Uri in the same "output" extra that was sent to it.
                croppedUri = data.getParcelableExtra("output");
                try {
                    cropState = 0;
                    Intent intent = new Intent(MainActivity.this, EditorActivity.class);
                    intent.putExtra("imageUri", croppedUri);
                    // When interstitialAd exists and a() returns true, a_5.c() is called and
                    // startActivity is not reached. Only the else branch starts EditorActivity
                    // directly.
                    if (interstitialAd != null && interstitialAd.a()) {
                        interstitialAd.a_5.c();
                    } else {
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 404) {
                Toast.makeText(this, ((Throwable) data.getSerializableExtra("error")).getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Static access to a given instance's nativeAd, for callers holding a MainActivity reference.
     */
    public static i getNativeAd(MainActivity activity) {
        return activity.nativeAd;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static i setNativeAd(MainActivity activity, i nativeAd) {
        activity.nativeAd = nativeAd;
        return nativeAd;
    }

    public static void showNativeAd(MainActivity activity, i ad, UnifiedNativeAdView adView) {
        activity.populateNativeAdView(ad, adView);
    }

    @Override
    public void onDestroy() {
        // Calls a() on a stored native ad before the activity goes; nothing happens when none was
        // set.
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }
}
