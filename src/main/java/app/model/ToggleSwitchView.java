/*
 * Builds a two-icon toggle for the toolbar: a slide container moves between offset 0 and distance,
 * and the icon on the active side is shown at full alpha. A click on the inactive icon flips the
 * on flag and calls animateTo, which animates the slide through ToggleAnimatorUpdater or, below
 * API 23, applies it at once through setLocked. The left or right listener fires only when the
 * slide ends. ToggleAnimatorUpdater reads slideContainer, the two icons and distance, so those
 * fields must be set by onFinishInflate before any click or setLocked call.
 */
package app.model;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.main.MainAct;

public class ToggleSwitchView extends BaseTabLayout {
    /**
     * Floor for icon alpha; every alpha written here is passed through Math.max with it, so
     * neither icon ever drops below half opacity.
     */
    private final float dimAlpha = 0.5f;
    RelativeLayout slideContainer;
    public ImageView secondIcon;
    ImageView firstIcon;
    public ImageView dotView;
    /**
     * True while the slide rests at offset 0 with the first icon active; isTabLocked reports this
     * flag.
     */
    private boolean on = true;
    /**
     * Slide travel in pixels for 38dp; it is package-visible because ToggleAnimatorUpdater divides
     * by it to get the crossfade fraction.
     */
    int distance = DisplayUtils.dpToPx(38);
    private ImageView switchIcon;

    /**
     * Latest slide animation, kept so onClick can ignore taps while it runs and animateTo can
     * cancel it.
     */
    private ValueAnimator animator;

    public ToggleSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates the toggle, sizes it to 88 by 38dp centered in the toolbar, sets the dot visibility
     * and adds it to the activity's action_bar Toolbar.
     */
    public static ToggleSwitchView attach(MainAct activity, boolean withDotView) {
        final ToggleSwitchView switchView = (ToggleSwitchView) LayoutInflater.from(activity)
                .inflate(2131428066, null);
        final Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(DisplayUtils.dpToPx(88),
                DisplayUtils.dpToPx(38));
        layoutParams.gravity = Gravity.CENTER;
        switchView.setDotViewVisible(withDotView);
        ((Toolbar) activity.findViewById(R.id.action_bar)).addView(switchView,
                layoutParams);
        return switchView;
    }

    @Override
    public void onFinishInflate() {
        firstIcon = (ImageView) findViewById(R.id.t_social_btn);
        secondIcon = (ImageView) findViewById(R.id.v_social_btn);

        slideContainer = (RelativeLayout) findViewById(R.id.slide_container);
        switchIcon = (ImageView) findViewById(R.id.slide_toggle);
        dotView = (ImageView) findViewById(R.id.dot);
        // Child views are looked up before the base class finishes inflation, so they are already
        // set when it runs.
        super.onFinishInflate();
    }

    /**
     * Left empty: this toggle has no progress display.
     */
    @Override
    public final void setProgress(int progress) {
    }

    @Override
    public final boolean isTabLocked() {
        return on;
    }

    @Override
    public void onClick(View v) {
        // Taps during a running slide are dropped, so the on flag cannot change again before the
        // animation and its listener finish.
        if (animator != null && animator.isRunning()) {
            return;
        }

        // Only a tap on the icon that is not active changes state; a tap on the active icon skips
        // animateTo but still runs clickAction below.
        if (v == firstIcon && !on) {
            on = true;
            animateTo(false);
        } else if (v == secondIcon && on) {
            on = false;
            animateTo(true);
        }

        if (clickAction != null) {
            clickAction.call();
        }
    }

    @Override
    public final void setLocked(boolean locked) {
        // Applies a state without animation; locked true gives the first icon alpha max(0.5, 1) =
        // 1, the second alpha 0.5, and offset 0, and false mirrors that with offset distance.
        switchIcon.setImageResource(locked ? 2131231754 : 2131232911);
        firstIcon.setAlpha(Math.max(dimAlpha, locked ? 1 : dimAlpha));
        secondIcon.setAlpha(Math.max(dimAlpha, locked ? dimAlpha : 1));
        slideContainer.setTranslationX(locked ? 0 : distance);
        on = locked;
    }

    @Override
    public final View getLeftTabView() {
        return firstIcon;
    }

    @Override
    public final View getRightTabView() {
        return secondIcon;
    }

    @Override
    public final View getDotView() {
        return dotView;
    }

    /**
     * Moves the slide to the right side (offset distance) when right is true, else to offset 0,
     * then fires the matching side's listener.
     */
    private void animateTo(final boolean right) {
        // Below API 23 the switch state is applied at once, without an animation.
        if (Build.VERSION.SDK_INT < 23) {
            // Right means unlocked, so setLocked(false) places the slide at distance and dims the
            // first icon.
            setLocked(!right);
            if (right) {
                if (rightClickListener != null) {
                    rightClickListener.call();
                }
            } else {
                if (leftClickListener != null) {
                    leftClickListener.call();
                }
            }
            return;
        }

        // Any earlier animator is cancelled before being replaced, so only one animator drives the
        // slide.
        if (animator != null) {
            animator.cancel();
        }
        // The toggle image switches at the start of the slide, while alpha and position change
        // frame by frame.
        switchIcon.setImageResource(right ? 2131231754 : 2131232911);
        // With distance D, a move right runs 0 to D and a move left runs D to 0, matching the
        // offsets setLocked uses.
        animator = ValueAnimator.ofInt(right ? 0 : distance, right ? distance : 0);
        animator.setDuration(100);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ToggleAnimatorUpdater(this));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The listener runs after the slide ends, so the caller sees the final position.
                if (right) {
                    if (rightClickListener != null) {
                        rightClickListener.call();
                    }
                } else {
                    if (leftClickListener != null) {
                        leftClickListener.call();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }
}
