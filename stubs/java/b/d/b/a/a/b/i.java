// Ads SDK stand-in (see b.d.b.a.a.b_2): a native ad. The stand-in never makes one.
package b.d.b.a.a.b;

import b.d.b.a.a.n;

public abstract class i {

    /** Destroys the ad. */
    public abstract void a();

    /** Advertiser. */
    public abstract CharSequence b();

    /** Body. */
    public abstract CharSequence c();

    /** Call to action. */
    public abstract CharSequence d();

    /** Headline. */
    public abstract CharSequence e();

    /** Price. */
    public abstract CharSequence f();

    /** Star rating. */
    public abstract Double g();

    /** Store. */
    public abstract CharSequence h();

    public abstract n i();

    public interface a_2 {
        void a(i ad);
    }
}
