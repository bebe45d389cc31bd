/*
 * Fills a grid with one square, centre-cropped ImageView per saved file path, and decodes the file
 * at reduced size every time a cell is shown. Recycled cells keep their size and scale settings,
 * so only the bitmap changes.
 */
package app.editor.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Thumbnails of the saved pictures for the gallery grid.
 */
public class CreationAdapter extends BaseAdapter {

    public final Context context;
    public final ArrayList<String> paths;

    public CreationAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the path list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells were all created by this method, so the cast holds. A new cell is built
        // only when nothing is recycled.
        ImageView thumbnail = (ImageView) convertView;
        if (thumbnail == null) {
            // Converts 120 dp to pixels. At density 2.0, each side is 240 px.
            int size = (int) (120 * context.getResources().getDisplayMetrics().density);
            thumbnail = new ImageView(context);
            thumbnail.setLayoutParams(new AbsListView.LayoutParams(size, size));
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // A quarter of each side is enough for a grid cell.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        // Decodes on the calling thread on every call. A 4000×3000 file becomes a 1000×750 bitmap.
        // If the file can't be decoded, decodeFile returns null and the cell shows no image.
        thumbnail.setImageBitmap(BitmapFactory.decodeFile(paths.get(position), options));
        return thumbnail;
    }
}
