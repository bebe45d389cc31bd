/*
 * Acts as a Handler callback for message what 1. When the static SplashActivity.appList is
 * non-empty, it caches the list as JSON under the preference key "service" and then shows it in
 * appListView through an AppListAdapter. Taps on list rows go to a StoreLinkClickListener built
 * with this handler, which reaches the activity through it.
 */
package app.editor.listeners;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import com.belvavik.snowphotoeditor.activity.SplashActivity;

import app.editor.adapters.AppListAdapter;
import app.editor.model.AppListItem;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.internal.Streams;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

public class SplashDataHandler implements Handler.Callback {
    public final SplashActivity activity;

    public SplashDataHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Any other what value, or an empty list, leaves both the preferences and appListView
        // untouched.
        if (msg.what == 1) {
            if (SplashActivity.appList.size() > 0) {
                ArrayList<AppListItem> arrayAppPojos = SplashActivity.appList;
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                Gson serializer = new Gson();
                // Cache the app list as JSON in the preferences
                String json;
                if (arrayAppPojos == null) {
                    JsonNull jsonNull = JsonNull.INSTANCE;
                    StringWriter writer = new StringWriter();
                    try {
                        serializer.toJson(jsonNull, serializer.newJsonWriter(Streams.writerForAppendable(writer)));
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                    json = writer.toString();
                } else {
                    // The list's runtime class is passed to Gson as the type, and I/O failures are
                    // rethrown as unchecked JsonIOException.
                    Class type = arrayAppPojos.getClass();
                    StringWriter writer = new StringWriter();
                    try {
                        serializer.toJson(arrayAppPojos, type, serializer.newJsonWriter(Streams.writerForAppendable(writer)));
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                    json = writer.toString();
                }
                editor.putString("service", json);
                // commit writes synchronously on this thread before the adapter is set, and its
                // boolean result is ignored.
                editor.commit();
                activity.appListView.setAdapter(new AppListAdapter(activity, SplashActivity.appList, new StoreLinkClickListener(this)));
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
