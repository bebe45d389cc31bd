// Ads SDK stand-in (see b_2): video options of a native ad.
package b.d.b.a.a;

public class o {

    public o(a_2 builder, Object unused) {
    }

    public static class a_2 {
    }
}
