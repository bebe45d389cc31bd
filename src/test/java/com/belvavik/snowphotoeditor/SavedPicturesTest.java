/*
 * Exercises the share screen, the creations gallery and the single-picture pager against real
 * files in the folder the editor saves into on external storage. Each test gets fresh storage, so
 * pictures() rebuilds the folder with two real images plus a 500-byte zero-filled file named as an
 * image and a text file; the gallery lists neither of the last two. The gallery fills the static
 * creationPaths list, which the pager reads by index, so a gallery must be built before any pager.
 * Sharing uses FileProvider content uris wrapped in a chooser.
 */
package com.belvavik.snowphotoeditor;

import static com.belvavik.snowphotoeditor.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.belvavik.snowphotoeditor.activity.EditorActivity;
import com.belvavik.snowphotoeditor.activity.Grid_SingleView_Activity;
import com.belvavik.snowphotoeditor.activity.MyCreationActivity;
import com.belvavik.snowphotoeditor.activity.Share_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

/** The share screen, the gallery and the pager over the pictures that the editor saves. */
@RunWith(RobolectricTestRunner.class)
public class SavedPicturesTest {

    private File folder;
    private File first;
    private File second;

    /**
     * Writes count zero bytes, giving files that are not valid pictures.
     */
    private static void bytes(File file, int count) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[count]);
        }
    }

    @Before
    public void pictures() throws Exception {
        // FileProvider keeps its roots across tests, and each test has its own storage folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so it is made accessible and read with a null instance
        // before being cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The folder name matches the end of the share uri path asserted below.
        folder = new File(Environment.getExternalStorageDirectory(), "Snow_Effect_Photo");
        // The two real pictures differ in size and format (JPEG and PNG); both are expected in
        // creationPaths.
        first = TestSupport.write(TestSupport.picture(300, 300), new File(folder, "20261201_100000.jpeg"), Bitmap.CompressFormat.JPEG);
        second = TestSupport.write(TestSupport.picture(320, 300), new File(folder, "20261201_110000.png"), Bitmap.CompressFormat.PNG);
        bytes(new File(folder, "tiny.jpg"), 500);
        bytes(new File(folder, "notes.txt"), 4000);
    }

    /**
     * The share buttons start ACTION_CHOOSER with the real send intent stored in EXTRA_INTENT;
     * this returns that inner intent.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void install(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*").setPackage(packageName);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, info);
    }

    @Test
    public void shareScreenShowsThePictureAndSharesIt() {
        // Share_Activity reads the path and the bitmap from static fields on EditorActivity, so
        // they are set before it is built.
        EditorActivity.savedImagePath = first.getPath();
        EditorActivity.sharedBitmap = TestSupport.picture(300, 300);
        Share_Activity share = Robolectric.buildActivity(Share_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first.getPath(), ((TextView) share.findViewById(R.id.txtpath)).getText().toString());
        // The image view holds the very same bitmap object that was set above.
        assertSame(EditorActivity.sharedBitmap, ((BitmapDrawable) share.mImage.getDrawable()).getBitmap());
        // The banner ends as "no fill".
        assertEquals(View.GONE, share.findViewById(R.id.dLoading).getVisibility());

        share.findViewById(R.id.sharebtn).performClick();
        Intent sent = chosen(shadowOf(share).getNextStartedActivity());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Authority of the app's FileProvider. The path ending shows the file was mapped from the
        // external folder.
        assertEquals("com.belvavik.snowphotoeditor.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("Snow_Effect_Photo/20261201_100000.jpeg"));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.belvavik.snowphotoeditor"));

        // From here on only installed apps take the intent: WhatsApp is, the others are not.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        install("com.whatsapp");
        share.findViewById(R.id.share_wp).performClick();
        // The registered package resolves, so its intent is started with that package set.
        assertEquals("com.whatsapp", shadowOf(share).getNextStartedActivity().getPackage());
        share.findViewById(R.id.share_fb).performClick();
        // The other two packages do not resolve, so each click shows a toast instead of starting
        // anything.
        assertEquals("Facebook doesn't installed", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.share_insta).performClick();
        assertEquals("Instagram doesn't installed", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.imageBack).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void galleryListsTheRealPicturesAndOpensThePager() throws Exception {
        ActivityController<MyCreationActivity> controller = Robolectric.buildActivity(MyCreationActivity.class).setup();
        MyCreationActivity gallery = controller.get();
        GridView grid = gallery.findViewById(R.id.cre_grid);
        // Four files exist, but only the two real pictures are counted.
        assertEquals(2, grid.getAdapter().getCount());
        assertTrue(MyCreationActivity.creationPaths.contains(first.getPath()));
        assertTrue(MyCreationActivity.creationPaths.contains(second.getPath()));
        assertEquals(View.GONE, gallery.findViewById(R.id.empty_video).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, gallery.findViewById(R.id.dLoading).getVisibility());

        // The clicked position is passed as the id extra, which the pager uses as its starting
        // page.
        grid.performItemClick(null, 1, 1);
        Intent pager = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Grid_SingleView_Activity.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("id", -1));

        // A file added after creation appears after pause and resume, so the list is rebuilt on
        // resume.
        TestSupport.write(TestSupport.picture(300, 300), new File(folder, "20261201_120000.jpg"), Bitmap.CompressFormat.JPEG);
        controller.pause().resume();
        assertEquals(3, grid.getAdapter().getCount());
        gallery.findViewById(R.id.btn_back).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void anEmptyFolderShowsTheEmptyView() {
        // With every file deleted, the gallery shows its empty view.
        for (File file : folder.listFiles()) {
            file.delete();
        }
        MyCreationActivity gallery = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.empty_video).getVisibility());
    }

    @Test
    public void pagerSharesAndDeletesTheCurrentPicture() throws Exception {
        // Building the gallery fills creationPaths before the pager reads it.
        Robolectric.buildActivity(MyCreationActivity.class).setup();
        String shown = MyCreationActivity.creationPaths.get(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Grid_SingleView_Activity.class).putExtra("id", 1);
        Grid_SingleView_Activity pager = Robolectric.buildActivity(Grid_SingleView_Activity.class, intent).setup().get();
        assertEquals(1, pager.viewPager.getCurrentItem());

        pager.findViewById(R.id.grid_share).performClick();
        Intent sent = chosen(shadowOf(pager).getNextStartedActivity());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared uri names the file shown on the current page.
        assertTrue(stream.getPath().endsWith(new File(shown).getName()));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Snow_Photo_Effect Created By : "));

        pager.findViewById(R.id.grid_delete).performClick();
        // The negative button keeps both the file and the page count.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(shown).exists());
        assertEquals(2, pager.pagerAdapter.getCount());

        pager.findViewById(R.id.grid_delete).performClick();
        // The positive button deletes the file and removes its path. With one page left, index 1
        // no longer exists and the pager is at 0.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(shown).exists());
        assertEquals(1, MyCreationActivity.creationPaths.size());
        assertEquals(1, pager.pagerAdapter.getCount());
        assertEquals(0, pager.viewPager.getCurrentItem());

        // The back button finishes the pager.
        pager.findViewById(R.id.grid_back).performClick();
        assertTrue(pager.isFinishing());
    }
}
