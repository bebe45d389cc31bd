package app.editor.model;

import java.util.ArrayList;

/**
 * The type of the saved "service" list, for reading it back as JSON.
 */
public class ServiceListToken extends b.d.c.c.a_2<ArrayList<AppListItem>> {
}
