package com.p1.mobile.putong.newui.mediapicker;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Holds a CoordinatorLayout child at the top edge, as BottomSheetBehavior does at the bottom. The
 * sheet can be dragged up: let go above half its height, or flung up, it slides out and reports
 * STATE_HIDDEN; otherwise it settles back and reports STATE_EXPANDED.
 */
public class TopSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** Hears the sheet's state changes and, while it moves, how far it is out (0 to -1). */
    public abstract static class SheetCallback {
        public abstract void onStateChanged(View sheet, int newState);

        public void onSlide(View sheet, float offset) {
        }
    }

    public SheetCallback callback;
    private int state = STATE_EXPANDED;
    private ViewDragHelper dragHelper;
    private WeakReference<V> sheetRef;

    public TopSheetBehavior() {
    }

    public TopSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The behavior of a CoordinatorLayout child; one is set on the child when it has none yet. */
    @SuppressWarnings("unchecked")
    public static <V extends View> TopSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) params;
        if (!(layoutParams.getBehavior() instanceof TopSheetBehavior)) {
            layoutParams.setBehavior(new TopSheetBehavior<V>());
        }
        return (TopSheetBehavior<V>) layoutParams.getBehavior();
    }

    public final int getState() {
        return state;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        int top = state == STATE_HIDDEN ? -child.getHeight() : 0;
        ViewCompat.offsetTopAndBottom(child, top - child.getTop());
        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        sheetRef = new WeakReference<>(child);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (dragHelper == null || !child.isShown()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                && !parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())) {
            dragHelper.cancel();
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (dragHelper == null || !child.isShown()) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    private void setStateInternal(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        V sheet = sheetRef == null ? null : sheetRef.get();
        if (sheet != null && callback != null) {
            callback.onStateChanged(sheet, newState);
        }
    }

    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return state != STATE_SETTLING && sheetRef != null && sheetRef.get() == child;
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                setStateInternal(STATE_DRAGGING);
            }
        }

        @Override
        public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
            if (callback != null && child.getHeight() > 0) {
                callback.onSlide(child, (float) top / child.getHeight());
            }
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            boolean flungUp = yvel < 0 && Math.abs(yvel) > Math.abs(xvel);
            boolean hide = flungUp || child.getTop() < -child.getHeight() / 2;
            int targetState = hide ? STATE_HIDDEN : STATE_EXPANDED;
            if (dragHelper.settleCapturedViewAt(child.getLeft(), hide ? -child.getHeight() : 0)) {
                setStateInternal(STATE_SETTLING);
                ViewCompat.postOnAnimation(child, new SettleRunnable(child, targetState));
            } else {
                setStateInternal(targetState);
            }
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return Math.max(-child.getHeight(), Math.min(top, 0));
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return child.getLeft();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return child.getHeight();
        }
    };

    /** Moves the released sheet a step each frame until it rests, then reports the final state. */
    private final class SettleRunnable implements Runnable {
        private final View view;
        private final int targetState;

        SettleRunnable(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            if (dragHelper != null && dragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this);
            } else {
                setStateInternal(targetState);
            }
        }
    }
}
