package color.picker.ui.listener;

/**
 * Marks what listens to a colour picker.
 */
public interface PickerListener {
}
