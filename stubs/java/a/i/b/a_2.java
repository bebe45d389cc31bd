// Obfuscated name for the permission check; hands on to androidx ContextCompat.
package a.i.b;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
