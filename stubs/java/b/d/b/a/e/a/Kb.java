// Ads SDK stand-in (see b.d.b.a.a.b_2): a native ad with an icon image.
package b.d.b.a.e.a;

import android.graphics.drawable.Drawable;

import b.d.b.a.a.b.i;

public abstract class Kb extends i {

    public Image c;

    public static class Image {
        public Drawable b_4;
    }
}
