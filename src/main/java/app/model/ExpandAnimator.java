/*
 * Animates a view between the on-screen rectangle of a matching anchor view and its own bounds.
 * startExpand finds the anchor inside the given decor view, records its size and position, hides
 * it shortly afterwards, and returns a 180 ms ValueAnimator whose frames go to
 * ExpandAnimatorListener with a scale computed here. When the animation ends the anchor is shown
 * again. contentWidth and contentHeight must be set before startExpand, since every scale and fit
 * calculation divides by them. The package-private fields are state shared with the listener and
 * runnable classes that receive this object.
 */
package app.model;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class ExpandAnimator {
    float scale;
    float anchorLeft;
    float anchorTop;
    public float contentWidth;
    public float contentHeight;
    public String key = null;
    boolean animating;
    float anchorAlpha;
    View anchorView;
    float sourceWidth;
    float sourceHeight;
    Rect tempRect = new Rect();
    View view;
    private float sourceLeft;
    private float sourceTop;
    float pivotOffsetX;
    float startScale;
    float pivotOffsetY;
    float savedAlpha;
    float savedPivotX;
    float savedPivotY;
    float savedTranslationX;
    float savedTranslationY;
    float savedScaleX;
    float savedScaleY;

    public ExpandAnimator(View view) {
        this.view = view;
    }

    public final ValueAnimator startExpand(boolean expand, ViewGroup decor) {
        // An anchor is searched for only when the animated view implements Host; with no match,
        // startExpand returns null and nothing is animated.
        this.anchorView = view instanceof Host ? ViewUtils.findView(decor, new SameTagViewFilter((Host) view)) : null;
        if (!(view instanceof Host) || this.anchorView == null) {
            return null;
        }
        ViewUtils.ViewBounds anchorBounds = ViewUtils.getViewBounds(this.anchorView);
        sourceWidth = anchorBounds.w;
        sourceHeight = anchorBounds.h;
        sourceLeft = anchorBounds.x;
        // The anchor's y is shifted up by the status bar height before being stored.
        sourceTop = anchorBounds.y - ViewUtils.getStatusBarHeight();
        // The hide is posted 10 ms later on the anchor's queue, not run at once.
        anchorView.postDelayed(new HideViewRunnable(this, expand), 10);
        return createAnimator(expand);
    }

    private float computeScale() {
        // Compares the view's aspect ratio with the content's. Example: a 1080x1920 view with
        // 1000x500 content has ratios 0.5625 and 2, so the first branch is skipped; the content is
        // wider than tall, so the result is sourceHeight / (1080 / 2), and a 300 px tall source
        // gives about 0.556.
        if ((view.getWidth() / (float) view.getHeight()) > (contentWidth / contentHeight)) {
            return sourceWidth / (view.getHeight() * (contentWidth / contentHeight));
        }
        if (contentHeight > contentWidth) {
            return sourceWidth / view.getWidth();
        } else {
            return sourceHeight / (view.getWidth() / (contentWidth / contentHeight));
        }
    }

    final float computeFitWidth() {
        // Mode 1 gives the view's height and a width kept in the content's ratio. Example: a
        // 1080x1920 view and 300x600 content give 1920 * 0.5 = 960.
        if (computeFitMode() == 1) {
            return view.getHeight() * (contentWidth / contentHeight);
        }
        return view.getWidth();
    }

    final float computeFitHeight() {
        // The companion to computeFitWidth. With the same example, mode 1 returns 1920, while the
        // other modes return 1080 / 0.5 = 2160.
        if (computeFitMode() == 1) {
            return view.getHeight();
        }
        return view.getWidth() / (contentWidth / contentHeight);
    }

    // Mode 1 fits the content to the view's height; the other modes fit it to the view's width.
    final int computeFitMode() {
        // Example: a 200x100 source (ratio 2) with 400x300 content (ratio 1.33) takes the first
        // branch, and the content is wider, so the result is 2. Portrait content of 300x600 in a
        // 1080x1920 view takes the else branch; since 2 is not less than 1.78, the result is 1.
        if ((sourceWidth / sourceHeight) > (contentWidth / contentHeight)) {
            if (contentWidth > contentHeight) {
                return 2;
            } else if ((contentHeight / contentWidth) < (((float) view.getHeight()) / view.getWidth())) {
                return 0;
            } else {
                return 1;
            }
        } else {
            if (contentHeight > contentWidth) {
                if ((contentHeight / contentWidth) < (((float) view.getHeight()) / view.getWidth())) {
                    return 0;
                } else {
                    return 1;
                }
            } else {
                return 2;
            }
        }
    }

    private ValueAnimator createAnimator(final boolean expand) {
        animating = true;
        float expandScale = this.computeScale();
        if (!expand) {
            savedTranslationX = view.getTranslationX();
            savedTranslationY = view.getTranslationY();
            savedScaleX = view.getScaleX();

        }
        // This is the distance from the view's centre to the anchor's centre. Example: an anchor
        // at left 100 and 200 wide has its centre at 200; a 1080 wide view has its centre at 540,
        // so the offset is -340.
        pivotOffsetX = (sourceLeft + sourceWidth / 2.0f - view.getWidth() / 2.0f);
        pivotOffsetY = (sourceTop + sourceHeight / 2.0f - view.getHeight() / 2.0f);
        // The pivot is centred so that scaling keeps the view's centre fixed and the pivot offsets
        // alone move it.
        view.setPivotX(view.getWidth() / 2.0f);
        view.setPivotY(view.getHeight() / 2.0f);

        // Produces a progress fraction from 0 to 1 over 180 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(180);
        animator.addUpdateListener(new ExpandAnimatorListener(this, expand, expandScale));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationStart(Animator animator) {
            }

            @Override
            public final void onAnimationEnd(Animator animator) {
                if (expand) {
                    ExpandAnimator.this.animating = false;
                }
                if (expand) {
                    // After an expand, the anchor is shown again through a posted task, and the
                    // reference is kept.
                    if (ExpandAnimator.this.anchorView != null) {
                        ExpandAnimator.this.anchorView.post(new VisibilityRestoreTask(ExpandAnimator.this));
                        return;
                    }
                } else if (ExpandAnimator.this.anchorView != null) {
                    // After a collapse, the anchor is shown at once and the reference is dropped.
                    ExpandAnimator.this.anchorView.setVisibility(View.VISIBLE);
                    ExpandAnimator.this.anchorView = null;
                }
            }

            @Override
            public final void onAnimationCancel(Animator animator) {
            }

            @Override
            public final void onAnimationRepeat(Animator animator) {
            }
        });
        return animator;
    }

    /**
     * SameTagViewFilter is built from a Host when startExpand searches for the anchor.
     */
    public interface Host {
        ValueAnimator createEnterAnimator(ViewGroup viewGroup);

        ValueAnimator createExitAnimator(ViewGroup viewGroup);

        String getTransitionName();
    }
}
