// Ads SDK stand-in (see b_2): the native ad loader. A load ends as "no fill".
package b.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.d.b.a.e.a.nia;

public class c_2 {

    private final nia builder;

    public c_2(Context context, nia builder) {
        this.builder = builder;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (builder.listener != null) {
                    builder.listener.a.a(b_2.NO_FILL);
                }
            }
        });
    }
}
