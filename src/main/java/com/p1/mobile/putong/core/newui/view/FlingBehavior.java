/*
 * Changes how an AppBarLayout handles flings from a nested scrolling child. The attribute
 * constructor swaps its own OverScroller into an ancestor's mScroller field by reflection. That
 * lets onNestedPreScroll abort a running fling when new scroll input arrives. onNestedPreScroll
 * also records the direction of the last dy, and adjustFling turns the fling velocity to match it
 * before the standard handling runs.
 */
package com.p1.mobile.putong.core.newui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

import app.model.AppContextHolder;
import lib.ScrollCompat;

public class FlingBehavior extends AppBarLayout.Behavior {
    private OverScroller scroller;
    private boolean scrollingDown;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (scroller == null) {
            scroller = new OverScroller(context);
            // 用自己的 OverScroller 替换父类中的 mScroller，以便之后能中止 fling
            try {
                // The lookup goes two levels above getClass(), so a subclass of this class would
                // search a different class. If the field is missing, the exception is ignored and
                // only the local scroller is kept.
                Field field = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
                field.setAccessible(true);
                field.set(this, scroller);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                AppContextHolder.instance.reportError(e);
            }
        }
    }

    /**
     * 嵌套滚动的子 View 发生 fling 时会调用该方法
     */
    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX,
            float velocityY, boolean consumed) {
        return adjustFling(coordinatorLayout, (AppBarLayout) child, target, velocityX, velocityY, consumed);
    }

    public final boolean adjustFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
            float velocityX, float velocityY, boolean consumed) {
        // The sign of velocityY is forced to match the last pre-scroll. With scrollingDown false,
        // 1200 becomes -1200; with it true, -800 becomes 800; a velocity of 0 is unchanged.
        if (velocityY > 0 && !scrollingDown || velocityY < 0 && scrollingDown) {
            velocityY = velocityY * -1;
        }
        // 列表已回到第一个 item 时，不把 fling 视为已消费
        if (target instanceof RecyclerView && velocityY < 0) {
            RecyclerView recyclerView = (RecyclerView) target;

            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Only a result of 0 clears consumed before it is passed to super.
                int firstVisiblePosition = layoutManager.ˏॱ();
                if (firstVisiblePosition == 0) {
                    consumed = false;
                }
            }
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy,
            int[] consumed, int type) {
        // computeScrollOffset returns true while an animation is still running, so a fling in
        // progress stops as soon as new pre-scroll input arrives.
        if (scroller != null && scroller.computeScrollOffset()) {
            scroller.abortAnimation();
        }
        // 动画还在继续时，可以从这里取消 fling；非触摸滑动且已到顶部时停止嵌套滚动，
        // 不然 fling 滑到顶时即使手指按下了也没法停止滑动
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            ScrollCompat.stopNestedScroll(target, type);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // 根据 dy 记录滑动方向
        scrollingDown = dy > 0;
    }
}
