/*
 * On dialog show, passes the AlertDialog stored at construction to picker.attach, rather than the
 * DialogInterface argument that onShow receives.
 */
package color.picker;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class ShowListener implements DialogInterface.OnShowListener {

	public final ColorPicker picker;
	public final AlertDialog callback;

	public ShowListener(ColorPicker picker, AlertDialog callback) {
		this.picker = picker;
		this.callback = callback;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		picker.attach(callback);
	}

}
