/*
 * Checks the static Renderer on small solid or two-tone bitmaps: rotation, blur, procedural snow,
 * the three mask shapes, composing an overlay onto a base, gradient tints, and the preview calls.
 * Renderer keeps state in static fields. compose stores its result in lastRender, and a non-null
 * flattened becomes the picture later layers are drawn over, so both are reset before each test.
 * The preview methods redo the last compose with a new gesture value, so each needs a compose call
 * earlier in the same test. Colours are read back pixel by pixel, using ranges where blending
 * makes exact values uncertain.
 */
package com.belvavik.snowphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.editor.render.Renderer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the editor's renderer. */
@RunWith(RobolectricTestRunner.class)
public class RendererTest {

    /**
     * ARGB_8888 keeps a full alpha channel, so mask and snow transparency can be read back
     * exactly.
     */
    private static Bitmap solid(int width, int height, int colour) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }

    /**
     * Counts pixels with alpha of at least minAlpha. A minAlpha of 1 counts anything not fully
     * transparent; 255 counts only fully opaque pixels.
     */
    private static int count(Bitmap bitmap, int minAlpha) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Color.alpha(bitmap.getPixel(x, y)) >= minAlpha) {
                    n++;
                }
            }
        }
        return n;
    }

    /**
     * Always passes procedural false, offset 0,0 and null for the last argument, leaving only the
     * colour, style and adjustment values to vary.
     */
    private static Bitmap compose(Bitmap base, Bitmap overlay, int color1, int color2, int colorMode, int style,
                                  int alpha, int brightness, int contrast) {
        return Renderer.compose(base, overlay, false, 0, 0, color1, color2, colorMode, style, alpha, brightness, contrast, null);
    }

    /**
     * Every test then starts as the first layer, with no earlier render for a preview to reuse.
     */
    @Before
    public void oneLayer() {
        Renderer.flattened = null;
        Renderer.lastRender = null;
    }

    @Test
    public void turnsAndBlurs() {
        Bitmap picture = TestSupport.picture(40, 20);
        Bitmap turned = Renderer.rotate(picture, 90);
        // A 40 by 20 picture turned by 90 degrees becomes 20 wide and 40 tall.
        assertEquals(20, turned.getWidth());
        assertEquals(40, turned.getHeight());
        // The left half (black) ends on top after a quarter turn clockwise.
        assertEquals(Color.BLACK, turned.getPixel(10, 5));
        assertEquals(Color.WHITE, turned.getPixel(10, 35));

        // A radius of 0 returns the very same bitmap object.
        assertSame(picture, Renderer.blur(picture, 0));
        Bitmap blurred = Renderer.blur(picture, 4);
        assertEquals(40, blurred.getWidth());
        // Column 20 sits on the black-to-white edge, so after a blur its red lies strictly between
        // 0 and 255.
        int edge = blurred.getPixel(20, 10);
        assertTrue(Color.red(edge) > 0 && Color.red(edge) < 255);
        int lessBlurred = Renderer.blur(picture, 1).getPixel(17, 10);
        // Column 17 is three pixels into the black side. A wider radius pulls more white into it,
        // so its red is higher at radius 8 than at radius 1.
        assertTrue(Color.red(Renderer.blur(picture, 8).getPixel(17, 10)) > Color.red(lessBlurred));
    }

    @Test
    public void proceduralSnowGrowsWithDensityAndSizeAndKeepsItsFlakes() {
        Bitmap original = solid(200, 100, Color.BLACK);
        // The result keeps the original's size. Below, raising the second number (25 to 80) or the
        // first (25 to 150) covers more pixels.
        Bitmap snow = Renderer.makeSnow(original, 25, 25);
        assertEquals(200, snow.getWidth());
        assertEquals(100, snow.getHeight());
        int some = count(snow, 1);
        assertTrue(some > 0 && some < 200 * 100);
        assertTrue(count(Renderer.makeSnow(original, 25, 80), 1) > some);
        Bitmap bigger = Renderer.makeSnow(original, 150, 25);
        assertTrue(count(bigger, 1) > some);
        // Every fully opaque pixel of the smaller snow is still white in the bigger one, so
        // changing that number keeps the flakes where they were and only grows them.
        for (int y = 0; y < 100; y++) {
            for (int x = 0; x < 200; x++) {
                if (Color.alpha(snow.getPixel(x, y)) == 255) {
                    assertEquals(Color.WHITE, bigger.getPixel(x, y));
                }
            }
        }
    }

    @Test
    public void circleMaskKeepsTheMovedCircleOrItsOutside() {
        Bitmap overlay = solid(100, 100, Color.WHITE);
        // Shape 1 with x offset 20 moves the circle from the centre to x 70, so (70,50) is kept
        // and the old centre (50,50) is cleared.
        Bitmap circle = Renderer.mask(overlay, 1, 20, 0, 10, false, 0);
        assertEquals(255, Color.alpha(circle.getPixel(70, 50)));
        assertEquals(0, Color.alpha(circle.getPixel(50, 50)));
        // Inverting swaps the kept and cleared areas.
        Bitmap inverted = Renderer.mask(overlay, 1, 20, 0, 10, true, 0);
        assertEquals(0, Color.alpha(inverted.getPixel(70, 50)));
        assertEquals(255, Color.alpha(inverted.getPixel(50, 50)));
    }

    @Test
    public void fadeMaskRunsAlongItsDirection() {
        Bitmap overlay = solid(100, 100, Color.WHITE);
        // Shape 2 runs from opaque at the left edge to transparent at the right. The middle column
        // is partly transparent, so it is checked only as a range.
        Bitmap fade = Renderer.mask(overlay, 2, 0, 0, 60, false, 0);
        assertEquals(255, Color.alpha(fade.getPixel(5, 50)));
        assertTrue(Color.alpha(fade.getPixel(50, 50)) > 60 && Color.alpha(fade.getPixel(50, 50)) < 200);
        assertEquals(0, Color.alpha(fade.getPixel(95, 50)));
        // Seed 2 turns it by 90 degrees: top to bottom.
        Bitmap turned = Renderer.mask(overlay, 2, 0, 0, 60, false, 2);
        assertEquals(255, Color.alpha(turned.getPixel(50, 5)));
        assertEquals(0, Color.alpha(turned.getPixel(50, 95)));
        // Inverted, the right edge becomes opaque.
        assertEquals(255, Color.alpha(Renderer.mask(overlay, 2, 0, 0, 60, true, 0).getPixel(95, 50)));
    }

    @Test
    public void stripeMaskAlternates() {
        Bitmap overlay = solid(100, 100, Color.WHITE);
        Bitmap stripes = Renderer.mask(overlay, 3, 0, 0, 10, false, 0);
        // Stripes 10 px wide start at the centre column.
        assertEquals(255, Color.alpha(stripes.getPixel(55, 50)));
        // x 55 lies in the first kept band (50 to 59), x 65 in the cleared band (60 to 69), and x
        // 75 in the next kept band.
        assertEquals(0, Color.alpha(stripes.getPixel(65, 50)));
        assertEquals(255, Color.alpha(stripes.getPixel(75, 50)));
        // Seed 2 turns the stripes to run across rows, so the same pattern is read down the centre
        // column.
        Bitmap turned = Renderer.mask(overlay, 3, 0, 0, 10, false, 2);
        assertEquals(255, Color.alpha(turned.getPixel(50, 55)));
        assertEquals(0, Color.alpha(turned.getPixel(50, 65)));
        // Inverted, the first band is cleared.
        assertEquals(0, Color.alpha(Renderer.mask(overlay, 3, 0, 0, 10, true, 0).getPixel(55, 50)));
    }

    @Test
    public void composingPlacesTintsAndAdjustsTheOverlay() {
        Bitmap base = solid(100, 60, Color.BLACK);
        Bitmap square = solid(100, 100, Color.WHITE);
        // The 100 px square is shifted up 20 px over the 60 px base; at alpha 255 with no tint it
        // turns the base's centre white.
        Bitmap kept = Renderer.compose(base, square, false, 0, -20, 0, 0, 0, 0, 255, 0, 0, null);
        assertEquals(Color.WHITE, kept.getPixel(50, 30));
        // compose also records its result in lastRender, where the previews pick it up.
        assertSame(kept, Renderer.lastRender);
        Bitmap small = solid(20, 20, Color.WHITE);
        // A 20 px overlay at offset 30,10 covers x 30 to 49 and y 10 to 29, so (40,20) turns white
        // and (10,20) stays black.
        Bitmap placed = Renderer.compose(base, small, false, 30, 10, 0, 0, 0, 0, 255, 0, 0, null);
        assertEquals(Color.WHITE, placed.getPixel(40, 20));
        assertEquals(Color.BLACK, placed.getPixel(10, 20));
        // With procedural true, the same overlay at offset 10,30 still covers (10,10), which a
        // plain placement as above would not.
        Bitmap procedural = Renderer.compose(base, small, true, 10, 30, 0, 0, 0, 0, 255, 0, 0, null);
        assertEquals(Color.WHITE, procedural.getPixel(10, 10));

        // Mode 0 with colour1 blue tints the white overlay solid blue.
        assertEquals(Color.BLUE, compose(base, square, Color.BLUE, 0, 0, 0, 255, 0, 0).getPixel(50, 30));
        // Alpha 128 blends white over black to about half, so red lands between 100 and 150.
        int half = compose(base, square, 0, 0, 0, 0, 128, 0, 0).getPixel(50, 30);
        assertTrue(Color.red(half) > 100 && Color.red(half) < 150);
        Bitmap grey = solid(100, 100, Color.rgb(100, 100, 100));
        // Brightness 60 lifts a grey of 100 above 150. Contrast 50 pushes the same grey below 90.
        assertTrue(Color.red(compose(base, grey, 0, 0, 0, 0, 255, 60, 0).getPixel(50, 30)) > 150);
        assertTrue(Color.red(compose(base, grey, 0, 0, 0, 0, 255, 0, 50).getPixel(50, 30)) < 90);
    }

    @Test
    public void gradientsRunFromTheFirstColourToTheSecond() {
        Bitmap base = solid(100, 100, Color.BLACK);
        Bitmap overlay = solid(100, 100, Color.WHITE);
        // Mode 1 is linear, running from red at the left edge to blue at the right.
        Bitmap linear = compose(base, overlay, Color.RED, Color.BLUE, 1, 0, 255, 0, 0);
        assertTrue(Color.red(linear.getPixel(2, 50)) > 240 && Color.blue(linear.getPixel(97, 50)) > 240);
        // Style 4 turns it by 180 degrees.
        Bitmap turned = compose(base, overlay, Color.RED, Color.BLUE, 1, 4, 255, 0, 0);
        assertTrue(Color.blue(turned.getPixel(2, 50)) > 240 && Color.red(turned.getPixel(97, 50)) > 240);
        // Mode 2 is radial, with red at the centre and blue toward the corner.
        Bitmap radial = compose(base, overlay, Color.RED, Color.BLUE, 2, 0, 255, 0, 0);
        assertTrue(Color.red(radial.getPixel(50, 50)) > 240 && Color.blue(radial.getPixel(1, 1)) > 200);
        Bitmap sweep = compose(base, overlay, Color.RED, Color.BLUE, 3, 0, 255, 0, 0);
        // These two pixels straddle the centre row on the right side, where the two ends of the
        // sweep meet, so they differ.
        assertNotEquals(sweep.getPixel(90, 52), sweep.getPixel(90, 48));
        // The gradient keeps the overlay's shape.
        Bitmap shaped = compose(base, Renderer.mask(overlay, 1, 0, 0, 20, false, 0), Color.RED, Color.BLUE, 1, 0, 255, 0, 0);
        assertEquals(Color.BLACK, shaped.getPixel(2, 2));
    }

    @Test
    public void laterLayersComposeOverTheFlattenedPicture() {
        Bitmap base = solid(100, 100, Color.BLACK);
        // First layer: a green circle moved 30 px left, centred near x 20.
        Bitmap first = compose(base, Renderer.mask(solid(100, 100, Color.WHITE), 1, -30, 0, 15, false, 0), Color.GREEN, 0, 0, 0, 255, 0, 0);
        // Moving lastRender into flattened and clearing lastRender makes the next compose draw
        // over the first result instead of the plain base.
        Renderer.flattened = Renderer.lastRender;
        Renderer.lastRender = null;
        Bitmap second = compose(base, Renderer.mask(solid(100, 100, Color.WHITE), 1, 30, 0, 15, false, 0), Color.BLUE, 0, 0, 0, 255, 0, 0);
        // Both circles show in the second result. The first result, already returned, is left
        // unchanged.
        assertEquals(Color.GREEN, second.getPixel(20, 50));
        assertEquals(Color.BLUE, second.getPixel(80, 50));
        assertEquals(Color.BLACK, first.getPixel(80, 50));
    }

    @Test
    public void previewsRedoTheLastRenderWithTheNewGesture() {
        Bitmap base = solid(100, 100, Color.BLACK);
        Bitmap overlay = solid(100, 100, Color.WHITE);
        // The result is not kept here; the previews below reach it through lastRender.
        compose(base, Renderer.mask(overlay, 1, 0, 0, 10, false, 0), Color.RED, 0, 0, 0, 255, 0, 0);
        // Redoes the last compose with the circle moved 30 px right, so red is at x 80 and the old
        // centre at x 50 is black.
        Bitmap moved = Renderer.previewCircle(30, 0, 10);
        assertEquals(Color.RED, moved.getPixel(80, 50));
        assertEquals(Color.BLACK, moved.getPixel(50, 50));
        // previewFade and previewStripes redo the same compose with a fade or stripe mask in place
        // of the circle.
        assertEquals(Color.RED, Renderer.previewFade(40, 0).getPixel(5, 50));
        assertEquals(Color.BLACK, Renderer.previewStripes(10, 0).getPixel(65, 50));

        Bitmap original = solid(100, 100, Color.BLACK);
        Bitmap snow = Renderer.makeSnow(original, 10, 50);
        // Composing the snow records it as the last render, which previewSnowSize then redoes.
        compose(original, snow, 0, 0, 0, 0, 255, 0, 0);
        Bitmap larger = Renderer.previewSnowSize(100);
        // The preview is drawn over an opaque base, so every pixel is opaque. That is why coverage
        // is measured by white pixels below.
        assertTrue(count(larger, 255) == 100 * 100);
        int white = 0, whiteBefore = 0;
        // A new makeSnow with the same size 10 and density 50 gives the snow to count against,
        // relying on equal arguments giving the same flakes.
        Bitmap before = Renderer.makeSnow(original, 10, 50);
        for (int y = 0; y < 100; y++) {
            for (int x = 0; x < 100; x++) {
                white += larger.getPixel(x, y) == Color.WHITE ? 1 : 0;
                whiteBefore += Color.alpha(before.getPixel(x, y)) == 255 ? 1 : 0;
            }
        }
        assertTrue(white > whiteBefore);
    }
}
