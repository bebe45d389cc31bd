// Ads SDK stand-in (see b.d.b.a.a.b_2): wraps the native ad loaded listener for the loader builder.
package b.d.b.a.e.a;

import b.d.b.a.a.b.i;

public class Vb {

    public Vb(i.a_2 listener) {
    }
}
