package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An EmoticonTextView that forwards drawable state changes to a helper.
 */
public class StateEmoticonTextView extends EmoticonTextView {

	/**
	 * Created only after super returns, so it stays null for state changes fired during
	 * construction.
	 */
	private ColorFilterAnimator drawableStateHelper;

	public StateEmoticonTextView(Context context) {
		super(context);
		drawableStateHelper = new ColorFilterAnimator(this);
		drawableStateHelper.loadAttributes(context, null, 0);
	}

	public StateEmoticonTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		drawableStateHelper = new ColorFilterAnimator(this);
		drawableStateHelper.loadAttributes(context, attrs, 0);
	}

	public StateEmoticonTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		drawableStateHelper = new ColorFilterAnimator(this);
		drawableStateHelper.loadAttributes(context, attrs, defStyle);
	}

	@Override
	public void drawableStateChanged() {
		super.drawableStateChanged();

		// The helper is not set yet while the super constructor runs
		if (drawableStateHelper != null) {
			// Called after super so the helper sees the already updated drawable state.
			drawableStateHelper.drawableStateChanged();
		}
	}
}
