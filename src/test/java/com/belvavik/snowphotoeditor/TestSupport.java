/*
 * Helpers for Robolectric tests. waitFor spins the main looper until a condition holds or 20
 * seconds pass. picture builds a two-tone bitmap, which tests can save with write. screenshot lays
 * out an activity's window at a fixed 480 by 800 pixels and saves it as a PNG through write.
 */
package com.belvavik.snowphotoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

/** Waits, pictures and screenshots for the tests. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Idles the main looper until the condition holds, while the app's threads work. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Runs every task queued on the paused Robolectric main looper, so results that
            // background threads post to the main thread arrive before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is tested only after a fresh idle and check, so a condition that turns
            // true in the last pass still succeeds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Gives the app's worker threads time to make progress between polls.
            Thread.sleep(20);
        }
    }

    /** A picture of the given size: the left half black, the right half white. */
    public static Bitmap picture(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        // Integer halving puts the extra column of an odd width on the white side: width 5 draws
        // white from x 2 to 5 and leaves columns 0 and 1 black.
        new Canvas(bitmap).drawRect(width / 2, 0, width, height, white);
        return bitmap;
    }

    public static File write(Bitmap bitmap, File file, Bitmap.CompressFormat format) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 95 matters only for lossy formats such as JPEG.
            bitmap.compress(format, 95, out);
        }
        return file;
    }

    /** Draws the activity's screen into target/NAME.png, as a person would see it. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out by hand at exactly 480 by 800, so every
        // screenshot has the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        return write(screen, new File("target/" + name + ".png"), Bitmap.CompressFormat.PNG);
    }
}
