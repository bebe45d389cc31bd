/*
 * Parses the response JSON on a background thread into SplashActivity's static appList,
 * smallAdList and mediumAdList, then reports the outcome to the splash activity's handler. The
 * body must be an object whose "data" array holds the applist object at index 0, small_ad at index
 * 1 and medium_ad at index 2. Message 1 means all three sections parsed, 2 means a JSON error and
 * 3 means a null reference.
 */
package app.editor.listeners;

import com.belvavik.snowphotoeditor.activity.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.editor.model.AppListItem;
import app.editor.model.MediumAdItem;
import app.editor.model.SmallAdItem;

public class AdResponseParser implements Runnable{

    public final AdResponseListener owner;
    public final String response;

    public AdResponseParser(AdResponseListener owner, String response) {
        this.owner=owner;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            JSONObject jObject = new JSONObject(response);

            JSONArray jArray = jObject.getJSONArray("data");

            JSONObject obj_app = jArray.getJSONObject(0);

            JSONArray applist_array = obj_app.getJSONArray("applist");

            // Each getString below throws JSONException when its key is missing, which ends the
            // whole parse with message 2; items added to the lists before that point stay there.
            for (int i = 0; i < applist_array.length(); i++) {

                JSONObject object = applist_array.getJSONObject(i);

                String app_name = object.getString("app_name");
                String app_icon = object.getString("app_icon");
                String app_package = object.getString("app_package");
                String app_description = object.getString("app_description");

                AppListItem item = new AppListItem();

                item.name = app_name;
                item.icon = app_icon;
                item.packageName = app_package;

                // The match uses contains, not equals, so any entry whose package name includes
                // this app's package name as a substring is skipped.
                if (!app_package.contains(owner.activity.getPackageName()))
                    SplashActivity.appList.add(item);
            }

            // Positions are fixed: if data has fewer than three elements, getJSONObject throws and
            // the handler gets message 2 after the earlier sections have already been added.
            JSONObject obj_small = jArray.getJSONObject(1);

            JSONArray smallAd_array = obj_small.getJSONArray("small_ad");

            for (int i = 0; i < smallAd_array.length(); i++) {

                JSONObject object = smallAd_array.getJSONObject(i);

                String title = object.getString("title");
                String icon = object.getString("icon");
                String description = object.getString("description");
                String app_package = object.getString("app_package");
                String button = object.getString("button");

                SmallAdItem item = new SmallAdItem();

                item.title = title;
                item.iconUrl = icon;
                item.description = description;
                item.packageName = app_package;
                item.buttonText = button;

                if (!app_package.contains(owner.activity.getPackageName()))
                    SplashActivity.smallAdList.add(item);
            }

            JSONObject obj_medium = jArray.getJSONObject(2);

            JSONArray mediumAd_array = obj_medium.getJSONArray("medium_ad");

            for (int i = 0; i < mediumAd_array.length(); i++) {

                JSONObject object = mediumAd_array.getJSONObject(i);

                String title = object.getString("title");
                String icon = object.getString("icon");
                String description = object.getString("description");
                String app_package = object.getString("app_package");
                String button = object.getString("button");
                String banner = object.getString("banner");

                MediumAdItem item = new MediumAdItem();

                item.title = title;
                item.iconUrl = icon;
                item.description = description;
                item.packageName = app_package;
                item.buttonText = button;
                item.bannerUrl = banner;

                if (!app_package.contains(owner.activity.getPackageName()))
                    SplashActivity.mediumAdList.add(item);
            }

            // Reached only after all three loops finish; the lists are only appended to here, so a
            // second run adds its items after those of the first run.
            owner.activity.handler.sendEmptyMessage(1);

        } catch (JSONException e) {

            owner.activity.handler.sendEmptyMessage(2);
            e.printStackTrace();
        }
        catch (NullPointerException e) {

            owner.activity.handler.sendEmptyMessage(3);
            e.printStackTrace();
        }
    }
}
