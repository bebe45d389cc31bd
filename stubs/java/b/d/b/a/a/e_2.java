// Ads SDK stand-in (see b_2): a banner size, as a width in dp.
package b.d.b.a.a;

import android.content.Context;

public class e_2 {

    public final int width;

    private e_2(int width) {
        this.width = width;
    }

    public static e_2 a(Context context, int widthDp) {
        return new e_2(widthDp);
    }
}
