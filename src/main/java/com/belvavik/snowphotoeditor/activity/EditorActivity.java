/*
 * Runs the snow photo editor screen. LoadImageTask decodes a picked or shared image off the main
 * thread, sampling it down when it exceeds a size chosen from the "resolution" preference and
 * turning it by its EXIF orientation. Listener objects, each given this activity, change public
 * fields such as the snow source, mask, colours, blur, brightness and contrast. ApplyEffectTask
 * reads those fields to build a snow overlay, rotate and mask it, and compose it over the photo
 * (blurred when asked) through Renderer, showing the result in pictureView. Pinch and drag
 * gestures update sizes and the circle position with quick previews, lifting the finger
 * re-renders, and isLoading and isProcessing block touch input while work runs.
 */
package com.belvavik.snowphotoeditor.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.renderscript.RenderScript;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import b.d.b.a.a.d_2;
import b.d.b.a.a.e_2;
import b.d.b.a.a.f_2;
import b.d.b.a.a.i_2;
import com.belvavik.snowphotoeditor.R;
import app.editor.listeners.AddLayerClickListener;
import app.editor.listeners.AdPlacementListener;
import app.editor.listeners.CreateTabClick;
import app.editor.listeners.BlueColorButton;
import app.editor.listeners.BlueGreenPresetClick;
import app.editor.listeners.Border1ClickListener;
import app.editor.listeners.Border2ClickListener;
import app.editor.listeners.Border3ClickListener;
import app.editor.listeners.Border4ClickListener;
import app.editor.listeners.Border5ClickListener;
import app.editor.listeners.ChromaColorClick;
import app.editor.listeners.ClearLayersClickListener;
import app.editor.listeners.CloseActivityClickListener;
import app.editor.listeners.ColorMode1Listener;
import app.editor.listeners.ColorMode2Listener;
import app.editor.listeners.ColorMode3Listener;
import app.editor.listeners.ColorPickerClick;
import app.editor.listeners.ColorTabClick;
import app.editor.listeners.ColorPreset1Listener;
import app.editor.listeners.ColorPreset2Listener;
import app.editor.listeners.ColorPreset3Listener;
import app.editor.listeners.ColorPreset4Listener;
import app.editor.listeners.ColorPreset5Listener;
import app.editor.listeners.CyanMagentaPresetClick;
import app.editor.listeners.DismissDialogClickListener;
import app.editor.listeners.EditorRefreshRunnable;
import app.editor.listeners.EditorStartRunnable;
import app.editor.listeners.RotateMaskClick;
import app.editor.listeners.EffectsTabClick;
import app.editor.listeners.FilterTabClick;
import app.editor.listeners.RotateColorClick;
import app.editor.listeners.InvertMaskClick;
import app.editor.listeners.ChangeImageClick;
import app.editor.listeners.GreenColorButton;
import app.editor.listeners.GreenRedPresetClick;
import app.editor.listeners.LightBlueColorButton;
import app.editor.listeners.MaskTabClick;
import app.editor.listeners.MediaScanListener;
import app.editor.listeners.MaskCircleClick;
import app.editor.listeners.MaskStripesClick;
import app.editor.listeners.MaskFadeClick;
import app.editor.listeners.MaskNoneClick;
import app.editor.listeners.BlurSeekBarListener;
import app.editor.listeners.OpenStoreListingClick;
import app.editor.listeners.OpenStoreListingClickAlt;
import app.editor.listeners.OrangeColorButton;
import app.editor.listeners.PinkColorButton;
import app.editor.listeners.PresetFiveClick;
import app.editor.listeners.PresetFourClick;
import app.editor.listeners.PresetOneClick;
import app.editor.listeners.PresetSevenClick;
import app.editor.listeners.PresetSixClick;
import app.editor.listeners.PresetThreeClick;
import app.editor.listeners.PresetTwoClick;
import app.editor.listeners.ContrastSeekBarListener;
import app.editor.listeners.PurpleColorButton;
import app.editor.listeners.RandomColorButton;
import app.editor.listeners.RandomGradientClick;
import app.editor.listeners.RandomOverlayClick;
import app.editor.listeners.RedBluePresetClick;
import app.editor.listeners.RedColorButton;
import app.editor.listeners.ResetColorButton;
import app.editor.listeners.ResetGradientClick;
import app.editor.listeners.GenerateSnowClick;
import app.editor.listeners.DensitySeekBarListener;
import app.editor.listeners.SelectSnowGuardClickListener;
import app.editor.listeners.ShareScreenAdListener;
import app.editor.listeners.OpacitySeekBarListener;
import app.editor.listeners.SpringGreenColorButton;
import app.editor.listeners.Sticker8ClickListener;
import app.editor.listeners.Sticker9ClickListener;
import app.editor.listeners.SwapColorsClick;
import app.editor.listeners.ToggleClickableListener;
import app.editor.listeners.Border6ClickListener;
import app.editor.listeners.Border7ClickListener;
import app.editor.listeners.Border8ClickListener;
import app.editor.listeners.Border9ClickListener;
import app.editor.listeners.FilterM1ClickListener;
import app.editor.listeners.FilterM2ClickListener;
import app.editor.listeners.FilterM3ClickListener;
import app.editor.listeners.FilterP1ClickListener;
import app.editor.listeners.FilterP2ClickListener;
import app.editor.listeners.FilterP3ClickListener;
import app.editor.listeners.FilterP4ClickListener;
import app.editor.listeners.FilterP5ClickListener;
import app.editor.listeners.FilterP6ClickListener;
import app.editor.listeners.FilterP7ClickListener;
import app.editor.listeners.FilterP8ClickListener;
import app.editor.listeners.FilterP9ClickListener;
import app.editor.listeners.BrightnessSeekBarListener;
import app.editor.listeners.YellowColorButton;
import app.editor.render.Renderer;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.soundcloud.android.crop.CropImageActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

/**
 * Keeps all editor state in public fields so the listener classes, which receive this activity in
 * their constructors, can read and change it directly. LoadImageTask and ApplyEffectTask read and
 * write several of these fields from their background threads.
 */
public class EditorActivity extends Activity {

    /**
     * Resource id of the chosen snow drawable. It is 0 until one is chosen, or when getIdentifier
     * finds no match. lastSnowResourceId remembers the id behind the cached effectBitmap, so
     * ApplyEffectTask decodes again only when the id changes.
     */
    public int snowResourceId, lastSnowResourceId;

    public i_2 interstitialAd;
    public f_2 bannerAdView;
    /**
     * Static, so it can be reached without a reference to this activity; saveImage sets it to the
     * bitmap it writes.
     */
    public static Bitmap sharedBitmap;
    public static ProgressDialog progressDialog;
    /**
     * Longest side allowed before LoadImageTask samples the image down. LoadImageTask replaces it
     * with a value mapped from the "resolution" preference.
     */
    public int maxImageSize = 1500;
    /**
     * Accumulated pinch value. Each scale step adds (scaleFactor - 1) × 1000, then onScale clamps
     * it to the range of the active mode and copies it into maskSize or snowSizeLevel. One value
     * is shared by every mode, so after a mode switch the old value carries over until the next
     * clamp.
     */
    public float zoomLevel = 0.25f;
    /**
     * Offsets of the circle mask. ScrollListener moves them by dragging, and they are passed to
     * Renderer.previewCircle and Renderer.mask.
     */
    public int panX = 0, panY = 0;
    /**
     * When this and isProceduralSnow are both true, pinches resize procedural snow instead of the
     * mask and drags stop moving the circle; loadSnowResource resets it to false.
     */
    public Boolean proceduralZoomEnabled = false;

    public SharedPreferences preferences;
    public Uri imageUri;
    public LinearLayout changeImageButton;

    public TextView titleText, gestureMoveText;
    public ImageView pictureView, pictureBackgroundView;
    public LinearLayout contentLayout, selectedTabLayout, gesturesLayout;
    public ScrollView contentScrollView;
    public FrameLayout adContainerLayout;
    /**
     * Spin animation played on loadingIndicator while either task runs.
     */
    public Animation rotateAnimation;

    public LinearLayout saveLayout, filterLayout, createSnowLayout, maskLayout, effectLayout, colorLayout;
    public Button rotateColorButton, rotateMaskButton, invertMaskButton;
    public ImageButton gestureMoveButton;
    public ImageButton gradientTypeButton1, gradientTypeButton2, gradientTypeButton3,
            loadingIndicator;
    public Button removeColorButton, removeGradientButton, removeMaskButton;
    public FloatingActionMenu mainFabMenu;
    public FloatingActionButton addLayerFab, deleteLayerFab;

    //Windows
    public LayoutInflater layoutInflater;
    /**
     * Panels inflated once in onCreate without a parent. showPanel swaps one at a time into
     * contentLayout, so their views, slider positions and listeners persist between tab switches.
     */
    public View createWindow, maskWindow, filterWindow, effectsWindow, colorWindow;

    public ImageButton maskButton1, maskButton2, maskButton3;
    public Button filterMButton1, filterMButton2, filterMButton3,
            filterPButton1, filterPButton2, filterPButton3, filterPButton4, filterPButton5,
            filterPButton6, filterPButton7, filterPButton8, filterPButton9;
    public Button selectColorButton, selectColor2Button, generateButton, swapColorsButton;
    public SeekBar alphaSeekBar, blurSeekBar, contrastSeekBar, brightnessSeekBar;

    public SeekBar particlesSeekBar;
    public Button randomSnowButton;
    public Button snowPresetButton9;

    public Button snowPresetButton1;
    public Button snowPresetButton2;
    public Button snowPresetButton3;
    public Button snowPresetButton4;
    public Button snowPresetButton5;
    public Button snowPresetButton6;
    public Button snowPresetButton7;
    public Button snowPresetButton8;

    public Button filterBButton1;
    public Button filterBButton2;
    public Button filterBButton3;
    public Button filterBButton4;
    public Button filterBButton5;
    public Button filterBButton6;
    public Button filterBButton7;
    public Button filterBButton8;
    public Button filterBButton9;

    public Button randomColorButton;
    public Button randomGradientButton;

    public ImageButton extraColorSwatch2;
    public ImageButton extraColorSwatch3;
    public ImageButton extraColorSwatch1;
    public ImageButton colorSwatch4;
    public ImageButton colorSwatch3;
    public ImageButton colorSwatch2;
    public ImageButton colorSwatch1;
    public ImageButton colorSwatch5;
    public ImageButton colorSwatch6;

    public ImageButton gradientSwatch1;
    public ImageButton gradientSwatch2;
    public ImageButton gradientSwatch4;
    public ImageButton gradientSwatch3;
    public ImageButton gradientSwatch5;
    public ImageButton gradientSwatch6;
    public ImageButton gradientSwatch7;
    public ImageButton gradientSwatch8;
    public ImageButton gradientSwatch9;

    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;

    /**
     * Handles a two-step flow. Request 9162 with RESULT_OK (-1) takes the returned image Uri and
     * starts CropImageActivity for a 1:1 crop into the cache file "cropped". Request 6709 then
     * returns that file's Uri. Every crop writes the same cache file, so each new crop overwrites
     * the previous one.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9162 && resultCode == -1) {
            Uri destinationUri;
            destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped"));

            Uri imageUri = data.getData();
            Intent cropIntent = new Intent();
            cropIntent.setData(imageUri);
            cropIntent.putExtra("output", destinationUri);
            cropIntent.putExtra("aspect_x", 1);
            cropIntent.putExtra("aspect_y", 1);
            cropIntent.setClass(EditorActivity.this, CropImageActivity.class);
            startActivityForResult(cropIntent, 6709);

        }else if (requestCode == 6709) {
            if (resultCode == -1) {
                Uri destinationUri = (Uri) data.getParcelableExtra("output");
                try {
                    // A successful crop replaces this screen. A fresh EditorActivity gets the Uri
                    // in the "imageUri" extra, which onCreate reads when no EXTRA_STREAM is
                    // present, so all editing state starts over from defaults.
                    Intent ef = new Intent(EditorActivity.this, EditorActivity.class);
                    ef.putExtra("imageUri", destinationUri);
                    finish();
                    startActivity(ef);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 404) {
                String errorM = ((Throwable) data.getSerializableExtra("error")).getMessage();
                Toast.makeText(EditorActivity.this, errorM, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows an exit dialog instead of leaving at once. The dialog cannot be cancelled, so only its
     * buttons close it: btn_yes gets CloseActivityClickListener, and btn_no gets
     * DismissDialogClickListener together with the dialog. The promo area and the banner image
     * start hidden.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog2 = new Dialog(this);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setCancelable(false);
        dialog2.setContentView(R.layout.exit_dialog);
        Button iNoThanks = dialog2.findViewById(R.id.btn_yes);
        iNoThanks.setOnClickListener(new CloseActivityClickListener(this));
        Button iExit = dialog2.findViewById(R.id.btn_no);
        iExit.setOnClickListener(new DismissDialogClickListener(this, dialog2));
        LinearLayout cadLayout = dialog2.findViewById(R.id.dAdLayout);
        cadLayout.setVisibility(View.GONE);

        TextView cappTitle = dialog2.findViewById(R.id.dAppTitle);
        TextView cappDesc = dialog2.findViewById(R.id.dAppDesc);
        Button cappBtn = dialog2.findViewById(R.id.dAppButton);
        ImageView cimgIcon = dialog2.findViewById(R.id.dImgIcon);
        ImageView cimgBanner = dialog2.findViewById(R.id.dImgBanner);
        cimgBanner.setVisibility(View.GONE);

        // The dialog is shown before the promo fields are filled; the views below are updated in
        // place while it is already visible.
        dialog2.show();

        // The promo appears only when SplashActivity.smallAdList has entries; with a null or empty
        // list the area stays hidden and only the two buttons are visible.
        if (SplashActivity.smallAdList != null && SplashActivity.smallAdList.size() > 0) {
            // The bound reduces to nextInt(size), so index is in 0..size-1; with 3 entries it is
            // 0, 1 or 2. The same index goes to both click listeners, so either tap targets the
            // entry on screen.
            int index = new Random().nextInt((SplashActivity.smallAdList.size() - 1) - 0 + 1) + 0;
            cadLayout.setVisibility(View.VISIBLE);

            cappTitle.setText(SplashActivity.smallAdList.get(index).title);
            cappDesc.setText(SplashActivity.smallAdList.get(index).description);
            cappBtn.setText(SplashActivity.smallAdList.get(index).buttonText);
            Glide.with(EditorActivity.this).load(SplashActivity.smallAdList.get(index).iconUrl).into(cimgIcon);
            cadLayout.setOnClickListener(new OpenStoreListingClick(this, index));
            cappBtn.setOnClickListener(new OpenStoreListingClickAlt(this, index));
        }
    }

    /**
     * Order matters here. bindMainViews runs first because later steps use its views, and the five
     * panels are inflated before bindFilterViews, bindColorViews, bindEffectViews and
     * bindMaskViews look up views inside them.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_editor);
        bindMainViews();
        // Clears Renderer's static flattened and lastRender fields, which would otherwise still
        // hold values set before this activity started.
        Renderer.flattened = null;
        Renderer.lastRender = null;
        layoutInflater = LayoutInflater.from(this);
        createWindow = layoutInflater.inflate(R.layout.window_create, null, false);
        maskWindow = layoutInflater.inflate(R.layout.window_mask, null, false);
        filterWindow = layoutInflater.inflate(R.layout.window_filter, null, false);
        effectsWindow = layoutInflater.inflate(R.layout.window_effects, null, false);
        colorWindow = layoutInflater.inflate(R.layout.window_color, null, false);
        bindFilterViews();
        bindColorViews();
        bindEffectViews();
        bindMaskViews();

        rotateAnimation = AnimationUtils.loadAnimation(EditorActivity.this, R.anim.rotate_center);
        loadingIndicator.setVisibility(View.GONE);
        rotateMaskButton.setVisibility(View.GONE);
        invertMaskButton.setVisibility(View.GONE);
        // These two views live in the create panel and are looked up only after that panel has
        // been inflated.
        generateButton = createWindow.findViewById(R.id.b_generate);
        particlesSeekBar = createWindow.findViewById(R.id.seekParticles);
        // Touch input is ignored from here until LoadImageTask clears this flag after a successful
        // decode.
        isLoading = true;

        Intent startIntent = getIntent();
        // An image shared into the app through EXTRA_STREAM takes priority over the "imageUri"
        // extra that this class sets after a crop.
        Uri sharedUri = startIntent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (sharedUri != null) {
            imageUri = sharedUri;
        } else {
            imageUri = startIntent.getParcelableExtra("imageUri");
        }
        // finish() does not return from onCreate, so the setup below, including the decode task,
        // still runs when the permission was missing.
        boolean hasPermission = requestStoragePermission();
        if (!hasPermission) {
            finish();
        }
        // Decoding runs off the main thread; onPostExecute fills baseBitmap and pictureView, and
        // any failure closes the editor.
        new LoadImageTask().execute();
        scaleDetector = new ScaleGestureDetector(EditorActivity.this, new ScaleListener());
        gestureDetector = new GestureDetector(EditorActivity.this, new ScrollListener());

        // Each listener receives this activity so it can read and change the public fields
        // declared above.
        filterLayout.setOnClickListener(new FilterTabClick(this));
        colorLayout.setOnClickListener(new ColorTabClick(this));
        effectLayout.setOnClickListener(new EffectsTabClick(this));
        maskLayout.setOnClickListener(new MaskTabClick(this));

        createSnowLayout.setOnClickListener(new CreateTabClick(this));

        contrastSeekBar.setOnSeekBarChangeListener(new ContrastSeekBarListener(this));
        alphaSeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));
        brightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));
        generateButton.setOnClickListener(new GenerateSnowClick(this));
        particlesSeekBar.setOnSeekBarChangeListener(new DensitySeekBarListener(this));
        maskButton1.setOnClickListener(new MaskCircleClick(this));
        maskButton2.setOnClickListener(new MaskFadeClick(this));
        maskButton3.setOnClickListener(new MaskStripesClick(this));
        removeMaskButton.setOnClickListener(new MaskNoneClick(this));
        rotateMaskButton.setOnClickListener(new RotateMaskClick(this));
        invertMaskButton.setOnClickListener(new InvertMaskClick(this));
        randomSnowButton.setOnClickListener(new RandomOverlayClick(this));
        snowPresetButton1.setOnClickListener(new PresetOneClick(this));
        snowPresetButton2.setOnClickListener(new PresetTwoClick(this));
        snowPresetButton3.setOnClickListener(new PresetThreeClick(this));
        snowPresetButton4.setOnClickListener(new PresetFourClick(this));
        snowPresetButton5.setOnClickListener(new PresetFiveClick(this));
        snowPresetButton6.setOnClickListener(new PresetSixClick(this));
        snowPresetButton7.setOnClickListener(new PresetSevenClick(this));
        snowPresetButton8.setOnClickListener(new Sticker8ClickListener(this));
        snowPresetButton9.setOnClickListener(new Sticker9ClickListener(this));
        filterBButton1.setOnClickListener(new Border1ClickListener(this));
        filterBButton2.setOnClickListener(new Border2ClickListener(this));
        filterBButton3.setOnClickListener(new Border3ClickListener(this));
        filterBButton4.setOnClickListener(new Border4ClickListener(this));
        filterBButton5.setOnClickListener(new Border5ClickListener(this));
        filterBButton6.setOnClickListener(new Border6ClickListener(this));
        filterBButton7.setOnClickListener(new Border7ClickListener(this));
        filterBButton8.setOnClickListener(new Border8ClickListener(this));
        filterBButton9.setOnClickListener(new Border9ClickListener(this));
        filterMButton1.setOnClickListener(new FilterM1ClickListener(this));
        filterMButton2.setOnClickListener(new FilterM2ClickListener(this));
        filterMButton3.setOnClickListener(new FilterM3ClickListener(this));
        filterPButton1.setOnClickListener(new FilterP1ClickListener(this));
        filterPButton2.setOnClickListener(new FilterP2ClickListener(this));
        filterPButton3.setOnClickListener(new FilterP3ClickListener(this));
        filterPButton4.setOnClickListener(new FilterP4ClickListener(this));
        filterPButton5.setOnClickListener(new FilterP5ClickListener(this));
        filterPButton6.setOnClickListener(new FilterP6ClickListener(this));
        filterPButton7.setOnClickListener(new FilterP7ClickListener(this));
        filterPButton8.setOnClickListener(new FilterP8ClickListener(this));
        filterPButton9.setOnClickListener(new FilterP9ClickListener(this));
        colorSwatch1.setOnClickListener(new BlueColorButton(this));
        colorSwatch2.setOnClickListener(new GreenColorButton(this));
        colorSwatch3.setOnClickListener(new RedColorButton(this));
        colorSwatch4.setOnClickListener(new LightBlueColorButton(this));
        colorSwatch5.setOnClickListener(new SpringGreenColorButton(this));
        colorSwatch6.setOnClickListener(new PinkColorButton(this));
        extraColorSwatch1.setOnClickListener(new PurpleColorButton(this));
        extraColorSwatch2.setOnClickListener(new YellowColorButton(this));
        extraColorSwatch3.setOnClickListener(new OrangeColorButton(this));
        removeColorButton.setOnClickListener(new ResetColorButton(this));
        randomColorButton.setOnClickListener(new RandomColorButton(this));
        selectColorButton.setOnClickListener(new ChromaColorClick(this));
        selectColor2Button.setOnClickListener(new ColorPickerClick(this));
        rotateColorButton.setOnClickListener(new RotateColorClick(this));
        swapColorsButton.setOnClickListener(new SwapColorsClick(this));
        removeGradientButton.setOnClickListener(new ResetGradientClick(this));
        randomGradientButton.setOnClickListener(new RandomGradientClick(this));
        gradientSwatch1.setOnClickListener(new RedBluePresetClick(this));
        gradientSwatch2.setOnClickListener(new BlueGreenPresetClick(this));
        gradientSwatch3.setOnClickListener(new GreenRedPresetClick(this));
        gradientSwatch4.setOnClickListener(new CyanMagentaPresetClick(this));
        gradientSwatch5.setOnClickListener(new ColorPreset1Listener(this));
        gradientSwatch6.setOnClickListener(new ColorPreset2Listener(this));
        gradientSwatch7.setOnClickListener(new ColorPreset3Listener(this));
        gradientSwatch8.setOnClickListener(new ColorPreset4Listener(this));
        gradientSwatch9.setOnClickListener(new ColorPreset5Listener(this));
        gradientTypeButton1.setOnClickListener(new ColorMode1Listener(this));
        gradientTypeButton2.setOnClickListener(new ColorMode2Listener(this));
        gradientTypeButton3.setOnClickListener(new ColorMode3Listener(this));
        saveLayout.setOnClickListener(new SelectSnowGuardClickListener(this));
        changeImageButton.setOnClickListener(new ChangeImageClick(this));
        mainFabMenu.setOnClickListener(new ToggleClickableListener(this));
        addLayerFab.setOnClickListener(new AddLayerClickListener(this));
        deleteLayerFab.setOnClickListener(new ClearLayersClickListener(this));

        // The start runnable is posted to the container, so it runs later on the main thread
        // rather than inside onCreate.
        adContainerLayout = findViewById(R.id.ad_view_container);
        adContainerLayout.post(new EditorStartRunnable(this));

        // ShareScreenAdListener receives this activity; the ad unit id comes from the
        // admob_interestial_ads string.
        if (interstitialAd == null) {
            interstitialAd = new i_2(this);
            interstitialAd.a(getString(R.string.admob_interestial_ads));
            d_2 adRequest = new d_2.a_2().a();
            interstitialAd.a_5.a(adRequest.a);
            interstitialAd.a(new ShareScreenAdListener(this));
        }
    }

    /**
     * Sizes the banner in dp from the container width. A container 1080 px wide at density 2.75
     * gives (int)(1080 / 2.75) = 392. If the container has not been measured yet, its width is 0
     * and the full screen width in pixels is used instead.
     */
    public final void loadBannerAd() {
        bannerAdView = new f_2(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_ads));
        // Any earlier banner is removed first, so repeated calls leave a single view in the
        // container.
        adContainerLayout.removeAllViews();
        adContainerLayout.addView(bannerAdView);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Holds outMetrics.density, the divisor that turns pixels into dp below.
        float widthPixels = outMetrics.density;
        float adWidth = adContainerLayout.getWidth();
        if (adWidth == 0f)
            adWidth = outMetrics.widthPixels;
        int adWidthDp = (int) (adWidth / widthPixels);
        e_2 adSize = e_2.a(this, adWidthDp);
        bannerAdView.setAdSize(adSize);
        d_2 adRequest = new d_2.a_2().a();
        bannerAdView.a(adRequest);
        bannerAdView.setAdListener(new AdPlacementListener(this));
    }

    /**
     * When true, ApplyEffectTask builds the overlay with Renderer.makeSnow from snowSizeLevel and
     * snowDensityLevel instead of decoding a drawable, and the 90-degree rotate request is not
     * applied.
     */
    public Boolean isProceduralSnow = false;

    /**
     * Serves as the common failure path for decode, preview and out-of-memory errors: it shows the
     * reduce_image message and closes the editor.
     */
    public void showReduceImageError() {
        Toast.makeText(getApplicationContext(), getString(R.string.reduce_image), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Puts panel v alone into contentLayout and scrolls to the top both before and after the swap.
     * Only the previously selected tab has its background reset here, to transparent (0); lin is
     * just remembered so the next call can reset it in turn.
     */
    public void showPanel(View v, LinearLayout lin) {
        contentScrollView.smoothScrollTo(0, 0);
        contentLayout.removeAllViews();
        contentLayout.addView(v);
        contentScrollView.smoothScrollTo(0, 0);

        if (selectedTabLayout != null) selectedTabLayout.setBackgroundColor(0);
        selectedTabLayout = lin;
    }

    /**
     * Switches to drawable snow by resolving the name to a resource id. getIdentifier returns 0
     * when no drawable has that name, and ApplyEffectTask then falls back to "dd_s1". A change of
     * id is what makes the next render decode a new overlay instead of reusing the cached one.
     */
    public void loadSnowResource(String snowIdentifier) {
        isProceduralSnow = proceduralZoomEnabled = false;
        System.out.println("resss  " + snowIdentifier);
        snowResourceId = getApplicationContext().getResources()
                .getIdentifier(snowIdentifier, "drawable", getApplicationContext().getPackageName());
        System.out.println("resss iddd  " + snowResourceId);
    }

    /**
     * Decodes imageUri in two passes, bounds first and then pixels with a sample size, so large
     * images are never loaded in full. onPostExecute then rejects images that are too small or too
     * elongated.
     */
    private class LoadImageTask extends AsyncTask<Void, Void, Void> {
        protected void onPreExecute() {
            super.onPreExecute();
            loadingIndicator.setVisibility(View.VISIBLE);
            loadingIndicator.startAnimation(rotateAnimation);
        }

        protected Void doInBackground(Void[] voidArr) {
            preferences = getBaseContext().getSharedPreferences(getBaseContext().getPackageName() + "_preferences", 0);
            // Levels 0 to 4 map to 1080, 1290, 1500, 1710 or 1920 px, each 210 apart. The default
            // is 2 (1500), and any other stored value leaves maxImageSize unchanged.
            resolutionLevel = preferences.getInt("resolution", 2);
            preferences.getInt("promo_step", 0);
            switch (resolutionLevel) {
                case 0:
                    maxImageSize = 1080;
                    break;
                case 1:
                    maxImageSize = 1290;
                    break;
                case 2:
                    maxImageSize = 1500;
                    break;
                case 3:
                    maxImageSize = 1710;
                    break;
                case 4:
                    maxImageSize = 1920;
                    break;
                default:
                    break;
            }

            try {
                // The first stream is read only for bounds and is then closed. A second stream is
                // opened for the real decode because the first has already been consumed.
                InputStream inputStream = getApplicationContext().getContentResolver().openInputStream(imageUri);
                BitmapFactory.Options bmpOptions = new BitmapFactory.Options();
                bmpOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(inputStream, null, bmpOptions);
                inputStream.close();
                int imageWidth = bmpOptions.outWidth;
                int imageHeight = bmpOptions.outHeight;

                InputStream in = getApplicationContext().getContentResolver().openInputStream(imageUri);
                if (imageWidth <= maxImageSize && imageHeight <= maxImageSize) {
                    originalBitmap = BitmapFactory.decodeStream(in);
                } else {
                    // The sample factor is the larger side ratio, truncated, plus one when the
                    // truncated factor would still leave the long side more than 80 px over the
                    // limit. For 1600×1200 with a 1500 limit the ratio is 1.07; 1600 / 1 = 1600 >
                    // 1580, so the factor becomes 2.07 and the image decodes at 800×600. For
                    // 1550×1000 the result is 1550, within the margin, so it decodes at full size.
                    // The ratio exceeds 1 in this branch, so the divisor is never 0.
                    float widthRatio = (float) imageWidth / (float) maxImageSize;
                    float heightRatio = (float) imageHeight / (float) maxImageSize;
                    float smRatio = Math.max(widthRatio, heightRatio);
                    if (Math.max(imageWidth, imageHeight) / ((int) smRatio) > (maxImageSize + 80)) {
                        smRatio += 1.0f;
                    }
                    BitmapFactory.Options options3 = new BitmapFactory.Options();
                    // BitmapFactory rounds sample sizes down to a power of two, so a factor of 3
                    // acts as 2.
                    options3.inSampleSize = (int) smRatio;
                    originalBitmap = BitmapFactory.decodeStream(in, null, options3);
                }
                in.close();
                // Created off the main thread and kept for every later Renderer.compose call.
                renderScript = RenderScript.create(EditorActivity.this);
                // The orientation tag is read from the file path behind imageUri. EXIF values 6, 8
                // and 3 turn the bitmap by 90, 270 and 180 degrees; any other value leaves it as
                // decoded.
                ExifInterface exif = new ExifInterface(getRealPathFromUri(getApplicationContext(), imageUri));
                Log.d("EXIF value", exif.getAttribute(ExifInterface.TAG_ORIENTATION));
                if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("6")) {
                    originalBitmap = Renderer.rotate(originalBitmap, 90);
                } else if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("8")) {
                    originalBitmap = Renderer.rotate(originalBitmap, 270);
                } else if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("3")) {
                    originalBitmap = Renderer.rotate(originalBitmap, 180);
                }
                return null;
            } catch (Exception e) {
                return null;
            }
        }

        protected void onPostExecute(Void void2) {
            super.onPostExecute(void2);
            // A null bitmap means the decode failed, and the editor closes with the reduce_image
            // message.
            if (originalBitmap == null) showReduceImageError();
            else {
                baseBitmap = originalBitmap;
                pictureView.setImageBitmap(originalBitmap);
                pictureBackgroundView.setImageBitmap(originalBitmap);

                double oimageRatio = originalBitmap.getWidth();
                double oheightRatio = originalBitmap.getHeight();
                // Rejects an image when one side is at least 2.5 times the other, or when either
                // side is under 250 px. For example, 2500×1000 is rejected and 2400×1000 passes.
                if ((oimageRatio >= oheightRatio * 2.5D)
                        || (originalBitmap.getHeight() >= (double) originalBitmap.getWidth() * 2.5D)
                        || (originalBitmap.getWidth() < 250) || (originalBitmap.getHeight() < 250)) {
                    Toast.makeText(getApplicationContext(), getString(R.string.aspect_ratio_not), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // The drawable overlay is scaled to a square of the longer side, and the
                    // offset is minus half the difference between the sides. A 1200×800 image
                    // gives offsetX = -200 and leaves offsetY at 0; a square image leaves both
                    // offsets at 0.
                    if (originalBitmap.getWidth() > originalBitmap.getHeight()) {
                        offsetX = -((originalBitmap.getWidth() - originalBitmap.getHeight()) / 2);
                    }
                    if (originalBitmap.getWidth() < originalBitmap.getHeight()) {
                        offsetY = -((originalBitmap.getHeight() - originalBitmap.getWidth()) / 2);
                    }
                }
                // Cleared only after a decode succeeds; on the error path the activity is
                // finishing and the flag stays set.
                isLoading = false;
            }
            loadingIndicator.clearAnimation();
            loadingIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Absolute path of the last saved JPEG. It is static, so it can be read without a reference to
     * this activity.
     */
    public static String savedImagePath;
    /**
     * Blur level that baseBitmap was last built with; ApplyEffectTask blurs again only when
     * blurLevel differs from it.
     */
    public int lastBlurLevel = 0;
    /**
     * Folder under the external storage root that saveImage writes into.
     */
    public String albumFolderName = "Snow_Effect_Photo";

    /**
     * Runs on the calling thread. It writes resultBitmap as a JPEG at quality 95 into
     * albumFolderName, names the file from the current time to the second, then asks the media
     * scanner to index it with MediaScanListener. A second save within the same second reuses the
     * name. The progress dialog opened here is dismissed on the error path and before
     * Share_Activity opens, but this method leaves it open on the ad path.
     */
    public final void saveImage() {
        progressDialog = new ProgressDialog(EditorActivity.this);
        progressDialog.setMessage("please wait.");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        Log.v("TAG", "saveImageInCache is called");
        sharedBitmap = resultBitmap;
        Bitmap bitmapToSave = sharedBitmap;
        Log.v("TAG", "saveImageInCache is called");
        File sdCardDirectory = Environment.getExternalStorageDirectory();
        File dir = new File(sdCardDirectory.getAbsolutePath() + "/" + albumFolderName);
        dir.mkdirs();
        String imageName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpeg";
        File imagePath = new File(dir, imageName);
        imagePath.renameTo(imagePath);
        savedImagePath = sdCardDirectory.getAbsolutePath() + "/" + albumFolderName + "/" + imageName;
        FileOutputStream fos = null;
        // If the stream cannot be opened, fos stays null; compress then throws, and the catch
        // below reports not_saved.
        try {
            fos = new FileOutputStream(imagePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            bitmapToSave.compress(Bitmap.CompressFormat.JPEG, 95, fos);
            fos.flush();
            fos.close();
            MediaScannerConnection.scanFile(getApplicationContext(),
                    new String[]{imagePath.getAbsolutePath()},
                    null,
                    new MediaScanListener(this));
        } catch (Exception e) {
            e.printStackTrace();
            // Nothing was written: say so and stay in the editor.
            progressDialog.dismiss();
            Toast.makeText(EditorActivity.this, getString(R.string.not_saved), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(EditorActivity.this, getResources().getString(R.string.saved), Toast.LENGTH_SHORT).show();
        // saveCounter is reset only after a write that did not throw.
        saveCounter = 0;
        // When interstitialAd exists and its a() check passes, the ad branch runs and the progress
        // dialog stays open here; otherwise the dialog is closed and Share_Activity starts.
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.a_5.c();
        } else {
            progressDialog.dismiss();
            startActivity(new Intent(EditorActivity.this, Share_Activity.class));

        }
    }

    /**
     * Size value for procedural snow. It is passed to Renderer.makeSnow and, while pinching, set
     * to Math.round(zoomLevel) / 10.
     */
    public int snowSizeLevel = 25;

    /**
     * Besides binding the main views, it creates handler and schedules EditorRefreshRunnable once,
     * 2000 ms after this call. The main FAB menu button starts hidden; the true argument animates
     * the hiding.
     */
    public void bindMainViews() {
        titleText = findViewById(R.id.title);
        saveLayout =  findViewById(R.id.ib_save);
        changeImageButton = findViewById(R.id.fab_change_img);
        LinearLayout backLayout =  findViewById(R.id.lyout_back);
        mainFabMenu = findViewById(R.id.main_fab);
        mainFabMenu.hideMenuButton(true);
        handler = new Handler();
        delayedTask = new EditorRefreshRunnable(this);
        handler.postDelayed(delayedTask, 2000L);
        addLayerFab = findViewById(R.id.fab_addLayer);
        deleteLayerFab = findViewById(R.id.fab_dltLayer);
        contentLayout = findViewById(R.id.ll_content);
        contentScrollView = findViewById(R.id.scroll_content);
        pictureView = findViewById(R.id.iv_picture);
        pictureBackgroundView = findViewById(R.id.iv_pictureBG);
        loadingIndicator = findViewById(R.id.ib_loading);
        createSnowLayout = findViewById(R.id.lyout_create_snow);
        filterLayout = findViewById(R.id.lyout_filter);
        maskLayout = findViewById(R.id.lyout_mask);
        effectLayout = findViewById(R.id.lyout_effect);
        colorLayout = findViewById(R.id.lyout_color);
    }

    /**
     * Returns true when WRITE_EXTERNAL_STORAGE is already granted, which checkSelfPermission
     * reports as 0. Otherwise it starts a request with code 1 and returns false at once; the
     * user's answer arrives later and is not awaited here.
     */
    public boolean requestStoragePermission() {
        int writePerm = ContextCompat.checkSelfPermission(this,
                "android.permission.WRITE_EXTERNAL_STORAGE");
        ArrayList<String> permsToRequest = new ArrayList<>();
        if (writePerm != 0) {
            permsToRequest.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (permsToRequest.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, permsToRequest.toArray(new String[0]), 1);
        return false;
    }

    /**
     * Rebuilds the edited image from the current fields in this order: pick or make the overlay,
     * rotate it if asked, mask it, refresh the blurred base, then compose. An early return on
     * OutOfMemoryError skips the later steps and leaves resultBitmap at its previous value, so
     * onPostExecute shows the previous render unless effectBitmap or resultBitmap is null.
     */
    public class ApplyEffectTask extends AsyncTask<Void, Void, Void> {
        protected void onPreExecute() {
            super.onPreExecute();
            // Set on the main thread before the background work starts, so onTouchEvent ignores
            // gestures until onPostExecute clears the flag.
            isLoading = true;
            invalidateOptionsMenu();
            loadingIndicator.setVisibility(View.VISIBLE);
            loadingIndicator.startAnimation(rotateAnimation);
        }

        protected Void doInBackground(Void[] voidArr) {
            if (!isProceduralSnow) {
                // No drawable has been chosen, so the default dd_s1 is loaded. This also covers
                // names that loadSnowResource could not resolve.
                if (snowResourceId == 0) {
                    loadSnowResource("dd_s1");
                }
                // Decoding is skipped while the same drawable is still cached in effectBitmap;
                // only a new resource id or a missing bitmap triggers it.
                if (lastSnowResourceId == 0 || lastSnowResourceId != snowResourceId || effectBitmap == null) {
                    try {
                        // The drawable is stretched to a square whose side is the photo's longer
                        // side, so a 1200×800 photo gives a 1200×1200 overlay.
                        Bitmap rawSnow = decodeResourceFor(EditorActivity.this, snowResourceId, 1);
                        if (originalBitmap.getWidth() > originalBitmap.getHeight()) {
                            effectBitmap = Bitmap.createScaledBitmap(rawSnow, originalBitmap.getWidth(), originalBitmap.getWidth(), true);
                        } else {
                            effectBitmap = Bitmap.createScaledBitmap(rawSnow, originalBitmap.getHeight(), originalBitmap.getHeight(), true);
                        }
                    } catch (OutOfMemoryError e) {
                        return null;
                    }
                }
            } else {
                try {
                    // Procedural snow is regenerated on every run, with no cache.
                    effectBitmap = Renderer.makeSnow(originalBitmap, snowSizeLevel, snowDensityLevel);
                } catch (OutOfMemoryError e) {
                    return null;
                }
            }
            if (effectBitmap != null) {
                lastSnowResourceId = snowResourceId;
                System.out.println("SnowResIdcurrent  " + lastSnowResourceId);
                System.out.println("SnowResIdnew  " + snowResourceId);
                // A rotate request is used up on one run. Because the rotated bitmap replaces the
                // cached effectBitmap, repeated requests add up: two requests give 180 degrees
                // until another drawable is chosen.
                if (rotateRequested && !isProceduralSnow) {
                    rotateRequested = false;
                    try {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(90.0f);
                        effectBitmap = Bitmap.createBitmap(effectBitmap,
                                0, 0,
                                effectBitmap.getWidth(), effectBitmap.getHeight(),
                                matrix, true);
                    } catch (OutOfMemoryError e) {
                        return null;
                    }
                }
                // Mode 0 uses the overlay as is, while the other modes pass the gesture values
                // panX, panY and maskSize, plus patternSeed.
                if (maskMode != 0) {
                    try {
                        resultBitmap = Renderer.mask(effectBitmap,
                                maskMode,
                                panX, panY,
                                maskSize,
                                isInvertedSnow,
                                patternSeed);
                    } catch (OutOfMemoryError e) {
                        return null;
                    }
                } else {
                    resultBitmap = effectBitmap;
                }
                // The blur always starts from originalBitmap, never from the previous baseBitmap,
                // so each level replaces the last instead of stacking. Renderer.blur is called
                // even for level 0 once the level has changed.
                if (lastBlurLevel != blurLevel) {
                    lastBlurLevel = blurLevel;
                    try {
                        baseBitmap = Renderer.blur(originalBitmap, blurLevel);
                    } catch (OutOfMemoryError e) {
                        return null;
                    }
                }
                try {
                    // Renderer.compose takes offsetY before offsetX, together with the colour,
                    // shape, alpha, brightness and contrast settings. An out-of-memory error here
                    // sets resultBitmap to null, so onPostExecute takes the error path.
                    resultBitmap = Renderer.compose(baseBitmap,
                            resultBitmap,
                            isProceduralSnow,
                            offsetY,
                            offsetX,
                            color1,
                            color2,
                            colorMode,
                            snowShapeStyle,
                            overlayAlpha,
                            brightnessValue,
                            contrastValue,
                            renderScript);
                } catch (OutOfMemoryError e) {
                    resultBitmap = null;
                }
            }
            return null;
        }

        protected void onPostExecute(Void void2) {
            super.onPostExecute(void2);
            // The error path finishes the activity, but the lines below still run and set
            // pictureView to resultBitmap, which may be null.
            if (effectBitmap == null || resultBitmap == null) showReduceImageError();
            pictureView.setImageBitmap(resultBitmap);
            loadingIndicator.clearAnimation();
            loadingIndicator.setVisibility(View.GONE);
            isProcessing = false;
            isLoading = false;
        }
    }

    /**
     * Alpha passed to Renderer.compose, 255 at start.
     */
    public int overlayAlpha = 255;
    /** The layer being edited, 0 for the first. */
    public int layerIndex = 0;

    public Bitmap baseBitmap, originalBitmap, resultBitmap, effectBitmap;

    /**
     * 0 means no mask. Modes 1 to 3 each clamp maskSize to their own range during pinch zoom.
     */
    public int maskMode = 0;
    /**
     * Starts at 1000; onScale overwrites it with Math.round(zoomLevel) in mask modes 1 to 3, and
     * Renderer.mask and the previews read it.
     */
    public int maskSize = 1000;

    /**
     * Created by LoadImageTask and reused for every compose.
     */
    public RenderScript renderScript;

    public Handler handler;
    public Runnable delayedTask;
    /**
     * Cleared by ApplyEffectTask.onPostExecute; while true, onTouchEvent ignores all input.
     */
    public Boolean isProcessing = false;

    /**
     * Looks up views inside maskWindow, so maskWindow must be inflated first.
     */
    public void bindMaskViews() {
        maskButton1 = maskWindow.findViewById(R.id.ib_mask1);
        maskButton2 = maskWindow.findViewById(R.id.ib_mask2);
        maskButton3 = maskWindow.findViewById(R.id.ib_mask3);
        removeMaskButton = maskWindow.findViewById(R.id.b_removeMask);
        rotateMaskButton = maskWindow.findViewById(R.id.b_rotateMask);
        invertMaskButton = maskWindow.findViewById(R.id.b_invertMask);
        gestureMoveText = maskWindow.findViewById(R.id.tv_gestMove);
        gesturesLayout = maskWindow.findViewById(R.id.lin_gestures);
        gestureMoveButton = maskWindow.findViewById(R.id.ib_gestMove);
    }

    /**
     * First colour passed to Renderer.compose, 0 at start.
     */
    public int color1 = 0;

    /**
     * Looks up views inside colorWindow, so colorWindow must be inflated before this runs.
     */
    public void bindColorViews() {
        colorSwatch1 =  colorWindow.findViewById(R.id.ib_color1);
        colorSwatch2 = colorWindow.findViewById(R.id.ib_color2);
        colorSwatch3 =  colorWindow.findViewById(R.id.ib_color3);
        colorSwatch4 = colorWindow.findViewById(R.id.ib_color4);
        colorSwatch5 = colorWindow.findViewById(R.id.ib_color5);
        colorSwatch6 =  colorWindow.findViewById(R.id.ib_color6);
        extraColorSwatch1 =  colorWindow.findViewById(R.id.ib_colorx1);
        extraColorSwatch2 =  colorWindow.findViewById(R.id.ib_colorx2);
        extraColorSwatch3 = colorWindow.findViewById(R.id.ib_colorx3);
        selectColorButton =  colorWindow.findViewById(R.id.b_selectColor);
        selectColor2Button =  colorWindow.findViewById(R.id.b_selectColor2);
        rotateColorButton =  colorWindow.findViewById(R.id.b_rotateColor);
        swapColorsButton =  colorWindow.findViewById(R.id.b_swapColors);
        removeColorButton =  colorWindow.findViewById(R.id.b_removeColor);
        removeGradientButton =  colorWindow.findViewById(R.id.b_removeGradient);
        randomColorButton =  colorWindow.findViewById(R.id.b_randomColor);
        randomGradientButton =  colorWindow.findViewById(R.id.b_randomGradient);
        gradientSwatch1 =  colorWindow.findViewById(R.id.ib_gradient1);
        gradientSwatch2 =  colorWindow.findViewById(R.id.ib_gradient2);
        gradientSwatch3 =  colorWindow.findViewById(R.id.ib_gradient3);
        gradientSwatch4 =  colorWindow.findViewById(R.id.ib_gradient4);
        gradientSwatch5 =  colorWindow.findViewById(R.id.ib_gradient5);
        gradientSwatch6 =  colorWindow.findViewById(R.id.ib_gradient6);
        gradientSwatch7 =  colorWindow.findViewById(R.id.ib_gradient7);
        gradientSwatch8 =  colorWindow.findViewById(R.id.ib_gradient8);
        gradientSwatch9 =  colorWindow.findViewById(R.id.ib_gradient9);
        gradientTypeButton1 =  colorWindow.findViewById(R.id.ib_gdtype1);
        gradientTypeButton2 =  colorWindow.findViewById(R.id.ib_gdtype2);
        gradientTypeButton3 =  colorWindow.findViewById(R.id.ib_gdtype3);
    }

    /**
     * Contrast passed to Renderer.compose, 0 at start.
     */
    public int contrastValue = 0;

    /**
     * The ids do not follow the field names: seekSaturation fills contrastSeekBar and seekBlur
     * fills brightnessSeekBar. onCreate attaches listeners by field, so ContrastSeekBarListener
     * drives the seekSaturation slider.
     */
    public void bindEffectViews() {
        alphaSeekBar = effectsWindow.findViewById(R.id.seekAlpha);
        blurSeekBar =  effectsWindow.findViewById(R.id.seekBG);
        contrastSeekBar =  effectsWindow.findViewById(R.id.seekSaturation);
        brightnessSeekBar =  effectsWindow.findViewById(R.id.seekBlur);
    }

    /**
     * Looks up the snow preset, border, M and P buttons inside filterWindow, which must be
     * inflated first.
     */
    public void bindFilterViews() {
        randomSnowButton =  filterWindow.findViewById(R.id.b_randomSnow);
        snowPresetButton1 =  filterWindow.findViewById(R.id.b_s1);
        snowPresetButton2 =  filterWindow.findViewById(R.id.b_s2);
        snowPresetButton3 =  filterWindow.findViewById(R.id.b_s3);
        snowPresetButton4 =  filterWindow.findViewById(R.id.b_s4);
        snowPresetButton5 =  filterWindow.findViewById(R.id.b_s5);
        snowPresetButton6 =  filterWindow.findViewById(R.id.b_s6);
        snowPresetButton7 =  filterWindow.findViewById(R.id.b_s7);
        snowPresetButton8 =  filterWindow.findViewById(R.id.b_s8);
        snowPresetButton9 = filterWindow.findViewById(R.id.b_s9);
        filterBButton1 = filterWindow.findViewById(R.id.b_b1);
        filterBButton2 = filterWindow.findViewById(R.id.b_b2);
        filterBButton3 = filterWindow.findViewById(R.id.b_b3);
        filterBButton4 = filterWindow.findViewById(R.id.b_b4);
        filterBButton5 = filterWindow.findViewById(R.id.b_b5);
        filterBButton6 = filterWindow.findViewById(R.id.b_b6);
        filterBButton7 = filterWindow.findViewById(R.id.b_b7);
        filterBButton8 = filterWindow.findViewById(R.id.b_b8);
        filterBButton9 = filterWindow.findViewById(R.id.b_b9);
        filterMButton1 =  filterWindow.findViewById(R.id.b_m1);
        filterMButton2 =  filterWindow.findViewById(R.id.b_m2);
        filterMButton3 =  filterWindow.findViewById(R.id.b_m3);
        filterPButton1 =  filterWindow.findViewById(R.id.b_p1);
        filterPButton2 =  filterWindow.findViewById(R.id.b_p2);
        filterPButton3 =  filterWindow.findViewById(R.id.b_p3);
        filterPButton4 =  filterWindow.findViewById(R.id.b_p4);
        filterPButton5 =  filterWindow.findViewById(R.id.b_p5);
        filterPButton6 =  filterWindow.findViewById(R.id.b_p6);
        filterPButton7 =  filterWindow.findViewById(R.id.b_p7);
        filterPButton8 =  filterWindow.findViewById(R.id.b_p8);
        filterPButton9 =  filterWindow.findViewById(R.id.b_p9);
    }

    public Boolean isSnowHidden = false,
            isSaveRequested = false;
    /**
     * ApplyEffectTask clears rotateRequested after one rotation; isInvertedSnow is passed to
     * Renderer.mask.
     */
    public Boolean rotateRequested = false, isLoading = false, isInvertedSnow = false;

    /**
     * patternSeed feeds Renderer.mask and the fade and stripes previews.
     */
    public int saveCounter = 0,
            patternSeed = 0;

    /**
     * While neither isLoading nor isProcessing is set, each event goes to both detectors. Action 1
     * (ACTION_UP) with a mask or procedural snow active also starts a full render, which replaces
     * the preview drawn during the gesture. The event is reported as consumed even while it is
     * ignored.
     */
    public boolean onTouchEvent(MotionEvent evt) {
        if (!isLoading && !isProcessing) {
            // finger lifted: re-render the snow layer with the new gesture values
            if (evt.getAction() == 1 && (maskMode != 0 || isProceduralSnow)) {
                new ApplyEffectTask().execute();
            }
            gestureDetector.onTouchEvent(evt);
            scaleDetector.onTouchEvent(evt);
        }
        return true;
    }

    /**
     * Turns pinch steps into zoomLevel changes and redraws a quick preview on the main thread,
     * without a full render.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private ScaleListener() {
        }

        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return super.onScaleBegin(detector);
        }

        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }

        public boolean onScale(ScaleGestureDetector detector) {
            Bitmap bitmapToSet;
            // A step with scale factor 1.05 adds 50, and one with 0.98 subtracts 20. In procedural
            // mode, a pinch that moves zoomLevel from 250 to 300 raises snowSizeLevel from 25 to
            // 30.
            zoomLevel += (detector.getScaleFactor() - 1.0f) * 1000.0f;
            ImageView targetImageView;
            if (proceduralZoomEnabled && isProceduralSnow) {
                // Values at or past either bound are set to that bound, here 1 to 2000, so
                // snowSizeLevel stays between 0 and 200.
                if (zoomLevel <= 1.0f || zoomLevel >= 2000.0f) {
                    if (zoomLevel <= 1.0f) {
                        zoomLevel = 1.0f;
                    } else {
                        zoomLevel = 2000.0f;
                    }
                }
                snowSizeLevel = Math.round(zoomLevel) / 10;
                try {
                    targetImageView = pictureView;
                    bitmapToSet = Renderer.previewSnowSize(snowSizeLevel);
                    targetImageView.setImageBitmap(bitmapToSet);
                } catch (Exception e) {
                    // A preview failure closes the editor through showReduceImageError.
                    showReduceImageError();
                }
            } else {
                // Each mask mode has its own bounds: circle 1 to 3000, fade 1 to 999, stripes 1 to
                // 499. With mode 0 no case matches, so a pinch changes zoomLevel but draws
                // nothing.
                switch (maskMode) {
                    case 1:
                        if (zoomLevel <= 1.0f || zoomLevel >= 3000.0f) {
                            if (zoomLevel <= 1.0f) {
                                zoomLevel = 1.0f;
                            } else {
                                zoomLevel = 3000.0f;
                            }
                        }
                        maskSize = Math.round(zoomLevel);
                        try {
                            targetImageView = pictureView;
                            // The circle preview is drawn at the current pan offsets, so resizing
                            // keeps the position set by dragging.
                            bitmapToSet = Renderer.previewCircle(panX,
                                    panY,
                                    maskSize);
                            targetImageView.setImageBitmap(bitmapToSet);
                        } catch (Exception e) {
                            showReduceImageError();
                        }
                        break;
                    case 2:
                        if (zoomLevel <= 1.0f || zoomLevel >= 999.0f) {
                            if (zoomLevel <= 1.0f) {
                                zoomLevel = 1.0f;
                            } else {
                                zoomLevel = 999.0f;
                            }
                        }
                        maskSize = Math.round(zoomLevel);
                        try {
                            targetImageView = pictureView;
                            bitmapToSet = Renderer.previewFade(maskSize, patternSeed);
                            targetImageView.setImageBitmap(bitmapToSet);
                        } catch (Exception e) {
                            showReduceImageError();
                        }
                        break;
                    case 3:
                        if (zoomLevel <= 1.0f || zoomLevel >= 499.0f) {
                            if (zoomLevel <= 1.0f) {
                                zoomLevel = 1.0f;
                            } else {
                                zoomLevel = 499.0f;
                            }
                        }
                        maskSize = Math.round(zoomLevel);
                        try {
                            targetImageView = pictureView;
                            bitmapToSet = Renderer.previewStripes(maskSize, patternSeed);
                            targetImageView.setImageBitmap(bitmapToSet);
                        } catch (Exception e) {
                            showReduceImageError();
                        }
                        break;
                }
            }
            return true;
        }
    }

    /**
     * Drags move only the circle mask (mode 1), and only while procedural zoom is off; other modes
     * ignore them.
     */
    private class ScrollListener extends GestureDetector.SimpleOnGestureListener {
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float x, float y) {
            if (maskMode == 1 && !proceduralZoomEnabled) {
                // onScroll distances are the previous position minus the current one, so
                // subtracting them makes the circle follow the finger. Dragging 10 px to the right
                // gives x = -10, and panX grows by 10.
                panX -= Math.round(x);
                panY -= Math.round(y);
                try {
                    pictureView.setImageBitmap(Renderer.previewCircle(
                            panX, panY, maskSize));
                } catch (Exception e) {
                    showReduceImageError();
                }
            }
            return true;
        }
    }
    public int brightnessValue = 0;
    public int snowShapeStyle = 0;
    /**
     * Read from the "resolution" preference by LoadImageTask; only 0 to 4 select a size.
     */
    public int resolutionLevel = 0;

    /**
     * Gradient mode passed to Renderer.compose with color1 and color2.
     */
    public int colorMode = 0;

    /**
     * The second colour of a gradient when rendering starts, as an ARGB int.
     */
    public int color2 = -65281;
    /**
     * Target blur level, compared with lastBlurLevel before each render.
     */
    public int blurLevel = 0;
    /**
     * Density passed to Renderer.makeSnow, 25 at start.
     */
    public int snowDensityLevel = 25;
    /**
     * Set once per activity by LoadImageTask from the image shape, and passed to Renderer.compose.
     */
    public int offsetX = 0;
    public int offsetY = 0;
    public int snowResourceIndex = 0;
    public Random random = new Random();

    /**
     * Static entry that forwards to decodeSampledResource on the given activity; it returns null
     * when every attempt fails.
     */
    public static Bitmap decodeResourceFor(EditorActivity editorActivity, int resourceId, int sampleSize) {
        return editorActivity.decodeSampledResource(resourceId, sampleSize);
    }

    /**
     * Runs saveImage on the calling thread, which must be the main thread because saveImage shows
     * a ProgressDialog and toasts.
     */
    public static void triggerSave(EditorActivity editorActivity) {
        editorActivity.saveImage();
    }

    /**
     * loadBannerAd uses adContainerLayout, so it needs onCreate to have run first.
     */
    public static void triggerBannerAd(EditorActivity editorActivity) {
        editorActivity.loadBannerAd();
    }

    /**
     * Decodes a drawable at the given sample size. On OutOfMemoryError it retries with the size
     * raised by one, so a call starting at 1 tries 1, 2, 3 and 4 before returning null. Any other
     * exception returns null with no retry.
     */
    public final Bitmap decodeSampledResource(int resourceId, int sampleSize) {
        BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
        bmpFactoryOptions.inSampleSize = sampleSize;
        try {
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), resourceId, bmpFactoryOptions);
        } catch (OutOfMemoryError e) {
            // retry with a coarser sample size, giving up after 4
            if (sampleSize != 4) {
                return decodeSampledResource(resourceId, sampleSize + 1);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps a content Uri to a MediaStore file path with two queries. The value read from the Uri
     * is cut after its last colon to get an id, and that id is looked up by _ID in
     * EXTERNAL_CONTENT_URI to read the DATA column. "image:42" yields "42"; a value with no colon
     * is used whole, since lastIndexOf returns -1. The context parameter is not read.
     */
    public String getRealPathFromUri(final Context context, final Uri uri) {
        final Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        // Only the first row and the first column of the given uri are read; with no row there is
        // no path.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        String document_id = cursor.getString(0);

        document_id = document_id.substring(document_id.lastIndexOf(":") + 1);
        cursor.close();

        final Cursor cursor1 = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.Images.Media._ID + " = ? ", new String[]{document_id}, null);
        // When no MediaStore row has that id, the result is null, which makes the ExifInterface
        // call in LoadImageTask throw and so skips rotation.
        if (!cursor1.moveToFirst()) {
            cursor1.close();
            return null;
        }
        String path = cursor1.getString(cursor1.getColumnIndex(MediaStore.Images.Media.DATA));
        cursor1.close();

        return path;

    }
}
