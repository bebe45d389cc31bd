/*
 * Opens the editor on a 600x400 picture from the cache folder, lays an overlay from the filter
 * panel, and opens the colour panel. pick then presses one of the two picker buttons, finds the
 * ChromaDialog fragment by its tag, checks the preview's seed colour, and sets the three RGB bars.
 * It confirms that the preview and the green value text follow the bars. The tests then press the
 * dialog's buttons and compare the editor's colour fields with the pixel at the picture's centre,
 * waiting on isLoading after each render.
 */
package com.belvavik.snowphotoeditor;

import static com.belvavik.snowphotoeditor.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.SeekBar;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

import color.picker.ColorPicker;
import color.picker.ChromaDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The colour panel's two picker buttons, on a picture with the first overlay laid. */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {

    private static EditorActivity editorWithOverlay() throws Exception {
        // Granted before the activity is built, so the editor starts with storage permission in
        // place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File file = TestSupport.write(TestSupport.picture(600, 400),
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png"), Bitmap.CompressFormat.PNG);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("imageUri", Uri.fromFile(file));
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // The picture loads after creation, so the first wait must end before any click. The
        // filter click starts a render that sets isLoading again, hence the second wait before the
        // colour panel opens.
        waitFor(() -> !editor.isLoading);
        editor.filterLayout.performClick();
        waitFor(() -> !editor.isLoading);
        editor.colorLayout.performClick();
        return editor;
    }

    /** Opens the picker with the button, checks its seed colour, and moves its bars to the colour. */
    private static AlertDialog pick(EditorActivity editor, int button, int seed, int colour) {
        editor.colorWindow.findViewById(button).performClick();
        // Idling the main looper runs the pending fragment transaction, so the dialog exists
        // before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ChromaDialog fragment = (ChromaDialog) editor.getFragmentManager().findFragmentByTag("ChromaDialog");
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        ColorPicker picker = fragment.holder.picker;
        assertEquals(seed, ((ColorDrawable) picker.findViewById(R.id.colorPreview).getBackground()).getColor());
        SeekBar[] bars = picker.bars;
        // Bars 0, 1 and 2 take red, green and blue, each 0 to 255. For 0xff2080c0 that gives 32,
        // 128 and 192.
        bars[0].setProgress(Color.red(colour));
        bars[1].setProgress(Color.green(colour));
        bars[2].setProgress(Color.blue(colour));
        assertEquals(colour, ((ColorDrawable) picker.findViewById(R.id.colorPreview).getBackground()).getColor());
        // values[1] is the green text, so for 0xff2080c0 it must read 128.
        assertEquals(String.valueOf(Color.green(colour)), picker.values[1].getText().toString());
        return dialog;
    }

    private static int middle(EditorActivity editor) {
        // (300, 200) is the centre of the 600x400 picture.
        return ((BitmapDrawable) editor.pictureView.getDrawable()).getBitmap().getPixel(300, 200);
    }

    @Test
    public void firstButtonTintsTheOverlayWithThePickedColour() throws Exception {
        EditorActivity editor = editorWithOverlay();
        int before = middle(editor);
        // The first button is seeded with the tint, white while there is none.
        AlertDialog cancelled = pick(editor, R.id.b_selectColor, Color.WHITE, 0xff2080c0);
        // Cancelling must close the dialog and leave the picture untouched, so the centre pixel
        // matches the one read before.
        cancelled.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cancelled.isShowing());
        assertEquals(before, middle(editor));

        // The seed is white again, because the cancelled pick set no tint.
        AlertDialog dialog = pick(editor, R.id.b_selectColor, Color.WHITE, 0xff2080c0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button starts a render. The pixel is read only after isLoading clears.
        waitFor(() -> !editor.isLoading);
        assertFalse(dialog.isShowing());
        assertEquals(0xff2080c0, editor.color1);
        // The centre shows exactly the picked colour, so the tint fully replaces the overlay's own
        // colour there.
        assertEquals(0xff2080c0, middle(editor));
    }

    @Test
    public void secondButtonSetsTheGradientsSecondColour() throws Exception {
        EditorActivity editor = editorWithOverlay();
        // The second button is seeded with the current color2, whatever value the editor holds.
        AlertDialog dialog = pick(editor, R.id.b_selectColor2, editor.color2, Color.GREEN);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !editor.isLoading);
        assertEquals(Color.GREEN, editor.color2);
        // A radial gradient from the white first colour in the middle to green at the rim.
        assertEquals(2, editor.colorMode);
        // (300, 390) is 190 px below the centre, towards the gradient's rim.
        int rim = ((BitmapDrawable) editor.pictureView.getDrawable()).getBitmap().getPixel(300, 390);
        // The middle stays near the white first colour, with red and blue above 240, while the rim
        // turns green.
        assertTrue(Color.red(middle(editor)) > 240 && Color.blue(middle(editor)) > 240);
        assertTrue(Color.green(rim) > 200 && Color.red(rim) < 200);
    }
}
