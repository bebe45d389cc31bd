/*
 * Sets MyCreationActivity's dAdPlacement and dLoading views from two overrides of b.d.b.a.a.b_2.
 * a(int) hides both views and ignores its argument, while d() shows dAdPlacement and hides
 * dLoading.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.R;
import com.belvavik.snowphotoeditor.activity.MyCreationActivity;

public class MyCreationAdListener extends b.d.b.a.a.b_2 {
    public final MyCreationActivity activity;

    public MyCreationAdListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        // Exceptions are printed and swallowed, and if the first lookup throws, dLoading keeps its
        // current state.
        try {
            activity.findViewById(R.id.dAdPlacement).setVisibility(View.GONE);
            activity.findViewById(R.id.dLoading).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void d() {
        try {
            activity.findViewById(R.id.dAdPlacement).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.dLoading).setVisibility(View.GONE);
        } catch (Exception e) {e.printStackTrace();}
    }
}
