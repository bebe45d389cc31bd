// Stand-in for the permissions helper library (obfuscated names b.f.a.a.*): the handler that
// b_2.a(...) reports to.
package b.f.a.a;

import android.content.Context;

import java.util.ArrayList;

public abstract class a_2 {

    /** Every permission asked for is granted. */
    public abstract void a();

    /** These permissions are not granted. */
    public void b(Context context, ArrayList<String> deniedPermissions) {
    }
}
