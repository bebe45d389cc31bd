/*
 * Two display modes; values() lists DECIMAL then HEX, with ordinals 0 and 1.
 */
package color.picker;

public enum NumberFormat {
	DECIMAL, HEX
}
