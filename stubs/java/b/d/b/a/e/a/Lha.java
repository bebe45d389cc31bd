// Ads SDK stand-in (see b.d.b.a.a.b_2): wraps the ad listener for the loader builder.
package b.d.b.a.e.a;

import b.d.b.a.a.b_2;

public class Lha {

    public final b_2 a;

    public Lha(b_2 listener) {
        a = listener;
    }
}
