/*
 * A floating-label field with 8 dp start and end padding, and no top or bottom padding. It is not
 * editable by default and has no default movement method. getText and setText only pass through to
 * the superclass. setForcePrimaryColor switches the underline between the primary colour and -1.
 */
package app.model;

import android.content.Context;
import android.text.Editable;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class PaddedTextField extends FloatingLabelEditText {
	public PaddedTextField(Context context) {
		super(context);
		setPaddings(DisplayUtils.dpToPx(8), 0, DisplayUtils.dpToPx(8), 0);
	}

	public PaddedTextField(Context context, AttributeSet attrs) {
		super(context, attrs);
		setPaddings(DisplayUtils.dpToPx(8), 0, DisplayUtils.dpToPx(8), 0);
	}

	public PaddedTextField(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setPaddings(DisplayUtils.dpToPx(8), 0, DisplayUtils.dpToPx(8), 0);
	}

	@Override
	public Editable getText() {
		return super.getText();
	}

	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		super.setText(text, type);
	}

	@Override
	protected boolean getDefaultEditable() {
		// Returning false makes the field read-only by default.
		return false;
	}

	@Override
	protected MovementMethod getDefaultMovementMethod() {
		// Returning null means TextView installs no movement method for this field by default.
		return null;
	}

	/**
	 * A forced field draws its underline in the primary colour even while it has no focus, as a
	 * field that still needs an answer.
	 */
	public void setForcePrimaryColor(boolean force) {
		setUnderlineColor(force ? getResources().getColor(com.p1.mobile.putong.R.color.primary) : -1);
	}
}
