// Stand-in for the permissions helper library (see a_2): when every permission is granted the
// handler's a() runs; otherwise the missing ones are requested and the handler's b(...) gets them.
package b.f.a.a;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class b_2 {

    private static final int REQUEST_CODE = 6739;

    public static void a(Context context, String[] permissions, String rationale, Object options, a_2 handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.a();
            return;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE);
        }
        handler.b(context, missing);
    }
}
