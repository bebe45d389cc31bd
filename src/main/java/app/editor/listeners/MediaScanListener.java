/*
 * Callback for a MediaScannerConnection scan of a saved picture: when the scan ends it only logs
 * the scanned path and the content Uri the scanner returned, under the tag "MediaScan". The stored
 * activity is never read here.
 */
package app.editor.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.belvavik.snowphotoeditor.activity.EditorActivity;

/**
 * Reports the end of the media scan that makes a saved picture visible to the gallery.
 */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final EditorActivity activity;

    public MediaScanListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("MediaScan", "Scanned " + path + " -> " + uri);
    }
}
