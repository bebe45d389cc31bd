// Ads SDK stand-in (see b.d.b.a.a.b_2): fia.a.c.a(...) makes a native ad loader builder.
package b.d.b.a.e.a;

import android.content.Context;

public class fia {

    public static final fia a = new fia();

    public final Client c = new Client();

    public static class Client {

        public nia a(Context context, String adUnitId, Ke adapterCreator) {
            return new nia();
        }
    }
}
