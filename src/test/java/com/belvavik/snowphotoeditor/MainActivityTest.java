/*
 * Drives the home screen under Robolectric: each test builds MainActivity through its whole
 * lifecycle, clicks its views, and reads back the intents, toasts and dialogs it produces through
 * shadows, so nothing really launches. The static lists on SplashActivity are a cache shared
 * between the splash and the home screen. They are cleared before every test, and a test fills
 * them only before start() builds the activity that reads them. Storage permissions are granted
 * per test by grant(), which must run before start() when a test expects the picker or the gallery
 * to open; tests that skip it check the refusal path.
 */
package com.belvavik.snowphotoeditor;

import static com.belvavik.snowphotoeditor.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.model.AppListItem;
import app.editor.model.SmallAdItem;

import com.belvavik.snowphotoeditor.activity.EditorActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.belvavik.snowphotoeditor.activity.MainActivity;
import com.belvavik.snowphotoeditor.activity.MyCreationActivity;
import com.belvavik.snowphotoeditor.activity.SplashActivity;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Action of the intent the platform starts to ask for runtime permissions. Robolectric records
     * that request as a started activity, so this action is how the test spots it.
     */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    /**
     * Store listing prefix. Every listing intent asserted below is this prefix followed by a
     * package name.
     */
    private static final String LISTING = "https://play.google.com/store/apps/details?id=";

    /**
     * Needed because appList and smallAdList are static. Without clearing, items from one test
     * would change the list adapter and the back dialog in the next.
     */
    @Before
    public void clearLists() {
        SplashActivity.appList.clear();
        SplashActivity.smallAdList.clear();
    }

    /**
     * setup() takes the activity through create, start and resume. Idling the main looper
     * afterwards runs anything posted during those calls, so views and adapters are settled before
     * assertions.
     */
    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Grants on the application shadow, so the activity's checks see all three permissions as
     * held. Without this call the start and creation buttons take the refusal path.
     */
    private void grant() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The icon points at a closed local port, so an image load fails instead of reaching the
     * network. Only name and packageName are asserted.
     */
    private static AppListItem app(String name, String packageName) {
        AppListItem item = new AppListItem();
        item.name = name;
        item.icon = "http://127.0.0.1:1/none.png";
        item.packageName = packageName;
        return item;
    }

    @Test
    public void appsCachedBySplashShowAndOpenTheirListing() throws Exception {
        // The splash caches what the server sent, as it does on message 1.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash's own setup may already have filled the list, so it is cleared before the
        // three known items are added.
        SplashActivity.appList.clear();
        SplashActivity.appList.add(app("One", "com.example.one"));
        SplashActivity.appList.add(app("Two", "com.example.two"));
        SplashActivity.appList.add(app("Three", "com.example.three"));
        // Sending message 1 and idling lets the splash handler run, as it would after a server
        // reply, before the home screen reads the cache.
        splash.handler.sendEmptyMessage(1);
        shadowOf(Looper.getMainLooper()).idle();

        MainActivity main = start();
        RecyclerView list = main.findViewById(R.id.m_recAds);
        // One row per cached item. With only three items every row is laid out, so getChildAt(0)
        // to getChildAt(2) below are all non-null.
        assertEquals(3, list.getAdapter().getItemCount());
        // The names go into a set so the test does not depend on the order the adapter shows them
        // in.
        Set<String> names = new HashSet<>();
        for (int n = 0; n < 3; n++) {
            names.add(((TextView) list.getChildAt(n).findViewById(R.id.app_name)).getText().toString());
        }
        assertEquals(Set.of("One", "Two", "Three"), names);
        // Clicks the second laid-out row and compares its listing with serviceItems.get(1), so row
        // positions are taken to follow the order of serviceItems.
        list.getChildAt(1).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(LISTING + main.serviceItems.get(1).packageName, view.getDataString());
    }

    @Test
    public void nothingCachedLeavesTheListEmpty() {
        MainActivity main = start();
        // With an empty cache no adapter is set at all, so the check is for null rather than a
        // count of zero.
        assertNull(((RecyclerView) main.findViewById(R.id.m_recAds)).getAdapter());
    }

    @Test
    public void startPicksCropsAndOpensTheEditor() {
        grant();
        MainActivity main = start();
        main.findViewById(R.id.lin_start).performClick();
        // The first intent started for a result is the picker. Its request code is what the later
        // receiveResult call is routed by.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(9162, pick.requestCode);

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Returning the picker's intent with RESULT_OK and a content uri makes the activity start
        // the crop screen on that uri.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(6709, crop.requestCode);
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(picked, crop.intent.getData());
        // A square crop: both aspect extras are 1.
        assertEquals(1, crop.intent.getIntExtra("aspect_x", 0));
        assertEquals(1, crop.intent.getIntExtra("aspect_y", 0));
        Uri output = crop.intent.getParcelableExtra("output");
        // The crop writes to a file named cropped in the cache directory. The same uri is then
        // handed on to the editor.
        assertEquals(new File(main.getCacheDir(), "cropped").getPath(), output.getPath());

        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("output", output));
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(output, editor.getParcelableExtra("imageUri"));

        // A result code other than RESULT_OK, carrying an error extra, makes the activity toast
        // the exception's message.
        shadowOf(main).receiveResult(crop.intent, 404, new Intent().putExtra("error", new RuntimeException("crop failed")));
        assertEquals("crop failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startAndCreationsNeedThePermissions() {
        MainActivity main = start();
        main.findViewById(R.id.lin_start).performClick();
        // Without grant() the click shows a toast and requests the permissions, and the picker is
        // not started.
        assertEquals("Allow Permission First !", ShadowToast.getTextOfLatestToast());
        // The missing permissions are asked for instead of the picker.
        assertEquals(REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        ShadowToast.reset();
        main.findViewById(R.id.lin_creation).performClick();
        assertEquals("Allow Permission First !", ShadowToast.getTextOfLatestToast());
        // Unlike the start button, the creation button only shows the toast and starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void creationsOpenTheGallery() {
        grant();
        MainActivity main = start();
        main.findViewById(R.id.lin_creation).performClick();
        assertEquals(MyCreationActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareRateAndPrivacySendTheirIntents() {
        MainActivity main = start();
        main.findViewById(R.id.img_share).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the app title, a newline, and the listing of the app's own package.
        assertEquals("Snow Photo Editor\nDownload at : " + LISTING + "com.belvavik.snowphotoeditor",
                share.getStringExtra(Intent.EXTRA_TEXT));
        main.findViewById(R.id.img_rate).performClick();
        assertEquals(LISTING + "com.belvavik.snowphotoeditor", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.img_privacy).performClick();
        // The privacy button opens whatever URL the string resource holds, so the expected value
        // is read from resources.
        assertEquals(main.getString(R.string.privacy_policy_url), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backShowsAPromoEntryThatOpensItsListing() {
        // Added to the static promo list before start(), so the back dialog has an entry to show.
        SmallAdItem ad = new SmallAdItem();
        ad.title = "Winter Frames";
        ad.description = "Frames";
        ad.buttonText = "Get it";
        ad.iconUrl = "http://127.0.0.1:1/none.png";
        ad.packageName = "com.example.winterframes";
        SplashActivity.smallAdList.add(ad);
        MainActivity main = start();
        // Back does not finish directly. It opens a dialog, which is then picked up as the latest
        // dialog shown.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View promo = dialog.findViewById(R.id.dAdLayout);
        assertEquals(View.VISIBLE, promo.getVisibility());
        assertEquals("Winter Frames", ((TextView) dialog.findViewById(R.id.dAppTitle)).getText().toString());
        assertEquals("Frames", ((TextView) dialog.findViewById(R.id.dAppDesc)).getText().toString());
        Button install = dialog.findViewById(R.id.dAppButton);
        assertEquals("Get it", install.getText().toString());
        // The promo area and its button both open the same listing.
        promo.performClick();
        assertEquals(LISTING + "com.example.winterframes", shadowOf(main).getNextStartedActivity().getDataString());
        install.performClick();
        assertEquals(LISTING + "com.example.winterframes", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backWithoutPromoThenNoAndYes() {
        MainActivity main = start();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no promo item the promo area is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.dAdLayout).getVisibility());
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        // The no button only dismisses the dialog. A second back builds a fresh dialog whose yes
        // button finishes the activity.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void adsEndInTheirNoFillState() throws Exception {
        MainActivity main = start();
        // Ad loading ends asynchronously in its no-fill state. waitFor polls until the loading
        // view is gone before the other views are checked.
        waitFor(() -> main.findViewById(R.id.dLoading).getVisibility() == View.GONE);
        assertEquals(View.GONE, main.findViewById(R.id.dAdPlacement).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ddimgbg).getVisibility());
        // No native ad view has been added to the placeholder.
        assertEquals(0, ((android.widget.LinearLayout) main.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertFalse(main.interstitialAd.a());
        // The layout a native ad would fill holds the views that populateNativeAdView casts.
        View ad = main.getLayoutInflater().inflate(R.layout.ad_unified, null);
        assertTrue(ad instanceof UnifiedNativeAdView);
        assertTrue(ad.findViewById(R.id.ad_media) instanceof MediaView);
        assertTrue(ad.findViewById(R.id.ad_call_to_action) instanceof Button);
        assertTrue(ad.findViewById(R.id.ad_stars) instanceof RatingBar);
        assertTrue(ad.findViewById(R.id.ad_app_icon) instanceof ImageView);
    }
}
