/*
 * Overrides a(int) and d() of b_2 to toggle two views of the editor activity. a(int) hides both
 * the ad placement and the loading indicator, while d() shows the placement and hides the loading
 * indicator.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.R;
import com.belvavik.snowphotoeditor.activity.EditorActivity;

import b.d.b.a.a.b_2;

public class AdPlacementListener extends b_2 {

    public final EditorActivity activity;

    public AdPlacementListener(EditorActivity activity) {
        this.activity=activity;
    }

    @Override
    public void a(int i) {
        // findViewById returns null when the id is not in the current layout, so the catch turns
        // that case into a printed stack trace instead of a crash.
        try {
            activity.findViewById(R.id.dAdPlacement).setVisibility(View.GONE);

            activity.findViewById(R.id.dLoading).setVisibility(View.GONE);
        }catch(Exception e){
            e.printStackTrace();
        }
    }



    @Override
    public void d() {
        try {
            activity.findViewById(R.id.dAdPlacement).setVisibility(View.VISIBLE);

            activity.findViewById(R.id.dLoading).setVisibility(View.GONE);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

}
