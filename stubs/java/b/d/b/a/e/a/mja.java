// Ads SDK stand-in (see b.d.b.a.a.b_2): mja.b().a(context, ...) initialises the SDK; nothing to do.
package b.d.b.a.e.a;

import android.content.Context;

public class mja {

    private static final mja INSTANCE = new mja();

    public static mja b() {
        return INSTANCE;
    }

    public void a(Context context, Object appId, Object listener) {
    }
}
