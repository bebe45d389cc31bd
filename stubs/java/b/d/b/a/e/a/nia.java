// Ads SDK stand-in (see b.d.b.a.a.b_2): the native ad loader builder; it keeps the ad listener
// that the loader reports to.
package b.d.b.a.e.a;

import com.google.android.gms.internal.ads.zzadj;

public class nia {

    public Lha listener;

    public void a(Vb loadedListener) {
    }

    public void a(zzadj options) {
    }

    public void a(Lha listener) {
        this.listener = listener;
    }

    public nia Pa() {
        return this;
    }
}
