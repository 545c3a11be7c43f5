/*
 * A MaterialEditText that, in each constructor, applies attributes through DimensionUtil, sets
 * floating label mode 2 and takes its primary colour from resources. setTextAppearance runs
 * DimensionUtil as well, so a later change of text appearance is handled the same way as the
 * constructor attributes.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;

import com.rengwuxian.materialedittext.MaterialEditText;

public class FloatingLabelEditText extends MaterialEditText {
	public FloatingLabelEditText(Context context) {
		super(context);
		// The one-argument constructor passes null attributes and a default style of 0.
		DimensionUtil.applyAttributes(this, context, null, 0);
		setFloatingLabel(2);
		setPrimaryColor(context.getResources().getColor(R2.Color2.primary));
	}

	public FloatingLabelEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		DimensionUtil.applyAttributes(this, context, attrs, 0);
		setFloatingLabel(2);
		setPrimaryColor(context.getResources().getColor(R2.Color2.primary));
	}

	public FloatingLabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		DimensionUtil.applyAttributes(this, context, attrs, defStyleAttr);
		setFloatingLabel(2);
		setPrimaryColor(context.getResources().getColor(R2.Color2.primary));
	}

	@Override
	public void setTextAppearance(Context context, int resid) {
		super.setTextAppearance(context, resid);
		// Runs after the superclass call, so its changes land on top of the applied appearance.
		DimensionUtil.applyTextAppearance(this, context, resid);
	}
}
