/*
 * Plays a swipe hint over a container: a floating view placed over the anchor drops in and
 * bounces, while a scaled view pops in and later out. The constructor positions the floating view
 * at the anchor's window location and posts SwipePivotRunnable to the UI handler to set the scaled
 * view's pivot later. start builds the animator once and then reuses it. Its start step adds the
 * floating view, and its end step removes both views and shows the anchor again.
 */
package app.model;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class SwipeHintAnimation {
    View anchorView;
    public Animator animator;
    ViewGroup container;
    View floatingView;
    View scaledView;
    SwipeType type;

    public enum SwipeType {
        superLike,
        undo
    }

    public SwipeHintAnimation(View anchor, View floating, View scaled, ViewGroup root, SwipeType swipeType) {
        this.container = root;
        this.anchorView = anchor;
        this.floatingView = floating;
        this.scaledView = scaled;
        this.type = swipeType;
        // The anchor must already be laid out; if its width or height is zero, the floating view
        // gets zero size.
        int w = this.anchorView.getWidth();
        int h = this.anchorView.getHeight();
        int[] location = new int[2];
        this.anchorView.getLocationInWindow(location);
        // Subtracts the status bar and action bar heights from the window y, which matches
        // container coordinates only if the container starts just below both bars. For example, an
        // anchor at y=400 with bars of 60 and 140 px gives a topMargin of 200.
        int topMargin = location[1] - (ViewUtils.getStatusBarHeight() + ViewUtils.getActionBarHeight(this.container.getContext()));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
        params.leftMargin = location[0];
        params.topMargin = topMargin;
        this.floatingView.setLayoutParams(params);
        UiHandler.post(new SwipePivotRunnable(this, w));
    }

    private Animator createSwipeAnimator() {
        // The card starts 500 px above its place and settles through shrinking bounces (20, -17,
        // 14, down to 0) over 2000 ms, while fading in over the first 1000 ms.
        Animator swipeUpCard = AnimatorFactory2.ofFloat(this.floatingView, "translationY", 0L, 2000L, null, -500.0f, 20.0f, -17.0f, 14.0f, -11.0f, 8.0f, -5.0f, 2.0f, 0.0f);
        Animator fadeInCard = AnimatorFactory2.ofFloat(this.floatingView, "alpha", 0L, 1000L, null, 0.0f, 1.0f);
        // The scaled view pops in from 800 to 1100 ms and shrinks away from 4000 to 4300 ms, long
        // after the card has settled.
        Animator scaleInHeart = AnimatorFactory2.ofFloat(this.scaledView, "scaleX", 800L, 300L, null, 0.0f, 1.0f);
        Animator scaleInHeart2 = AnimatorFactory2.ofFloat(this.scaledView, "scaleY", 800L, 300L, null, 0.0f, 1.0f);
        Animator scaleOutHeart = AnimatorFactory2.ofFloat(this.scaledView, "scaleX", 4000L, 300L, null, 1.0f, 0.0f);
        Animator scaleOutHeart2 = AnimatorFactory2.ofFloat(this.scaledView, "scaleY", 4000L, 300L, null, 1.0f, 0.0f);
        Animator swipeUp = AnimatorFactory2.together(swipeUpCard, fadeInCard, scaleInHeart, scaleInHeart2, scaleOutHeart, scaleOutHeart2);
        return AnimatorFactory2.withStartEnd(swipeUp, new AnimationStartRunnable(this), new RemoveSwipeViewsRunnable(this));
    }

    public final void start() {
        // The animator is built once and kept, so later calls to start replay the same animator.
        if (this.animator == null) {
            this.animator = createSwipeAnimator();
        }
        this.animator.start();
    }
}
