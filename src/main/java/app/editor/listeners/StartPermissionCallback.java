/*
 * Result handler for StartClick's permission step: a() opens the image picker from the home
 * activity, and b() shows a toast asking for the permission instead.
 */
package app.editor.listeners;

import android.content.Context;
import android.widget.Toast;

import com.soundcloud.android.crop.Crop;

import java.util.ArrayList;

public class StartPermissionCallback extends b.f.a.a.a_2 {
    public final StartClick holder;

    public StartPermissionCallback(StartClick main1) {
        super();
        this.holder = main1;
    }

    public void a() {
        // Crop.pickImage starts the picker for a result, so the chosen image comes back to this
        // activity's onActivityResult.
        Crop.pickImage(holder.activity);
    }

    /**
     * The context and list arguments are unused.
     */
    public void b(Context context, ArrayList<String> arraylist) {
        Toast.makeText(holder.activity, "Allow Permission First !", Toast.LENGTH_SHORT).show();
    }
}
