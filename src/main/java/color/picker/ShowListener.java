package color.picker;

import a.b.a.l;

import android.content.DialogInterface;

public class ShowListener implements DialogInterface.OnShowListener {

	public final ColorPicker picker;
	public final l callback;

	public ShowListener(ColorPicker picker, l callback) {
		this.picker = picker;
		this.callback = callback;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		// Runs on every show, so reshowing the dialog calls attach again.
		picker.attach(callback);
	}

}
