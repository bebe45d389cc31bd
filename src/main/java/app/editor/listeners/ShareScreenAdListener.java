/*
 * Subclass of b_2 whose a() opens Share_Activity once the editor's saveCounter is zero, dismissing
 * the static progress dialog first; d() and e() do nothing.
 */
package app.editor.listeners;

import android.content.Intent;

import com.belvavik.snowphotoeditor.activity.EditorActivity;
import com.belvavik.snowphotoeditor.activity.Share_Activity;

import b.d.b.a.a.b_2;

public class ShareScreenAdListener extends b_2 {

    public final EditorActivity activity;

    public ShareScreenAdListener(EditorActivity activity) {
        this.activity=activity;
    }

    @Override
    public void d() {

    }

    @Override
    public void a() {

        // Both the dismiss and the start of the new activity sit inside this if, so a nonzero
        // saveCounter makes a() do nothing.
        if (activity.saveCounter == 0){
            EditorActivity.progressDialog.dismiss();

        Intent myIntent = new Intent(activity, Share_Activity.class);
        activity.startActivity(myIntent);}

    }

    @Override
    public void e() {

    }


}
