/*
 * Gson matches saved JSON keys to these field names, so renaming one drops saved values.
 */
package app.editor.model;

/**
 * One promoted app of the splash list, as AdResponseParser reads it and as the home screen reads
 * it back from the "service" preference.
 */
public class AppListItem {
    public String name;
    public String icon;
    public String packageName;
}
