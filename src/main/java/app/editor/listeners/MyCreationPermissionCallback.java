/*
 * Second half of the saved-pictures flow started by MyCreationClick: a() records cropState 1 and
 * then either shows the interstitial or opens MyCreationActivity at once, and b() only shows a
 * toast. It reaches the activity through its MyCreationClick owner, so it can only be built from
 * that handler.
 */
package app.editor.listeners;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import b.f.a.a.a_2;

import com.belvavik.snowphotoeditor.activity.MyCreationActivity;

import java.util.ArrayList;

public class MyCreationPermissionCallback extends a_2
{
    public final MyCreationClick owner;
    
    public MyCreationPermissionCallback(MyCreationClick owner)
    {
        super();
        this.owner = owner;
    }
    
    
    @Override
    public void a()
    {
        // cropState 1 makes MainAdCloseListener open MyCreationActivity once the ad closes.
        owner.activity.cropState = 1;
        // Without an ad whose a() returns true, MyCreationActivity opens directly instead.
        if (owner.activity.interstitialAd != null && owner.activity.interstitialAd.a())
        {
            owner.activity.interstitialAd.a_5.c();
        }
        else
        {
            // cropState stays 1 on this path as well, since it is set before the ad check.
            owner.activity.startActivity(new Intent(owner.activity, MyCreationActivity.class));
        }
    }
    
    /**
     * Denied permissions only produce a toast.
     */
    @Override
    public void b(Context context, ArrayList<String> deniedPermissions)
    {
        Toast.makeText(owner.activity, "Allow Permission First !", Toast.LENGTH_SHORT).show();
    }
}
