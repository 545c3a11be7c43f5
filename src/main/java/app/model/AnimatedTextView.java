/*
 * Shows text on the view either at once or with a fade-in. setTextAnimated cancels any running
 * fade first, then either sets full opacity and the text or starts a 0-to-1 animator whose
 * listener updates the view each frame; detaching from the window cancels it.
 */
package app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

public class AnimatedTextView extends BaseTextView {

	private ValueAnimator animator;

	private final int animDuration = 300;

	public AnimatedTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void setTextAnimated(String advice, boolean animate) {
		// Cancelling first stops an older fade from overwriting the new text or alpha.
		if (this.animator != null) {
			this.animator.cancel();
		}

		if (!animate) {
			// Full opacity undoes any alpha left by a cancelled fade.
			this.setAlpha(1.0F);
			this.setText((CharSequence) advice);
		} else {
			this.animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
			this.animator.addUpdateListener(new TargetUpdateListener(this, advice));
			this.animator.setDuration(300L);
			this.animator.start();
		}

	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (this.animator != null) {
			this.animator.cancel();
		}

	}

	/** Fades the view in with the animator's value while showing the text. */
	static void applyAnimatedText(AnimatedTextView view, String text, ValueAnimator animator) {
		view.setAlpha((Float) animator.getAnimatedValue());
		view.setText(text);
	}
}
