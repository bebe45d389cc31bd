package app.editor.listeners;

import android.content.Intent;

import androidx.core.content.FileProvider;

import com.belvavik.snowphotoeditor.activity.Grid_SingleView_Activity;
import com.belvavik.snowphotoeditor.activity.MyCreationActivity;

import java.io.File;

public class ShareImageClick implements android.view.View.OnClickListener {
    public final Grid_SingleView_Activity activity;

    public ShareImageClick(Grid_SingleView_Activity gridsingleviewactivity) {
        super();
        this.activity = gridsingleviewactivity;
    }

    public void onClick(android.view.View view) {
        // The pager position is also used as the index into MyCreationActivity.creationPaths, so
        // the pages and that list are expected to be in the same order.
        int i = activity.viewPager.getCurrentItem();
        android.content.Intent intent;
        String s = new StringBuilder("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString();
        intent = new android.content.Intent("android.intent.action.SEND");
        intent.setType("image/*");
        // String.valueOf turns a null share text into the word null rather than throwing.
        intent.putExtra("android.intent.extra.TEXT", (new StringBuilder(String.valueOf(Grid_SingleView_Activity.getShareText(activity)))).append(" Created By : ").append(s).toString());
        // The authority is the package name plus .provider, which must match a declared
        // FileProvider whose paths cover the file, or getUriForFile throws.
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, (new StringBuilder(String.valueOf(activity.getPackageName()))).append(".provider").toString(), new File(MyCreationActivity.creationPaths.get(i))));
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiver read the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Wrapping the intent in a chooser lets the user pick the receiving app on each share.
        activity.startActivity(Intent.createChooser(intent, "Share Image using..."));
    }
}
