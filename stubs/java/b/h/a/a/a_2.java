// The crop library's picker under its obfuscated name: hands on to com.soundcloud.android.crop.Crop.
package b.h.a.a;

import android.app.Activity;

import com.soundcloud.android.crop.Crop;

public final class a_2 {

    public static void a(Activity activity) {
        Crop.pickImage(activity);
    }
}
