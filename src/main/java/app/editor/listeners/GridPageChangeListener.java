package app.editor.listeners;

import com.belvavik.snowphotoeditor.activity.Grid_SingleView_Activity;

/**
 * The callbacks have empty bodies, so page changes trigger nothing from this listener.
 */
public class GridPageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final Grid_SingleView_Activity activity;

    public GridPageChangeListener(Grid_SingleView_Activity gridsingleviewactivity) {
        super();
        this.activity = gridsingleviewactivity;
    }

    public void onPageSelected(int i) {
    }

    public void onPageScrolled(int i, float f, int j) {
    }

    public void onPageScrollStateChanged(int state) {
    }
}
