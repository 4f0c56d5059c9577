/*
 * Extends Spinner so that setting the position that is already selected still reaches the
 * OnItemSelectedListener, by calling the listener directly after the normal selection.
 */
package com.example.pelnenor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * A Spinner that tells its OnItemSelectedListener also when the item that is already selected is
 * chosen again.
 */
public class SpinnerTrigger extends Spinner {

	public SpinnerTrigger(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setSelection(int position) {
		// Compared before super, because afterwards the two positions always match and a repeated
		// choice could not be detected.
		boolean stejna = position == getSelectedItemPosition();
		super.setSelection(position);
		if (stejna) {
			znovuVybrana(position);
		}
	}

	@Override
	public void setSelection(int position, boolean animate) {
		boolean stejna = position == getSelectedItemPosition();
		super.setSelection(position, animate);
		if (stejna) {
			znovuVybrana(position);
		}
	}

	private void znovuVybrana(int position) {
		OnItemSelectedListener listener = getOnItemSelectedListener();
		if (listener != null) {
			listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
		}
	}
}
