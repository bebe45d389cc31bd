/*
 * Receives a Volley string response and hands the body to an AdResponseParser on a new thread, so
 * the JSON parsing runs off the thread that delivers the response.
 */
package app.editor.listeners;

import com.android.volley.Response;
import com.belvavik.snowphotoeditor.activity.SplashActivity;

public class AdResponseListener implements Response.Listener<String>{

    public final SplashActivity activity;

    public AdResponseListener(SplashActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(String response) {

        Thread t=new Thread(new AdResponseParser(this,response));
        t.start();
    }
}
