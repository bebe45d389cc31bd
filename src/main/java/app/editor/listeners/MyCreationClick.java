/*
 * Opens the saved-pictures flow from the home screen: a tap hands the activity and its permissions
 * list to b_2.a together with a new MyCreationPermissionCallback, which carries the flow on from
 * there.
 */
package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.MainActivity;

import b.f.a.a.b_2;

public class MyCreationClick implements View.OnClickListener
{
    public final MainActivity activity;
    
    public MyCreationClick(MainActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        // MyCreationPermissionCallback.a() sets cropState 1 and then shows the ad or opens
        // MyCreationActivity; b() shows a toast.
        b_2.a(activity, activity.permissions, null, null, new MyCreationPermissionCallback(this));
    }
}
