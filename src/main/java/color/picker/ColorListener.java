/*
 * Single-method callback: implementers receive one int whenever a caller invokes onColorChanged.
 */
package color.picker;

public interface ColorListener {
	void onColorChanged(int alpha);
}
