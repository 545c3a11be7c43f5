/*
 * Keeps this layout vertically centred in its parent by giving it equal top and bottom margins
 * once the first layout pass after each attach has sized everything. The child views are picked up
 * by position when inflation ends, and the global-layout listener is added on attach.
 * onGlobalLayout computes the margins, requests a new layout and unregisters itself, and detaching
 * removes the listener too.
 */
package app.model;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 布局完成后根据父布局中其他子 View 的高度设置相同的上下边距，使内容垂直居中。
 */
public class CenteredLayout extends LinearLayout implements
    ViewTreeObserver.OnGlobalLayoutListener {

    public FrameLayout headerContainer;
    public ZoomLayout headerView;
    public EmoticonTextView bodyView;
    public EmoticonTextView footerView;

    public CenteredLayout(Context context) {
        super(context);
    }

    public CenteredLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenteredLayout(
        Context context,
        AttributeSet attrs,
        int defStyle
    ) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The child structure is fixed by position: child 0 is a FrameLayout holding the
        // ZoomLayout, and children 1 and 2 are text views; a layout of any other shape fails here
        // with a ClassCastException.
        headerContainer = (FrameLayout) getChildAt(0);
        headerView = (ZoomLayout) ((ViewGroup) getChildAt(0)).getChildAt(0);

        bodyView = (EmoticonTextView) getChildAt(1);

        footerView = (EmoticonTextView) getChildAt(2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added on every attach; onGlobalLayout removes it after the first layout pass, so the
        // margins are computed once per attach.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        ViewParent parent = this.getParent();
        if (parent != null) {
            ViewGroup parentView = (ViewGroup) parent;
            int index = parentView.getChildCount() - 1;
            // index > 0 means the parent has at least two children; with only this view there is
            // nothing to centre against, and the listener is just removed below.
            if (index > 0) {
                View footer = parentView.getChildAt(index - 1);
                int[] footLoc = new int[2];
                footer.getLocationOnScreen(footLoc);

                Rect globalRect = new Rect();
                parentView.getGlobalVisibleRect(globalRect);
                // Treats every other child as having the footer's height: a visible height of
                // 1000, a footer of 100, three children and an own height of 400 give (1000 - 200
                // - 400) / 2 = 200 for each margin.
                int others = (globalRect.height()
                    - footer.getHeight() * (parentView.getChildCount() - 1)
                    - getMeasuredHeight()) / 2;

                MarginLayoutParams layoutParams =
                    (MarginLayoutParams) this.getLayoutParams();
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    others,
                    layoutParams.rightMargin,
                    others
                );
                this.setLayoutParams(layoutParams);
                this.requestLayout();
                this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
        // Removed here as well, so the listener runs only once even when there is no parent or
        // there are too few siblings.
        this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
