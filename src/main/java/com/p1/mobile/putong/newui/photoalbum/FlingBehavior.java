/*
 * Changes how the app bar reacts to nested flings from a scrolling child. It records whether the
 * last nested pre-scroll moved down, forces each fling's sign to that direction, and lets an
 * upward fling expand the bar when a list shows its first item. When the constructor manages to
 * place its own OverScroller into the base behavior, each new nested pre-scroll stops a fling
 * still running on that scroller.
 */
package com.p1.mobile.putong.newui.photoalbum;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import java.lang.reflect.Field;

import android.support.v4.view.ViewCompat;

public class FlingBehavior extends AppBarLayout.Behavior {
    private OverScroller mScroller;
    /**
     * True when the last nested pre-scroll had dy > 0; zero counts as not down.
     */
    private boolean isScrollingDown;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor creates a scroller. With the no-argument one, mScroller stays null
        // and onNestedPreScroll skips the abort.
        if (this.mScroller == null) {
            this.mScroller = new OverScroller(context);

            // Hands this scroller to the base behavior so that its fling can be stopped from here.
            try {
                // Looks two classes above the runtime class for a field named mScroller. If the
                // field is missing or can't be written, the base keeps its own scroller.
                Field field = this.getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
                field.setAccessible(true);
                field.set(this, this.mScroller);
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
            }
        }

    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, float velocityX, float velocityY, boolean consumed) {
        return this.handleNestedFling(coordinatorLayout, abl, target, velocityX, velocityY, consumed);
    }

    // Points the fling the way of the last scroll and leaves it unconsumed when the list is at its top.
    public final boolean handleNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, float velocityX, float velocityY, boolean consumed) {
        // Example: -800 while isScrollingDown is true becomes 800. A velocity of zero is left as
        // is.
        if (velocityY > 0.0F && !this.isScrollingDown || velocityY < 0.0F && this.isScrollingDown) {
            velocityY *= -1.0F;
        }

        if (target instanceof RecyclerView && velocityY < 0.0F) {
            RecyclerView recyclerView = (RecyclerView) target;
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0) {
                consumed = false;
            }
        }

        return super.onNestedFling(coordinatorLayout, abl, target, velocityX, velocityY, consumed);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Aborts a fling still in motion so it doesn't fight the new scroll.
        if (this.mScroller != null && this.mScroller.computeScrollOffset()) {
            this.mScroller.abortAnimation();
        }

        // A non-touch scroll stops once the bar is fully expanded.
        if (type == 1 && this.getTopAndBottomOffset() == 0) {
            ViewCompat.stopNestedScroll(target, type);
        }

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Set after the base has handled the scroll, so the next fling follows this scroll's
        // direction.
        this.isScrollingDown = dy > 0;
    }
}
