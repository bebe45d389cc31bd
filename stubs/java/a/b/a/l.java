// Stand-in for the compat alert dialog that the first commit names under an obfuscated name:
// a plain android.app.AlertDialog.
package a.b.a;

import android.app.AlertDialog;
import android.content.Context;

public class l extends AlertDialog {

    public l(Context context) {
        super(context);
    }
}
