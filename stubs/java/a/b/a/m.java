// Stand-in for the compat activity base class that the first commit calls under an obfuscated name:
// a plain android.app.Activity whose g() gives the platform FragmentManager.
package a.b.a;

import android.app.Activity;
import android.app.FragmentManager;

public class m extends Activity {

    public FragmentManager g() {
        return getFragmentManager();
    }
}
