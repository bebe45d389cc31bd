/*
 * In a(), sends a new request for MainActivity's interstitialAd and then opens the screen that
 * cropState selects. The d() and e() overrides do nothing.
 */
package app.editor.listeners;

import android.content.Intent;

import b.d.b.a.a.b_2;
import b.d.b.a.a.d_2;

import com.belvavik.snowphotoeditor.activity.EditorActivity;
import com.belvavik.snowphotoeditor.activity.MainActivity;
import com.belvavik.snowphotoeditor.activity.MyCreationActivity;

public class MainAdCloseListener extends b_2
{
    public final MainActivity activity;
    
    public MainAdCloseListener(MainActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void a()
    {
        
        // The new request is built and passed in before any navigation.
        d_2 adrequest = (new d_2.a_2()).a();
        activity.interstitialAd.a_5.a(adrequest.a);
        // cropState 0 opens the editor with croppedUri under "imageUri", and 1 opens
        // MyCreationActivity. Any other value starts no activity.
        if (activity.cropState == 0)
        {
            Intent intent = new Intent(activity, EditorActivity.class);
            intent.putExtra("imageUri", activity.croppedUri);
            activity.startActivity(intent);
        }
        if (activity.cropState == 1)
        {
            activity.startActivity(new Intent(activity, MyCreationActivity.class));
        }
    }
    
    @Override
    public void d()
    {
    }
    
    @Override
    public void e()
    {
    }
}
