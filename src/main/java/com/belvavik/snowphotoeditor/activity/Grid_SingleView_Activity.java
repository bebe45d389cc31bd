/*
 * Full-screen pager over the saved pictures in the shared static list
 * MyCreationActivity.creationPaths. It opens at intent extra "id", which defaults to 0. The
 * adapter reads the list on every call, so it sees whatever the list holds at that moment. The
 * back, share and delete buttons and the page listener are separate handlers that receive this
 * activity. Deleting a picture removes its file and its list entry, and the adapter's
 * POSITION_NONE lets a refresh rebuild the pages around the gap.
 */
package com.belvavik.snowphotoeditor.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belvavik.snowphotoeditor.R;

import java.io.File;

import app.editor.listeners.DeleteConfirmClick;
import app.editor.listeners.DeleteItemClick;
import app.editor.listeners.DismissDialogClick;
import app.editor.listeners.FinishGridClick;
import app.editor.listeners.GridPageChangeListener;
import app.editor.listeners.ShareImageClick;

/**
 * Pages through the saved pictures of MyCreationActivity.creationPaths, opened at extra "id".
 */
public class Grid_SingleView_Activity extends Activity {

    public ViewPager viewPager;
    public PagerAdapter pagerAdapter;
    /**
     * Returned by getShareText for the share handler.
     */
    private String shareTitle = "Snow_Photo_Effect";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_single_view);
        viewPager = findViewById(R.id.grid_pager);
        pagerAdapter = new CreationPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // The start page is set before the page listener is added, so the first jump does not
        // reach GridPageChangeListener.
        viewPager.setCurrentItem(getIntent().getIntExtra("id", 0));
        viewPager.addOnPageChangeListener(new GridPageChangeListener(this));
        findViewById(R.id.grid_back).setOnClickListener(new FinishGridClick(this));
        findViewById(R.id.grid_share).setOnClickListener(new ShareImageClick(this));
        findViewById(R.id.grid_delete).setOnClickListener(new DeleteItemClick(this));
    }

    /**
     * The file at the index is deleted first, then the list entry, so later entries move down by
     * one index.
     */
    public void deleteCreation(int index) {
        new File(MyCreationActivity.creationPaths.get(index)).delete();
        MyCreationActivity.creationPaths.remove(index);
    }

    /**
     * The index is captured when the dialog is built and handed to DeleteConfirmClick; No goes to
     * DismissDialogClick.
     */
    public static void confirmDelete(Grid_SingleView_Activity activity, int index) {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.delete_picture))
                .setPositiveButton(activity.getString(R.string.yes), new DeleteConfirmClick(activity, index))
                .setNegativeButton(activity.getString(R.string.no), new DismissDialogClick(activity))
                .show();
    }

    public static String getShareText(Grid_SingleView_Activity activity) {
        return activity.shareTitle;
    }

    private class CreationPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The count follows the shared list, so a removal shows up at the next adapter
            // refresh.
            return MyCreationActivity.creationPaths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity is the match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView page = new ImageView(Grid_SingleView_Activity.this);
            // Each page decodes the whole file at full size; decodeFile returns null for an
            // unreadable file, which leaves the page blank.
            page.setImageBitmap(BitmapFactory.decodeFile(MyCreationActivity.creationPaths.get(position)));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view made in instantiateItem so the pager can drop the page.
            container.removeView((View) object);
        }

        // Every page is rebuilt after a delete, so the pager shows the remaining pictures.
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
