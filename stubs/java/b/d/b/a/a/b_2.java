// Stand-in for the ads SDK, called under obfuscated names (b.d.b.a.a.*, b.d.b.a.a.b.*,
// b.d.b.a.e.a.*, com.google.android.gms.ads.formats.*, com.google.android.gms.internal.ads.zzadj).
// No ad is ever served: banner and native loads end as "no fill" through a(int) on the main
// thread, and the interstitial never becomes ready. This class is the ad listener.
package b.d.b.a.a;

public abstract class b_2 {

    /** The error code that a load with no ad to serve ends with. */
    public static final int NO_FILL = 3;

    /** The ad closed. */
    public void a() {
    }

    /** The load failed with the given error code. */
    public void a(int errorCode) {
    }

    /** The ad loaded. */
    public void d() {
    }

    /** The ad opened. */
    public void e() {
    }
}
