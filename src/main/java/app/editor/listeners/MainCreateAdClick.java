package app.editor.listeners;

import android.view.View;

import com.belvavik.snowphotoeditor.activity.MainActivity;

import b.f.a.a.b_2;

public class MainCreateAdClick implements View.OnClickListener
{
    public final MainActivity activity;
    
    public MainCreateAdClick(MainActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        // Same call as MainCreateAdGate, but the result goes to PermissionRequestCallback instead
        // of MainCreateAdCallback.
        b_2.a(activity, activity.permissions, null, null, new PermissionRequestCallback(this));
    }
}
