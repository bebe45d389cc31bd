// Ads SDK stand-in (see b_2): the video controller of a native ad.
package b.d.b.a.a;

public class n {

    /** Whether the ad has video content. */
    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
    }

    public abstract static class a_2 {

        /** The video ended. */
        public void a() {
        }
    }
}
