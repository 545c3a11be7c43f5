/*
 * A card view that DragGroup places in its slot through its own translation and its content's
 * scale. startDrag shrinks the card and glides it under the finger, and DragGroup updates downX
 * and downY while that runs. released animates the card back to whichever slot it holds at that
 * moment, and animateToSlot moves it after a reorder. DragGroup reads the empty flag to decide
 * whether a card can be dragged or tapped as filled.
 */
package app.model;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

public class DragItem extends FrameLayout {
	/**
	 * Assigned by DragGroup on each slot rebuild and reorder; layoutInSlot, animateToSlot and
	 * released read it and assume it is set.
	 */
	public DragGroup.Slot slot = null;

	public DragItem(Context context) {
		super(context);
	}

	public DragItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DragItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override public void onFinishInflate() {
		super.onFinishInflate();
		// An inflated card scales its first child instead of its own frame.
		content = getChildAt(0);
	}

	// A card built in code, with no first child, scales its own frame.
	View content = this;
	ValueAnimator animator;
	final void startDrag(MotionEvent event) {
		dragging = true;
		final float startScale = content.getScaleX();
		// The target scale is 80% of a cell relative to the layout box; a cell of 95 and a
		// slotSize of 198 give about 0.38.
		final float endScale = ((DragGroup)getParent()).cellSize * 0.8f / ((DragGroup)getParent()).slotSize;
		// Only the animated fraction is read in the update listener, not the animated value.
		animator = ValueAnimator.ofFloat(300);
		downX = (int) event.getX();
		downY = (int) event.getY();
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			OvershootInterpolator interpolator = new OvershootInterpolator();

			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				float fraction = valueAnimator.getAnimatedFraction();
				final int translateX = (downX - ((DragGroup)getParent()).slotSize / 2);
				final int translateY = (downY - ((DragGroup)getParent()).slotSize / 2);
				// Scale follows the overshoot curve, translation follows the raw fraction
				float interpolated = interpolator.getInterpolation(fraction);

				float scale = startScale * (1 - interpolated) + endScale * interpolated;
				content.setScaleX(scale);
				content.setScaleY(scale);
				// Each frame blends the current translation toward the finger-centered target by
				// the fraction. It therefore lands on the target at the end, even if downX and
				// downY change meanwhile.
				setTranslationX(getTranslationX() * (1 - fraction) + translateX * fraction);
				setTranslationY(getTranslationY() * (1 - fraction) + translateY * fraction);
			}
		});
		animator.setDuration(200);
		animator.addListener(new Animator.AnimatorListener() {
			@Override public void onAnimationStart(Animator animator) {}
			// Clearing the field tells DragGroup to position the card directly from then on.
			@Override public void onAnimationEnd(Animator animator) { DragItem.this.animator = null; }
			@Override public void onAnimationCancel(Animator animator) {}
			@Override public void onAnimationRepeat(Animator animator) {}
		});
		animator.start();
	}

	/**
	 * Called by DragGroup after the pressed highlight is set; it does nothing by default.
	 */
	public void onTapped() {
	}

	/**
	 * Finger position in group coordinates when the drag starts, updated by DragGroup while the
	 * lift animation runs.
	 */
	int downX, downY;
	boolean dragging = false;

	public final void layoutInSlot() {
		// Centers the layout box on the slot. For example, slot 1 spans 202 to 297, so with a
		// slotSize of 198 the translation is 249 - 99 = 150.
		setTranslationX((slot.r + slot.l) / 2 - ((DragGroup)getParent()).slotSize / 2);
		setTranslationY((slot.t + slot.b) / 2 - ((DragGroup) getParent()).slotSize / 2);
		if (Build.VERSION.SDK_INT >= 21)
			setTranslationZ(0);
		// Content scales to slot width over box size: 95/198 for a small slot and 194/198 for the
		// large one. The width is used for both axes.
		content.setScaleX(1f * (slot.r - slot.l) / ((DragGroup)getParent()).slotSize);
		content.setScaleY(1f * (slot.r - slot.l) / ((DragGroup)getParent()).slotSize);

	}

	public final void animateToSlot() {
		// The targets match those of layoutInSlot, reached through overshoot interpolators.
		AnimatorFactory.play(this, AnimatorFactory.combine(
				AnimatorFactory.create(this, "translationX", 0, 300, new OvershootInterpolator(1.5f), slot.l + (slot.r - slot.l) / 2 - ((DragGroup)getParent()).slotSize / 2),
				AnimatorFactory.create(this, "translationY", 0, 300, new OvershootInterpolator(1.5f), slot.t + (slot.b - slot.t) / 2 - ((DragGroup)getParent()).slotSize / 2),
				AnimatorFactory.createFloat(content, AnimatorFactory.scaleProperty, 0, 300, new OvershootInterpolator(1.5f), 1f * (slot.r - slot.l) / ((DragGroup)getParent()).slotSize)
		));
	}

	/**
	 * Cards start empty until a caller or subclass sets this flag, which makes the card draggable.
	 */
	public boolean empty = true;

	public final boolean isEmpty() {
		return empty;
	}

	public void setEmpty(boolean empty) {
		this.empty = empty;
	}

	final void released() {
		// Stops the lift animation so it cannot keep moving the card after release.
		if (animator != null) animator.cancel();
		if (dragging) {
			ViewPropertyAnimator animator = content.animate();
			if (Build.VERSION.SDK_INT >= 21)
				animator.translationZ(0);
			// Returns the card to its current slot, which a reorder may have changed since the
			// drag began.
			AnimatorFactory.play(this, AnimatorFactory.combine(
					AnimatorFactory.createFloat(content, AnimatorFactory.scaleProperty, 0, 200, null, 1f * (slot.r - slot.l) / ((DragGroup)getParent()).slotSize),
					AnimatorFactory.create(this, "translationX", 0, 200, null, slot.l + (slot.r - slot.l) / 2 - ((DragGroup)getParent()).slotSize / 2),
					AnimatorFactory.create(this, "translationY", 0, 200, null, slot.t + (slot.b - slot.t) / 2 - ((DragGroup)getParent()).slotSize / 2)
			));
		}
		dragging = false;
	}

	/**
	 * Counts filled cards across the whole parent group, not just this card, so the card must be
	 * attached to a DragGroup.
	 */
	public final int count() {
		int count = 0;
		for (DragGroup.Slot slot : ((DragGroup)getParent()).slots) {
			if (slot.card != null && !slot.card.empty) count++;
		}
		return count;
	}

}
