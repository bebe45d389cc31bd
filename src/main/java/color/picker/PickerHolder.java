/*
 * Implements PickerListener while keeping a final reference to the ColorPicker given at
 * construction.
 */
package color.picker;

import color.picker.ui.listener.PickerListener;

public class PickerHolder implements PickerListener {
	public final ColorPicker picker;

	public PickerHolder(ColorPicker picker) {
		this.picker = picker;
	}

}
