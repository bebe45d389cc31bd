// Ads SDK stand-in (see b_2): the interstitial. It never loads, so a() is always false and the
// screens navigate directly.
package b.d.b.a.a;

import android.content.Context;
import android.os.Bundle;

public class i_2 {

    public final Loader a_5 = new Loader();

    public i_2(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
    }

    /** Whether an ad is ready to show. */
    public boolean a() {
        return a_5.ready;
    }

    public static class Loader {

        boolean ready;

        /** Asks for an ad: there is none to serve. */
        public void a(Bundle request) {
            ready = false;
        }

        /** Shows the ad when one is ready. */
        public void c() {
        }
    }
}
