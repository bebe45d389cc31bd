/*
 * Colour picker view. The constructor inflates the layout, builds one row per channel and sets the
 * bars from the initial colour. Any bar move then recombines all three channels into color and
 * refreshes the preview and the number texts through onColorChanged. attach wires the dialog's
 * buttons so OK reports color to listener. The dialog must already be showing for attach to work.
 */
package color.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import b.g.a.e;

/**
 * The picker's view: a preview of the colour and one row per RGB channel, each with its label, a
 * 0-255 bar and its value in the number format.
 */
public class ColorPicker extends LinearLayout implements ColorListener {

	public final NumberFormat numberFormat;
	public final View preview;
	public final SeekBar[] bars;
	public final TextView[] values;
	public e listener;
	/**
	 * The colour OK reports; it is always opaque after any bar move, since Color.rgb sets alpha
	 * 255.
	 */
	public int color;

	public ColorPicker(Context context, int initialColor, NumberFormat numberFormat) {
		super(context);
		this.numberFormat = numberFormat;
		LayoutInflater inflater = LayoutInflater.from(context);
		// attachToRoot true adds the layout's views as children of this view.
		inflater.inflate(R.layout.chroma_color, this, true);
		preview = findViewById(ViewIds.colorPreview);
		LinearLayout channels = findViewById(ViewIds.channel_container);
		String[] labels = {"R", "G", "B"};
		bars = new SeekBar[labels.length];
		values = new TextView[labels.length];
		for (int n = 0; n < labels.length; n++) {
			// Inflated with its parent for layout params but without attaching, then added once by
			// addView.
			View row = inflater.inflate(R.layout.chroma_channel, channels, false);
			((TextView) row.findViewById(ViewIds.label)).setText(labels[n]);
			values[n] = row.findViewById(ViewIds.progress_text);
			bars[n] = row.findViewById(ViewIds.seekbar);
			// 255 matches one 8-bit channel, so the progress is the channel value itself.
			bars[n].setMax(255);
			channels.addView(row);
		}
		// The bars are set before any change listener is attached, so these calls do not fire
		// onColorChanged; the explicit call at the next step fills the preview and the texts. It
		// keeps the initial colour's alpha until a bar moves.
		bars[0].setProgress(Color.red(initialColor));
		bars[1].setProgress(Color.green(initialColor));
		bars[2].setProgress(Color.blue(initialColor));
		onColorChanged(initialColor);
		SeekBar.OnSeekBarChangeListener channelListener = new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The alpha is dropped here: a semi-transparent initial colour becomes opaque at
				// the first bar change.
				onColorChanged(Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress()));
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		};
		for (SeekBar bar : bars) {
			bar.setOnSeekBarChangeListener(channelListener);
		}
	}

	@Override
	public void onColorChanged(int newColor) {
		color = newColor;
		preview.setBackgroundColor(newColor);
		int[] channels = {Color.red(newColor), Color.green(newColor), Color.blue(newColor)};
		for (int n = 0; n < channels.length; n++) {
			// HEX writes two uppercase digits, so 10 becomes "0A"; any other format writes decimal
			// "10".
			values[n].setText(numberFormat == NumberFormat.HEX
					? String.format("%02X", channels[n]) : String.valueOf(channels[n]));
		}
	}

	/** Wires the dialog's OK and Cancel buttons. */
	public void attach(final AlertDialog dialog) {
		// getButton returns null until the dialog is shown, so this has to run after show.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no listener set, OK only closes the dialog.
				if (listener != null) {
					listener.a(color);
				}
				// Replacing the button's click listener removes AlertDialog's own dismiss, so it
				// has to be called here.
				dialog.dismiss();
			}
		});
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
}
