// Ads SDK stand-in (see b_2): an ad request and its builder.
package b.d.b.a.a;

import android.os.Bundle;

public class d_2 {

    /** The request's parameters as they are handed to a loader. */
    public final Bundle a = new Bundle();

    public static class a_2 {

        public d_2 a() {
            return new d_2();
        }
    }
}
