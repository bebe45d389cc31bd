/*
 * Builds the edited picture in stages. makeSnow makes a procedural overlay, mask cuts an overlay
 * by mode, and compose tints it, sets its brightness and contrast and draws it at an alpha over
 * flattened or the base. Every stage copies its arguments into static fields. The preview methods
 * then redo a render with one argument changed, which needs one full pass done first, since until
 * then the kept bitmaps are null. compose forgets the kept mask mode when its overlay is not the
 * bitmap the last mask call returned, so previewSnowSize then skips masking.
 */
package app.editor.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.renderscript.RenderScript;

import java.util.Random;

/**
 * The editor's renderer. It makes the snow overlays, masks them, and composes them over the
 * picture. The previews during gestures redo a render from what the last one kept.
 */
public final class Renderer {

    /** The picture with the earlier layers flattened in; null while there is one layer. */
    public static Bitmap flattened;
    /** The last composed picture of this layer; null before the first render. */
    public static Bitmap lastRender;

    /**
     * With equal seeds the random sequence repeats, so the first flakes keep their positions even
     * when density changes the count.
     */
    private static final long SNOW_SEED = 1234L;

    // Kept by the last render for the previews.
    private static Bitmap snowSource, maskSource, masked, renderBase;
    /**
     * maskMode 0 means there is no mask to replay; compose sets it back to 0 for unmasked
     * overlays.
     */
    private static int snowDensity, maskMode, maskPanX, maskPanY, maskSize, maskSeed;
    private static boolean maskInverted, renderProcedural;
    /**
     * Every compose argument except the overlay and the RenderScript, so recompose can replay it.
     */
    private static int renderLeft, renderTop, renderColor1, renderColor2, renderColorMode,
            renderStyle, renderAlpha, renderBrightness, renderContrast;

    /** Turns the picture by the given degrees. */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // For 90 or 270 degrees width and height swap; any other angle makes a larger bounding
        // box, and the filter flag smooths the result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Blurs the picture; level 0 returns it unchanged. */
    public static Bitmap blur(Bitmap bitmap, int level) {
        if (level <= 0) {
            return bitmap;
        }
        // Shrinks by level + 1 and scales back up with filtering, for example 1000x800 at level 3
        // becomes 250x200 and then 1000x800 again. Math.max keeps at least 1 px when the level is
        // high.
        int width = Math.max(1, bitmap.getWidth() / (level + 1));
        int height = Math.max(1, bitmap.getHeight() / (level + 1));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The result is a new bitmap; only level 0 or below gives back the same instance.
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }

    /**
     * Procedural snow of the original's size: round white flakes, more with a higher density,
     * larger with a higher size level. The fixed seed keeps the flakes in place across sizes.
     */
    public static Bitmap makeSnow(Bitmap original, int sizeLevel, int density) {
        // Kept so previewSnowSize can redraw the snow at a new size from the same source and
        // density.
        snowSource = original;
        snowDensity = density;
        int width = original.getWidth();
        int height = original.getHeight();
        Bitmap snow = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(snow);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // For 1000x800 at size level 10 the radius is 1 + 10 x 800 / 5000 = 2.6 px.
        float radius = 1f + sizeLevel * Math.min(width, height) / 5000f;
        // The long cast stops density x width x height from overflowing int on large pictures; for
        // density 20 on 1000x800, 20 x 800000 / 40000 gives 400 flakes.
        int count = (int) ((long) density * width * height / 40000L);
        Random random = new Random(SNOW_SEED);
        for (int n = 0; n < count; n++) {
            float x = random.nextFloat() * width;
            float y = random.nextFloat() * height;
            // Each flake gets a radius between half and all of the base radius.
            float scale = 0.5f + random.nextFloat() / 2f;
            canvas.drawCircle(x, y, radius * scale, paint);
        }
        return snow;
    }

    /**
     * Masks the overlay. Mode 1 keeps a circle of radius size around the centre moved by the pan,
     * mode 2 fades it out over size px in the direction seed x 45 degrees, mode 3 keeps stripes
     * size px wide at seed x 45 degrees. Inverted swaps the kept and the removed parts.
     */
    public static Bitmap mask(Bitmap effect, int mode, int panX, int panY, int size, boolean inverted, int seed) {
        // The unmasked effect is kept, so each preview masks from the source again and never masks
        // an already masked result.
        maskSource = effect;
        maskMode = mode;
        maskPanX = panX;
        maskPanY = panY;
        maskSize = size;
        maskInverted = inverted;
        maskSeed = seed;
        int width = effect.getWidth();
        int height = effect.getHeight();
        float centreX = width / 2f;
        float centreY = height / 2f;
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(mask);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // Seed counts eighths of a turn, so seed 2 is 90 degrees.
        double angle = Math.toRadians(seed * 45);
        if (mode == 1) {
            // Opaque black marks what DST_IN keeps; a size of 0 draws nothing.
            maskCanvas.drawCircle(centreX + panX, centreY + panY, size, paint);
        } else if (mode == 2) {
            // The fade spans size px centred on the picture centre; with seed 0 and size 200 on a
            // 1000 px width it runs from x 400 to x 600.
            float dx = (float) Math.cos(angle) * size / 2f;
            float dy = (float) Math.sin(angle) * size / 2f;
            // CLAMP keeps the mask fully opaque before the start point and fully clear after the
            // end point.
            paint.setShader(new LinearGradient(centreX - dx, centreY - dy, centreX + dx, centreY + dy,
                    Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP));
            maskCanvas.drawRect(0, 0, width, height, paint);
        } else if (mode == 3) {
            // Width plus height reaches past every corner, so the rotated stripes cover the whole
            // bitmap at any angle.
            float extent = width + height;
            maskCanvas.rotate(seed * 45, centreX, centreY);
            // Each step makes a stripe size px wide and a gap of the same width; Math.max stops a
            // size of 0 from leaving x unchanged.
            for (float x = centreX - extent; x < centreX + extent; x += 2 * Math.max(1, size)) {
                maskCanvas.drawRect(x, centreY - extent, x + size, centreY + extent, paint);
            }
        } else {
            // Any other mode gives a fully opaque mask, which keeps the whole overlay, or removes
            // all of it when inverted.
            maskCanvas.drawColor(Color.BLACK);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(effect, 0, 0, null);
        Paint maskPaint = new Paint();
        // DST_IN keeps the effect where the mask is opaque and DST_OUT removes it there; partial
        // mask alpha gives partial opacity.
        maskPaint.setXfermode(new PorterDuffXfermode(inverted ? PorterDuff.Mode.DST_OUT : PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, 0, 0, maskPaint);
        // Kept so compose can tell, by identity, that its overlay came from this mask call.
        masked = result;
        return result;
    }

    /**
     * Draws the overlay over the picture: over flattened when earlier layers exist, else over the base.
     * A square overlay goes with its corner at (left, top), which centres it; a procedural one at
     * 0,0. The editor passes its offsetY as left and its offsetX as top: offsetX is the shift of
     * the shorter side, the height of a landscape picture. Colour mode 0 keeps the
     * overlay's colours when color1 is 0 and tints it color1 otherwise; modes 1, 2 and 3 colour it
     * with a linear, radial or sweep gradient from color1 to color2, turned by style x 45 degrees.
     * Alpha is the overlay's opacity; brightness and contrast adjust it, 0 leaving it unchanged.
     * The RenderScript may be null.
     */
    public static Bitmap compose(Bitmap base, Bitmap overlay, boolean procedural, int left, int top,
                                 int color1, int color2, int colorMode, int style, int alpha,
                                 int brightness, int contrast, RenderScript rs) {
        // This compares by identity, so even an equal copy of the masked bitmap clears the mode.
        if (overlay != masked) {
            maskMode = 0;
        }
        renderBase = base;
        renderProcedural = procedural;
        renderLeft = left;
        renderTop = top;
        renderColor1 = color1;
        renderColor2 = color2;
        renderColorMode = colorMode;
        renderStyle = style;
        renderAlpha = alpha;
        renderBrightness = brightness;
        renderContrast = contrast;

        Bitmap start = flattened != null ? flattened : base;
        // Drawing goes on a mutable copy, so neither flattened nor the base is changed.
        Bitmap result = start.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap coloured = colour(overlay, color1, color2, colorMode, style);
        // Contrast stretches around mid grey: contrast 50 gives scale 2 and shift brightness -
        // 128, so 128 maps to 128 + brightness, while contrast -50 gives scale 0 and sets every
        // channel to 128 + brightness.
        float scale = 1f + contrast / 50f;
        float shift = brightness + 128f * (1f - scale);
        // The alpha row is left as identity, so the mask's transparency passes through the filter.
        ColorMatrix matrix = new ColorMatrix(new float[]{
                scale, 0, 0, 0, shift,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift,
                0, 0, 0, 1, 0});
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // setAlpha takes 0 to 255 and scales the opacity of the whole overlay.
        paint.setAlpha(alpha);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        Canvas canvas = new Canvas(result);
        // A procedural overlay is the size of the picture, so it is drawn at the origin.
        if (procedural) {
            canvas.drawBitmap(coloured, 0, 0, paint);
        } else {
            canvas.drawBitmap(coloured, left, top, paint);
        }
        // Each compose, including a preview through recompose, replaces lastRender.
        lastRender = result;
        return result;
    }

    /**
     * Returns a bitmap with the overlay's alpha and new colours; the shape of the flakes or mask
     * stays as it was.
     */
    private static Bitmap colour(Bitmap overlay, int color1, int color2, int colorMode, int style) {
        // Gives back the same instance, not a copy, when there is no colour to apply.
        if (colorMode == 0 && color1 == 0) {
            return overlay;
        }
        int width = overlay.getWidth();
        int height = overlay.getHeight();
        Bitmap result = overlay.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        // SRC_IN keeps the copy's alpha and replaces its colour with the paint's, so transparent
        // areas stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        float centreX = width / 2f;
        float centreY = height / 2f;
        Shader shader = null;
        if (colorMode == 1) {
            shader = new LinearGradient(0, centreY, width, centreY, color1, color2, Shader.TileMode.CLAMP);
        } else if (colorMode == 2) {
            // The radius is half the diagonal so the gradient reaches the corners: 600x800 gives
            // hypot(300, 400) = 500. Math.max avoids a zero radius, which RadialGradient rejects.
            shader = new RadialGradient(centreX, centreY, Math.max(1f, (float) Math.hypot(centreX, centreY)),
                    color1, color2, Shader.TileMode.CLAMP);
        } else if (colorMode == 3) {
            shader = new SweepGradient(centreX, centreY, color1, color2);
        } else {
            // Also taken for any mode above 3, which then gets a flat color1 fill.
            paint.setColor(color1);
        }
        if (shader != null) {
            Matrix turn = new Matrix();
            // Turns the gradient around the overlay's centre by style x 45 degrees, which for the
            // sweep moves its start angle.
            turn.setRotate(style * 45, centreX, centreY);
            shader.setLocalMatrix(turn);
            paint.setShader(shader);
        }
        new Canvas(result).drawRect(0, 0, width, height, paint);
        return result;
    }

    /**
     * Passes null for the RenderScript, and it also stores the replayed values again, so later
     * previews build on the last one.
     */
    private static Bitmap recompose(Bitmap overlay) {
        return compose(renderBase, overlay, renderProcedural, renderLeft, renderTop, renderColor1,
                renderColor2, renderColorMode, renderStyle, renderAlpha, renderBrightness,
                renderContrast, null);
    }

    /** Preview: procedural snow at a new size, masked as the last render was. */
    public static Bitmap previewSnowSize(int sizeLevel) {
        // Needs an earlier makeSnow, since snowSource is otherwise null and getWidth throws.
        Bitmap snow = makeSnow(snowSource, sizeLevel, snowDensity);
        if (maskMode != 0) {
            snow = mask(snow, maskMode, maskPanX, maskPanY, maskSize, maskInverted, maskSeed);
        }
        return recompose(snow);
    }

    /** Preview: the mode 1 circle at a new place and size. */
    public static Bitmap previewCircle(int panX, int panY, int size) {
        // Uses the kept seed and inverted flag, and forces mode 1 even if the last mask used
        // another mode.
        return recompose(mask(maskSource, 1, panX, panY, size, maskInverted, maskSeed));
    }

    /** Preview: the mode 2 fade at a new width. */
    public static Bitmap previewFade(int size, int seed) {
        // Both this and previewStripes take a new seed as well, and keep it for the previews that
        // follow.
        return recompose(mask(maskSource, 2, maskPanX, maskPanY, size, maskInverted, seed));
    }

    /** Preview: the mode 3 stripes at a new width. */
    public static Bitmap previewStripes(int size, int seed) {
        return recompose(mask(maskSource, 3, maskPanX, maskPanY, size, maskInverted, seed));
    }
}
