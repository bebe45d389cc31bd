package app.editor.model;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The type of the saved "service" list, for reading it back as JSON.
 */
public class ServiceListToken extends TypeToken<ArrayList<AppListItem>> {
}
