// Second obfuscated entry point of the image loader stand-in: l.a.a(context) is b.b.a.i_2.a(context).
package b.b.a.e;

import android.content.Context;

import b.b.a.i_2;

public final class l {

    public static final class a {

        public static i_2 a(Context context) {
            return i_2.a(context);
        }
    }
}
