// Stand-in for the image loading library that the first commit calls under obfuscated names
// (b.b.a.i_2 and b.b.a.e.l): a(context).a(url).a(imageView) fetches the URL's image on a
// background thread and sets it on the ImageView from the main thread. A failed fetch leaves the
// view as it was.
package b.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public final class i_2 {

    private String url;

    public static i_2 a(Context context) {
        return new i_2();
    }

    public i_2 a(String url) {
        this.url = url;
        return this;
    }

    public void a(final ImageView target) {
        final String source = url;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(source).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        target.post(new Runnable() {
                            @Override
                            public void run() {
                                target.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.w("ImageLoader", "cannot load " + source, e);
                }
            }
        }).start();
    }
}
