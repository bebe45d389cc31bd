/*
 * Colour picker dialog fragment. makeArguments packs the initial colour and the NumberFormat
 * ordinal into a Bundle; onCreateDialog reads them back, builds a ColorPicker, hands it the
 * listener and puts it into an AlertDialog. The dialog's buttons get their real handlers through
 * ShowListener once it shows.
 */
package color.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import b.g.a.a.b_2;
import b.g.a.e;

/**
 * The colour picker dialog. Its arguments hold the initial colour and the number format; OK hands
 * the chosen colour to listener.
 */
public class ChromaDialog extends DialogFragment {

	private static final String ARG_COLOR = "arg_initial_color";
	private static final String ARG_FORMAT = "arg_number_format";

	/**
	 * Copied into the picker when the dialog is created, so it must be set before then; later
	 * changes are not seen.
	 */
	public e listener;
	public PickerHolder holder;

	/** RGB is the only colour mode, so the mode is not kept. */
	public static Bundle makeArguments(int initialColor, b_2 colorMode, NumberFormat numberFormat) {
		Bundle bundle = new Bundle();
		bundle.putInt(ARG_COLOR, initialColor);
		// Only the ordinal is stored, so reordering NumberFormat's constants would change the
		// format read back.
		bundle.putInt(ARG_FORMAT, numberFormat.ordinal());
		return bundle;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle arguments = getArguments();
		ColorPicker picker = new ColorPicker(getActivity(), arguments.getInt(ARG_COLOR),
				NumberFormat.values()[arguments.getInt(ARG_FORMAT)]);
		picker.listener = listener;
		holder = new PickerHolder(picker);
		AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
		dialog.setView(picker);
		// The buttons get their real actions from ColorPicker.attach once the dialog shows.
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
		dialog.setOnShowListener(new ShowListener(picker, dialog));
		return dialog;
	}
}
