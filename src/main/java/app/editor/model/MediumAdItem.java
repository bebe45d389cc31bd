package app.editor.model;

/**
 * One medium promo entry; the parser keeps none of its fields.
 */
public class MediumAdItem {
}
