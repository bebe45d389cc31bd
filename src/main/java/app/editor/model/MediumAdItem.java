/*
 * Plain mutable holder of six strings, all null until a parser sets them.
 */
package app.editor.model;

/**
 * One medium promo entry, as AdResponseParser reads it.
 */
public class MediumAdItem {
    public String title;
    public String description;
    public String iconUrl;
    public String buttonText;
    public String packageName;
    public String bannerUrl;
}
