/*
 * The same fields as MediumAdItem without bannerUrl; every string starts null and nothing checks
 * it.
 */
package app.editor.model;

/**
 * One small promo entry, shown in the exit dialogs.
 */
public class SmallAdItem {
    public String title;
    public String description;
    public String iconUrl;
    public String buttonText;
    public String packageName;
}
