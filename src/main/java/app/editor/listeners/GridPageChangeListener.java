package app.editor.listeners;

import com.belvavik.snowphotoeditor.activity.Grid_SingleView_Activity;

/**
 * Both callbacks have empty bodies, so page changes trigger nothing from this listener.
 */
public class GridPageChangeListener implements androidx.viewpager.widget.ViewPager.f {
    public final Grid_SingleView_Activity activity;

    public GridPageChangeListener(Grid_SingleView_Activity gridsingleviewactivity) {
        super();
        this.activity = gridsingleviewactivity;
    }

    public void a(int i) {
    }

    public void a(int i, float f, int j) {
    }
}
