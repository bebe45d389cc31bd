/*
 * Drives EditorActivity under Robolectric through loading, refusal of bad pictures, each panel
 * (filter, create, mask, colour and effect), layers, saving, changing the picture, and back.
 * Pictures are written to the cache folder and passed as a file Uri in the imageUri extra. One
 * test serves a JPEG through MediaStoreProvider, registered under the authority media. Every
 * action is followed by a wait until the editor's isLoading clears, since a render can still be
 * running when a click returns. Results are read from the bitmap the picture view shows. Static
 * state such as SplashActivity.smallAdList, Renderer.flattened and the shared preferences carries
 * over between tests.
 */
package com.belvavik.snowphotoeditor;

import static com.belvavik.snowphotoeditor.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import app.editor.model.SmallAdItem;

import app.editor.render.Renderer;

import com.belvavik.snowphotoeditor.activity.EditorActivity;
import com.belvavik.snowphotoeditor.activity.Share_Activity;
import com.belvavik.snowphotoeditor.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Each editor job on a picture of 600x400 (left half black, right half white). The overlays are
 * scaled to a 600 px square centred on it, so each overlay's disc lies around (300, 200) with a
 * radius of 225 px.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {

    /** The pictures that the fake media store serves, by id. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * The one file that every query and open serves. A test sets it before registering the
         * provider.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            // A query without a selection gets image:7 in the _data column, and one with a
            // selection gets the picture's real path. Whatever projection is asked for, the cursor
            // has only the _data column and one row.
            cursor.addRow(new Object[]{selection == null ? "image:7" : picture.getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Every Uri opens the same file read-only, whatever mode is asked for.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not served: insert returns null, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void grant() {
        // Runs before every test, so the editor finds storage permission granted, including when
        // the save test writes to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static File file(String name) {
        // The names are reused across calls, so writing picked.png again overwrites the earlier
        // picture.
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    }

    /** The editor just created, before its picture has loaded. */
    private static EditorActivity start(Uri uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class).putExtra("imageUri", uri);
        // setup takes the activity through creation, start and resume. The picture may still be
        // loading when this returns.
        return Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
    }

    private static EditorActivity open(Uri uri) throws Exception {
        EditorActivity editor = start(uri);
        // A refused picture finishes the activity without clearing isLoading. isFinishing
        // therefore also ends the wait, so the refusal tests do not hang.
        waitFor(() -> !editor.isLoading || editor.isFinishing());
        return editor;
    }

    private static EditorActivity open(Bitmap picture) throws Exception {
        // PNG is lossless, so the exact-pixel checks on the loaded picture hold.
        return open(Uri.fromFile(TestSupport.write(picture, file("picked.png"), Bitmap.CompressFormat.PNG)));
    }

    private static EditorActivity openWithOverlay() throws Exception {
        EditorActivity editor = open(TestSupport.picture(600, 400));
        // Clicking the filter tab lays the first overlay and renders it. Most tests start from
        // this state.
        click(editor, editor.filterLayout);
        return editor;
    }

    /** Clicks like a finger, then waits for the render that the click may start. */
    private static void click(EditorActivity editor, View view) throws Exception {
        view.performClick();
        waitFor(() -> !editor.isLoading);
    }

    private static void slide(EditorActivity editor, SeekBar bar, int progress) throws Exception {
        // Calling the listener's start and stop around the change acts like dragging the thumb.
        // setProgress alone would only report a progress change, not the release.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
        waitFor(() -> !editor.isLoading);
    }

    private static Bitmap shown(EditorActivity editor) {
        // The drawable must be a BitmapDrawable, or the cast fails.
        return ((BitmapDrawable) editor.pictureView.getDrawable()).getBitmap();
    }

    /** How strongly the reddish first overlay (dd_s1) shows at a point: red minus green. */
    private static int overlay(Bitmap bitmap, int x, int y) {
        int pixel = bitmap.getPixel(x, y);
        // Pure black and pure white both give 0. A reddish pixel such as (255, 80, 80) gives 175,
        // above the 150 the tests treat as showing.
        return Color.red(pixel) - Color.green(pixel);
    }

    private static MotionEvent touch(long down, long time, int action, float[] xs, float y) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        // One pointer per x value, all at the same y, with ids 0, 1 and so on. The pointer count
        // passed to obtain must match these arrays.
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int n = 0; n < xs.length; n++) {
            properties[n] = new MotionEvent.PointerProperties();
            properties[n].id = n;
            properties[n].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[n] = new MotionEvent.PointerCoords();
            coords[n].x = xs[n];
            coords[n].y = y;
            coords[n].pressure = 1;
            coords[n].size = 1;
        }
        // The trailing arguments are meta state, button state, x and y precision, device id, edge
        // flags, source and flags. All are zero except the two precisions of 1.
        return MotionEvent.obtain(down, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Two fingers move apart from span "from" to span "to", then lift. */
    private static void pinch(EditorActivity editor, float from, float to) throws Exception {
        long t = SystemClock.uptimeMillis();
        // The fingers stay centred on x 240 at y 400. For a span of 200 they sit at 140 and 340.
        float c = 240;
        editor.onTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, new float[]{c - from / 2}, 400));
        // The pointer index 1 is shifted into the action's index bits, so this event puts the
        // second finger down.
        editor.onTouchEvent(touch(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                new float[]{c - from / 2, c + from / 2}, 400));
        float span = from;
        for (int k = 1; k <= 6; k++) {
            // Six even steps from the start span to the end span. From 200 to 420, step 1 gives
            // about 236.7 and step 6 gives exactly 420.
            span = from + (to - from) * k / 6;
            editor.onTouchEvent(touch(t, t + 10 + 10 * k, MotionEvent.ACTION_MOVE, new float[]{c - span / 2, c + span / 2}, 400));
        }
        // The second finger lifts first, then the last finger with ACTION_UP. Both lifts use the
        // final span, so they land where the last move ended.
        editor.onTouchEvent(touch(t, t + 90, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                new float[]{c - span / 2, c + span / 2}, 400));
        editor.onTouchEvent(touch(t, t + 100, MotionEvent.ACTION_UP, new float[]{c - span / 2}, 400));
        waitFor(() -> !editor.isLoading);
    }

    /** One finger drags by dx, then lifts. */
    private static void drag(EditorActivity editor, float dx) throws Exception {
        long t = SystemClock.uptimeMillis();
        // The drag starts at (300, 300), moves a quarter of dx, then all of it. For dx of -400 the
        // finger passes x 200 and lifts at -100.
        editor.onTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, new float[]{300}, 300));
        editor.onTouchEvent(touch(t, t + 10, MotionEvent.ACTION_MOVE, new float[]{300 + dx / 4}, 300));
        editor.onTouchEvent(touch(t, t + 20, MotionEvent.ACTION_MOVE, new float[]{300 + dx}, 300));
        editor.onTouchEvent(touch(t, t + 30, MotionEvent.ACTION_UP, new float[]{300 + dx}, 300));
        waitFor(() -> !editor.isLoading);
    }

    @Test
    public void loadShowsThePictureAndItsBackground() throws Exception {
        EditorActivity editor = open(TestSupport.picture(600, 400));
        // No effect is laid yet, so both views show the very same loaded bitmap object.
        assertSame(editor.originalBitmap, shown(editor));
        assertSame(editor.originalBitmap, ((BitmapDrawable) editor.pictureBackgroundView.getDrawable()).getBitmap());
        // (10, 10) lies in the black left half.
        assertEquals(Color.BLACK, editor.originalBitmap.getPixel(10, 10));
        // The banner ends as "no fill".
        assertEquals(View.GONE, editor.findViewById(R.id.dLoading).getVisibility());
        assertEquals(-100, editor.offsetX);
        assertEquals(0, editor.offsetY);
    }

    @Test
    public void theResolutionSettingSamplesALargePictureDown() throws Exception {
        // The resolution setting 0 is written to the default preference file before the editor
        // opens. commit writes it at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.belvavik.snowphotoeditor_preferences", 0)
                .edit().putInt("resolution", 0).commit();
        EditorActivity editor = open(TestSupport.picture(2400, 1600));
        assertEquals(1080, editor.maxImageSize);
        // The 2400x1600 source comes out at most half as wide, and its 3:2 ratio is kept within
        // 0.01.
        assertTrue(editor.originalBitmap.getWidth() <= 1200);
        assertEquals(1.5, (double) editor.originalBitmap.getWidth() / editor.originalBitmap.getHeight(), 0.01);
    }

    @Test
    public void anExifTurnedPictureIsTurnedBack() throws Exception {
        File jpeg = TestSupport.write(TestSupport.picture(600, 400), file("turned.jpg"), Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(jpeg.getPath());
        // In the EXIF standard, orientation 6 marks a picture to be shown turned 90 degrees
        // clockwise. The editor must apply that, so width and height swap.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        MediaStoreProvider.picture = jpeg;
        // The authority media matches the content Uri opened below, so the editor's reads go to
        // this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        EditorActivity editor = open(Uri.parse("content://media/external/images/media/7"));
        assertEquals(400, editor.originalBitmap.getWidth());
        assertEquals(600, editor.originalBitmap.getHeight());
        // The black left half is now on top.
        assertTrue(Color.red(editor.originalBitmap.getPixel(200, 50)) < 30);
        assertTrue(Color.red(editor.originalBitmap.getPixel(200, 550)) > 220);
    }

    @Test
    public void tooSmallOrTooLongPicturesAreRefused() throws Exception {
        EditorActivity small = open(TestSupport.picture(240, 400));
        assertTrue(small.isFinishing());
        assertEquals(small.getString(R.string.aspect_ratio_not), ShadowToast.getTextOfLatestToast());
        // Resetting the toasts stops the second check from passing on the first picture's toast.
        ShadowToast.reset();
        EditorActivity tall = open(TestSupport.picture(300, 760));
        assertTrue(tall.isFinishing());
        assertEquals(tall.getString(R.string.aspect_ratio_not), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreadablePictureIsReported() throws Exception {
        File text = file("notes.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            // Text bytes cannot be decoded as an image. The editor finishes and shows the
            // reduce_image message.
            out.write("not a picture".getBytes());
        }
        EditorActivity editor = open(Uri.fromFile(text));
        assertTrue(editor.isFinishing());
        assertEquals(editor.getString(R.string.reduce_image), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filterPanelLaysEachOverlay() throws Exception {
        EditorActivity editor = openWithOverlay();
        assertEquals(editor.getString(R.string.filter), editor.titleText.getText().toString());
        // The filter window becomes the first child of the content layout.
        assertSame(editor.filterWindow, editor.contentLayout.getChildAt(0));
        Bitmap first = shown(editor);
        // (480, 200) is 180 px right of the centre and still inside the disc.
        assertTrue(overlay(first, 300, 200) > 150);
        assertTrue(overlay(first, 480, 200) > 150);
        // The corner (20, 20) lies outside the disc, so the picture's black stays.
        assertEquals(Color.BLACK, first.getPixel(20, 20));
        String[] names = new String[30];
        int n = 0;
        for (String prefix : new String[]{"s", "b", "m", "p"}) {
            // The names run s1 to s9, b1 to b9, m1 to m3 and p1 to p9. That is 9 + 9 + 3 + 9 = 30,
            // the length of the array.
            for (int k = 1; k <= (prefix.equals("m") ? 3 : 9); k++) {
                names[n++] = prefix + k;
            }
        }
        for (String name : names) {
            // Buttons and artwork are found by name: b_ plus the name for the button, dd_ plus the
            // name for the drawable.
            int button = editor.getResources().getIdentifier("b_" + name, "id", editor.getPackageName());
            click(editor, editor.filterWindow.findViewById(button));
            int art = editor.getResources().getIdentifier("dd_" + name, "drawable", editor.getPackageName());
            // The colour at the art's pixel (32, 32) must appear exactly at the picture's centre,
            // and the corner must stay black.
            int expected = BitmapFactory.decodeResource(editor.getResources(), art).getPixel(32, 32);
            assertEquals(name, expected, shown(editor).getPixel(300, 200));
            assertEquals(name, Color.BLACK, shown(editor).getPixel(20, 20));
        }
        // Replacing the editor's Random with a seeded one makes the eight picks the same on every
        // run.
        editor.random = new java.util.Random(42);
        java.util.Set<String> picked = new java.util.HashSet<>();
        for (int k = 0; k < 8; k++) {
            click(editor, editor.randomSnowButton);
            // snowResourceId is turned back into its entry name, so picks are compared by drawable
            // name.
            picked.add(editor.getResources().getResourceEntryName(editor.snowResourceId));
        }
        // Random picks among the overlays, not always the fallback dd_s1.
        assertTrue(picked.size() > 3);
    }

    private static int whiteFlakes(Bitmap bitmap) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            // Only the black left half is sampled, every second row and column. A 600x400 picture
            // gives at most 150 x 200 = 30000 samples, and any sample with red above 200 counts as
            // a flake.
            for (int x = 0; x < bitmap.getWidth() / 2; x += 2) {
                n += Color.red(bitmap.getPixel(x, y)) > 200 ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void createPanelMakesSnowThatTheSliderAndAPinchChange() throws Exception {
        EditorActivity editor = open(TestSupport.picture(600, 400));
        click(editor, editor.createSnowLayout);
        // Opening the create panel switches the editor to generated snow and renders some flakes
        // at once.
        assertTrue(editor.isProceduralSnow);
        int flakes = whiteFlakes(shown(editor));
        assertTrue(flakes > 0);
        slide(editor, editor.particlesSeekBar, 80);
        // Progress 80 maps to a density level of 85, so the level is not the raw slider value.
        assertEquals(85, editor.snowDensityLevel);
        int denser = whiteFlakes(shown(editor));
        assertTrue(denser > flakes);
        click(editor, editor.generateButton);
        // Generating again with the same settings must give exactly the same flake count.
        assertEquals(denser, whiteFlakes(shown(editor)));
        pinch(editor, 200, 420);
        // Widening the pinch from 200 to 420 px raises the size level above 25, and the bigger
        // flakes cover more samples.
        assertTrue(editor.snowSizeLevel > 25);
        assertTrue(whiteFlakes(shown(editor)) > denser);
    }

    @Test
    public void maskPanelCutsMovesRotatesAndInverts() throws Exception {
        EditorActivity editor = openWithOverlay();
        click(editor, editor.maskLayout);
        click(editor, editor.maskButton1);
        // The first mask shows the invert button and still keeps the disc at (480, 200).
        assertEquals(View.VISIBLE, editor.invertMaskButton.getVisibility());
        assertTrue(overlay(shown(editor), 480, 200) > 150);
        drag(editor, -400);
        // panX follows the drag: 400 px to the left gives a value below -300.
        assertTrue(editor.panX < -300);
        // The circle of 500 px moved left: the disc's right part is cut.
        assertTrue(overlay(shown(editor), 300, 200) > 150);
        assertTrue(overlay(shown(editor), 500, 200) < 20);
        int size = editor.maskSize;
        pinch(editor, 200, 420);
        // The pinch widens the mask, so (500, 200) shows the overlay again.
        assertTrue(editor.maskSize > size);
        assertTrue(overlay(shown(editor), 500, 200) > 150);
        click(editor, editor.invertMaskButton);
        // Inverting swaps the kept and cut parts, so the centre is now cut.
        assertTrue(overlay(shown(editor), 300, 200) < 20);

        click(editor, editor.maskButton2);
        // The second mask is a fade with a rotate button. Its left side, at x 120, is stronger
        // than x 480 by more than 50.
        assertEquals(View.VISIBLE, editor.rotateMaskButton.getVisibility());
        Bitmap fade = shown(editor);
        assertTrue(overlay(fade, 120, 200) > overlay(fade, 480, 200) + 50);
        click(editor, editor.rotateMaskButton);
        click(editor, editor.rotateMaskButton);
        // Two turns of 45 degrees: the fade runs top to bottom.
        Bitmap turned = shown(editor);
        assertTrue(overlay(turned, 300, 40) > overlay(turned, 300, 380) + 50);
        click(editor, editor.invertMaskButton);
        // Inverting the turned fade makes the bottom the strong side.
        assertTrue(overlay(shown(editor), 300, 380) > overlay(shown(editor), 300, 40) + 50);

        click(editor, editor.maskButton3);
        Bitmap stripes = shown(editor);
        int kept = 0;
        // x runs from 100 to 495 in steps of 5, giving 80 samples. Stripes must keep between 20
        // and 60 of them.
        for (int x = 100; x < 500; x += 5) {
            kept += overlay(stripes, x, 200) > 150 ? 1 : 0;
        }
        assertTrue(kept > 20 && kept < 60);

        click(editor, editor.removeMaskButton);
        // Removing the mask sets maskMode back to 0, and the full disc returns.
        assertEquals(0, editor.maskMode);
        assertTrue(overlay(shown(editor), 480, 200) > 150);
    }

    @Test
    public void colourPanelTintsAndGradients() throws Exception {
        EditorActivity editor = openWithOverlay();
        click(editor, editor.colorLayout);
        // Each swatch button paints the overlay's centre with exactly the colour listed beside it.
        int[][] swatches = {{R.id.ib_color1, Color.BLUE}, {R.id.ib_color2, Color.GREEN}, {R.id.ib_color3, Color.RED},
                {R.id.ib_color4, 0xff009bff}, {R.id.ib_color5, 0xff00ff97}, {R.id.ib_color6, 0xffff0093},
                {R.id.ib_colorx1, 0xff7f00ff}, {R.id.ib_colorx2, 0xffffff00}, {R.id.ib_colorx3, 0xffff7f00}};
        for (int[] swatch : swatches) {
            click(editor, editor.colorWindow.findViewById(swatch[0]));
            assertEquals(swatch[1], shown(editor).getPixel(300, 200));
        }
        click(editor, editor.randomColorButton);
        // The random colour is stored in color1, and the centre must equal it exactly.
        assertEquals(editor.color1, shown(editor).getPixel(300, 200));
        click(editor, editor.removeColorButton);
        // Removing the colour brings back the reddish overlay.
        assertTrue(overlay(shown(editor), 300, 200) > 150);

        // Preset 1 is a radial gradient from red in the middle to blue.
        click(editor, editor.gradientSwatch1);
        Bitmap radial = shown(editor);
        assertTrue(Color.red(radial.getPixel(300, 200)) > 200 && Color.blue(radial.getPixel(300, 200)) < 50);
        // (300, 210) is 10 px from the centre, and (120, 330) about 222 px from it. Blue must grow
        // towards the rim.
        assertTrue(Color.blue(radial.getPixel(300, 400 - 190)) < Color.blue(radial.getPixel(120, 330)));
        click(editor, editor.gradientTypeButton1);
        Bitmap linear = shown(editor);
        // The linear gradient runs red on the left to blue on the right.
        assertTrue(Color.red(linear.getPixel(100, 200)) > Color.red(linear.getPixel(500, 200)));
        assertTrue(Color.blue(linear.getPixel(500, 200)) > Color.blue(linear.getPixel(100, 200)));
        click(editor, editor.swapColorsButton);
        // Swapping the colours makes blue the left side.
        assertTrue(Color.blue(shown(editor).getPixel(100, 200)) > Color.blue(shown(editor).getPixel(500, 200)));
        click(editor, editor.rotateColorButton);
        // The rotate button raises snowShapeStyle to 1 and changes the pixel at (300, 60).
        assertEquals(1, editor.snowShapeStyle);
        assertNotEquals(linear.getPixel(300, 60), shown(editor).getPixel(300, 60));
        click(editor, editor.gradientTypeButton3);
        // The type buttons set colorMode to their own number: button 3 gives 3, button 2 gives 2.
        assertEquals(3, editor.colorMode);
        click(editor, editor.gradientTypeButton2);
        assertEquals(2, editor.colorMode);
        click(editor, editor.randomGradientButton);
        int middle = shown(editor).getPixel(300, 200);
        // The random gradient's middle matches color1 within 3 in red and blue, allowing for
        // blending.
        assertEquals(Color.red(editor.color1), Color.red(middle), 3);
        assertEquals(Color.blue(editor.color1), Color.blue(middle), 3);
        click(editor, editor.removeGradientButton);
        // Removing the gradient leaves the flat color1 at the centre.
        assertEquals(editor.color1, shown(editor).getPixel(300, 200));
    }

    @Test
    public void effectSlidersApplyOnRelease() throws Exception {
        EditorActivity editor = openWithOverlay();
        click(editor, editor.effectLayout);
        slide(editor, editor.alphaSeekBar, 0);
        // Alpha 0 hides the overlay, so (200, 200) shows the black left half.
        assertEquals(Color.BLACK, shown(editor).getPixel(200, 200));
        // With the overlay hidden, the blurred background shows: its black and white halves mix.
        slide(editor, editor.blurSeekBar, 10);
        int edge = shown(editor).getPixel(300, 20);
        // (300, 20) sits on the border between the halves. Blurred, its red falls strictly between
        // 30 and 225.
        assertTrue(Color.red(edge) > 30 && Color.red(edge) < 225);
        // Alpha goes back to 255 first, so the brightness and contrast changes act on a visible
        // overlay.
        slide(editor, editor.alphaSeekBar, 255);
        slide(editor, editor.brightnessSeekBar, 100);
        int bright = shown(editor).getPixel(300, 200);
        assertTrue(Color.green(bright) > 150);
        // Brightness goes back to 0 before contrast, so only contrast drives red to 255 and green
        // below 30.
        slide(editor, editor.brightnessSeekBar, 0);
        slide(editor, editor.contrastSeekBar, 100);
        int contrasted = shown(editor).getPixel(300, 200);
        assertTrue(Color.green(contrasted) < 30 && Color.red(contrasted) == 255);
    }

    @Test
    public void layersKeepThePictureAndClearOnYes() throws Exception {
        // Checked before the picture loads: Robolectric's clock moves on while the test waits.
        EditorActivity editor = start(Uri.fromFile(TestSupport.write(TestSupport.picture(600, 400), file("picked.png"), Bitmap.CompressFormat.PNG)));
        assertTrue(editor.mainFabMenu.isMenuButtonHidden());
        waitFor(() -> !editor.isLoading);
        click(editor, editor.filterLayout);
        // Advancing the main looper clock by 3 seconds runs the delayed show of the menu button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(editor.mainFabMenu.isMenuButtonHidden());

        editor.addLayerFab.performClick();
        // Answering no to adding a layer keeps a single layer, so nothing is flattened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Renderer.flattened);
        editor.addLayerFab.performClick();
        // Answering yes flattens the first layer into Renderer.flattened and announces Layer 2.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Layer 2", ShadowToast.getTextOfLatestToast());
        assertNotNull(Renderer.flattened);

        // The second layer is fully transparent: the first layer's overlay still shows.
        click(editor, editor.effectLayout);
        slide(editor, editor.alphaSeekBar, 0);
        assertTrue(overlay(shown(editor), 300, 200) > 150);

        editor.deleteLayerFab.performClick();
        // Answering no to deleting changes nothing and starts no render.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(editor.isLoading);
        assertNotNull(Renderer.flattened);
        editor.deleteLayerFab.performClick();
        // Answering yes drops the flattened layer and renders again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !editor.isLoading);
        assertEquals("Layer 1", ShadowToast.getTextOfLatestToast());
        assertNull(Renderer.flattened);
        // The overlay no longer shows at (200, 200), which is 100 px from the centre and inside
        // the disc.
        assertEquals(Color.BLACK, shown(editor).getPixel(200, 200));
    }

    @Test
    public void saveWritesTheJpegAndOpensTheShareScreen() throws Exception {
        EditorActivity editor = open(TestSupport.picture(600, 400));
        // With no overlay laid, saving only shows the select_snow toast and opens nothing.
        editor.saveLayout.performClick();
        assertEquals(editor.getString(R.string.select_snow), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        click(editor, editor.filterLayout);
        // A file where the folder goes: nothing can be written, and the editor says so.
        File folder = new File(Environment.getExternalStorageDirectory(), "Snow_Effect_Photo");
        folder.getParentFile().mkdirs();
        // A plain file is created where the folder should go, so the save cannot make its folder.
        assertTrue(folder.createNewFile());
        editor.saveLayout.performClick();
        assertEquals(editor.getString(R.string.not_saved), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
        // Deleting the file lets the next save create the folder.
        assertTrue(folder.delete());

        editor.saveLayout.performClick();
        // savedImagePath is static and set by a successful save.
        File saved = new File(EditorActivity.savedImagePath);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Snow_Effect_Photo"), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpeg"));
        Bitmap written = BitmapFactory.decodeFile(saved.getPath());
        // The bound is 140 rather than 150 to allow for JPEG loss.
        assertTrue(overlay(written, 300, 200) > 140);
        // sharedBitmap is static and is the very same object as resultBitmap.
        assertSame(editor.resultBitmap, EditorActivity.sharedBitmap);
        assertEquals(editor.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        assertEquals(Share_Activity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePicturePicksCropsAndReopens() throws Exception {
        EditorActivity editor = open(TestSupport.picture(600, 400));
        editor.changeImageButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // The pick and the crop expect the request codes 9162 and 6709. Their results are fed back
        // with receiveResult in that order.
        assertEquals(9162, pick.requestCode);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/3")));
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(6709, crop.requestCode);
        // The crop intent carries its output Uri. The same Uri is returned and must reach the new
        // editor as imageUri.
        Uri output = crop.intent.getParcelableExtra("output");
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("output", output));
        Intent reopened = shadowOf(editor).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(output, reopened.getParcelableExtra("imageUri"));
        // The old editor finishes once the new one has been started.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        SmallAdItem ad = new SmallAdItem();
        ad.title = "Ice Text";
        ad.packageName = "com.example.icetext";
        SplashActivity.smallAdList.clear();
        // The back dialog reads the static ad list, so the ad is placed there before the editor
        // opens.
        SplashActivity.smallAdList.add(ad);
        EditorActivity editor = open(TestSupport.picture(600, 400));
        editor.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Ice Text", ((TextView) dialog.findViewById(R.id.dAppTitle)).getText().toString());
        dialog.findViewById(R.id.dAppButton).performClick();
        // The dialog's app button opens that app's store listing.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.icetext",
                shadowOf(editor).getNextStartedActivity().getDataString());
        // Cleared so later tests do not find this ad.
        SplashActivity.smallAdList.clear();
        ((Button) dialog.findViewById(R.id.btn_no)).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes)).performClick();
        assertTrue(editor.isFinishing());
    }
}
