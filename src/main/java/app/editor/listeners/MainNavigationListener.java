/*
 * On a tap, opens MainActivity from the splash activity and then closes the splash activity.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.belvavik.snowphotoeditor.activity.MainActivity;
import com.belvavik.snowphotoeditor.activity.SplashActivity;

public class MainNavigationListener implements View.OnClickListener {
    public final SplashActivity activity;

    public MainNavigationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent goToMainActivity = new Intent(activity, MainActivity.class);
        activity.startActivity(goToMainActivity);
        // Finishing removes the splash activity from the back stack, so pressing Back in
        // MainActivity does not return to it.
        activity.finish();
    }
}
