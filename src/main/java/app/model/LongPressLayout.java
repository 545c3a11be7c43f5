/*
 * FrameLayout that passes touch events to a PressSpringController created with this view. When the
 * view is enabled and the controller's onTouch returns false, the event is reported as unhandled
 * and the FrameLayout's own handling is skipped. Each constructor sets the controller's size to 0.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class LongPressLayout extends FrameLayout {

	private PressSpringController pressHelper = new PressSpringController(
			this);

	public LongPressLayout(final Context context) {
		super(context);
		this.pressHelper.setSize(0);
	}

	public LongPressLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		this.pressHelper.setSize(0);
	}

	public LongPressLayout(final Context context, final AttributeSet attrs,
			final int defStyle) {
		super(context, attrs, defStyle);
		this.pressHelper.setSize(0);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		if (this.isEnabled()) {
			final boolean doAnimation = this.pressHelper.onTouch(event);
			if (!doAnimation) {
				return false;
			}
		}
		return super.onTouchEvent(event);
	}

	public void setLongPressingListener(
			final PressSpringController.LongPressListener longPressingListener) {
		this.pressHelper.listener = longPressingListener;
	}

	@Override
	public void setEnabled(final boolean enabled) {
		super.setEnabled(enabled);
		// Enabling or disabling resets the controller's radius to half its maxRadius and
		// invalidates the controller's view so that it redraws.
		this.pressHelper.radius = this.pressHelper.maxRadius / 2.0F;
		this.pressHelper.view.invalidate();
	}

}
