/*
 * Logs Volley request errors and does nothing else; on this path AdResponseParser never runs, so
 * the splash handler receives none of its messages.
 */
package app.editor.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belvavik.snowphotoeditor.activity.SplashActivity;

public class SplashErrorListener implements Response.ErrorListener{

    public SplashErrorListener(SplashActivity activity){

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
