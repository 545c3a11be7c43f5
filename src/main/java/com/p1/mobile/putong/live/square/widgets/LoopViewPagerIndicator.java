/*
 * Draws a row or column of page dots for a LoopViewPager, one dot per real page, with the dot at
 * the scroll position filled and the others drawn with an optional fill and an optional ring.
 * setViewPager registers the indicator as the pager's indicator listener. onPageSelected and
 * onPageScrolled then update currentPage and scrollPosition, which onDraw reads. Touches drag the
 * pager through fake drags once movement passes the paging touch slop, and taps in the outer
 * thirds step one page back or forward. Only currentPage is kept in saved instance state.
 */
package com.p1.mobile.putong.live.square.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import android.support.v4.view.ViewPager;

import l.AttrIds;
import l.LoopPagerAdapter;
import l.LoopViewPager;
import l.PointerEvents;
import l.ViewConfigHelper;

/**
 * Draws circles (one for each view). The current view position is filled and
 * others are only stroked.
 */
public class LoopViewPagerIndicator
        extends View
        implements LoopViewPager.IndicatorPageListener {

    /**
     * Orientation values; setOrientation rejects any other value, and VERTICAL swaps the axes used
     * in measuring and drawing.
     */
    private static final int HORIZONTAL = 0;

    private static final int VERTICAL = 1;

    /**
     * Optional fill for every dot; skipped while fully transparent, which the default colour is.
     */
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Ring around every dot, drawn only when its width is above zero.
     */
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Fill of the selected dot, drawn last over the others.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Dot radius in pixels; dot centres are four radii apart.
     */
    private float radius;

    private boolean centered;

    private boolean snap = true;

    /**
     * Page used for tap paging and saved state; onDraw clamps it to the last real page.
     */
    private int currentPage;

    private int scrollPosition;

    private int orientation;

    private boolean tapToPage;

    private LoopViewPager viewPager;

    /**
     * Gesture state: -1 means no gesture yet, and lastMotionX only advances while dragging or when
     * the tracked pointer changes.
     */
    private float lastMotionX = -1;

    private int activePointerId = -1;

    private boolean isDragging;

    /**
     * Pixels a finger must move before a drag starts, taken from the paging touch slop.
     */
    private int touchSlop;

    public LoopViewPagerIndicator(Context context) {
        this(context, null);
    }

    public LoopViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, AttrIds.attr.loopIndicatorStyle);
    }

    public LoopViewPagerIndicator(Context context,
            AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);

        // In the layout editor the constructor stops here, so no attributes are read and the field
        // defaults stay.
        if (isInEditMode()) {
            return;
        }

        // Defaults
        final int defaultPageColor = 0x00000000;
        final int defaultFillColor = 0xFFFFFFFF;
        final int defaultOrientation = HORIZONTAL;
        final int defaultStrokeColor = 0xFFFFFFFF;
        final float defaultStrokeWidth = 0;
        // These defaults give no ring (width 0) and no page fill (transparent), so only the white
        // selected dot shows unless styles override them.
        final float defaultRadius = 100;
        final boolean defaultCentered = true;
        final boolean defaultTapToPage = true;

        // Retrieve styles attributes
        TypedArray a = context.obtainStyledAttributes(attrs,
                AttrIds.styleable.LoopViewPagerIndicator,
                defStyle,
                0);

        // Each value below falls back to the defaults above when neither attrs nor defStyle sets
        // it.
        centered = a.getBoolean(AttrIds.styleable.LoopViewPagerIndicator_centered,
                defaultCentered);
        orientation = a.getInt(AttrIds.styleable.LoopViewPagerIndicator_orientation,
                defaultOrientation);

        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(a.getColor(AttrIds.styleable.LoopViewPagerIndicator_pageColor,
                defaultPageColor));

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(a.getColor(AttrIds.styleable.LoopViewPagerIndicator_strokeColor,
                defaultStrokeColor));
        strokePaint.setStrokeWidth(a.getDimension(AttrIds.styleable.LoopViewPagerIndicator_strokeWidth,
                defaultStrokeWidth));

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(a.getColor(AttrIds.styleable.LoopViewPagerIndicator_fillColor,
                defaultFillColor));

        radius = a.getDimension(AttrIds.styleable.LoopViewPagerIndicator_radius,
                defaultRadius);

        tapToPage = a.getBoolean(AttrIds.styleable.LoopViewPagerIndicator_tapToPage,
                defaultTapToPage);

        Drawable background = a.getDrawable(AttrIds.styleable.LoopViewPagerIndicator_android_background);
        if (background != null) {
            setBackgroundDrawable(background);
        }

        a.recycle();

        touchSlop = ViewConfigHelper
                .getPagingTouchSlop(ViewConfiguration.get(context));
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    public void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    public void setOrientation(int orientation) {
        // Orientation changes the measured size, so this requests a layout rather than only a
        // redraw.
        switch (orientation) {
            case HORIZONTAL:
            case VERTICAL:
                this.orientation = orientation;
                requestLayout();
                break;

            default:
                throw new IllegalArgumentException(
                        "Orientation must be either HORIZONTAL or VERTICAL.");
        }
    }

    public void setStrokeColor(int strokeColor) {
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until a pager with a LoopPagerAdapter is bound, nor while it has no
        // real pages.
        if ((viewPager == null)
                || (viewPager.mAdapter == null)
                || !(viewPager.mAdapter instanceof LoopPagerAdapter)) {
            return;
        }

        ViewPager pager = viewPager;
        LoopPagerAdapter adapter = pager.mAdapter instanceof LoopPagerAdapter
                ? (LoopPagerAdapter) pager.mAdapter
                : null;
        final int count = adapter == null ? 0 : adapter.getRealCount();
        if (count == 0) {
            return;
        }

        // If the page count dropped below the stored page, the indicator moves to the last page
        // instead of drawing; selectPage invalidates, so the next draw uses the clamped value.
        if (currentPage >= count) {
            selectPage(count - 1);
            return;
        }

        final int longSize;
        final int paddingStart;
        final int paddingEnd;
        final int shortPaddingStart;
        // longSize and the start/end paddings follow the axis the dots run along;
        // shortPaddingStart is the padding on the cross axis.
        if (orientation == HORIZONTAL) {
            longSize = getWidth();
            paddingStart = getPaddingLeft();
            paddingEnd = getPaddingRight();
            shortPaddingStart = getPaddingTop();
        } else {
            longSize = getHeight();
            paddingStart = getPaddingTop();
            paddingEnd = getPaddingBottom();
            shortPaddingStart = getPaddingLeft();
        }

        final float pageWidth = radius * 4;
        final float diameter = radius * 2;
        float shortOffset = shortPaddingStart + radius;
        float longOffset = paddingStart + radius;
        // Centring adds half the space left after the dot strip, which spans (count - 1) * 4r +
        // 2r. Example: width 100, no padding, r 5, 3 pages: (100 - 40 - 10) / 2 = 25, so centres
        // fall at 30, 50 and 70, with 25 px free on each side.
        if (centered) {
            longOffset += ((longSize - paddingStart - paddingEnd)
                    - ((count - 1) * pageWidth)
                    - diameter) / 2f;
        }

        float dX;
        float dY;
        float pageFillRadius = radius;
        // The fill shrinks by half the stroke width so it sits inside the ring, e.g. r 5 and
        // stroke 2 give a fill radius of 4; a shrunken radius is also the signal below to draw the
        // ring.
        if (strokePaint.getStrokeWidth() > 0) {
            pageFillRadius -= strokePaint.getStrokeWidth() / 2.0f;
        }

        // Draw stroked circles
        for (int i = 0; i < count; i++) {
            float drawLong = longOffset + (i * pageWidth);
            if (orientation == HORIZONTAL) {
                dX = drawLong;
                dY = shortOffset;
            } else {
                dX = shortOffset;
                dY = drawLong;
            }
            // Only paint fill if not completely transparent
            if (pagePaint.getAlpha() > 0) {
                canvas.drawCircle(dX, dY, pageFillRadius, pagePaint);
            }

            // Only paint stroke if a stroke width was non-zero
            if (pageFillRadius != radius) {
                canvas.drawCircle(dX, dY, radius, strokePaint);
            }
        }

        // Draw the filled circle at the current scroll position
        float cx = scrollPosition * pageWidth;
        if (orientation == HORIZONTAL) {
            dX = longOffset + cx;
            dY = shortOffset;
        } else {
            dX = shortOffset;
            dY = longOffset + cx;
        }
        canvas.drawCircle(dX, dY, radius, fillPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (super.onTouchEvent(ev)) {
            return true;
        }

        // No pager, or an empty adapter, leaves the event unhandled.
        if ((viewPager == null)
                || (viewPager.mAdapter.getCount() == 0)) {
            return false;
        }

        // Masking strips the pointer index bits so multi-touch actions match the cases below.
        final int action = ev.getAction() & MotionEvent.ACTION_MASK;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = PointerEvents.getPointerId(ev,
                        0);
                lastMotionX = ev.getX();

                break;

            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex =
                        PointerEvents.findPointerIndex(ev,
                                activePointerId);
                final float x =
                        PointerEvents.getX(ev,
                                activePointerIndex);
                // The delta is measured from lastMotionX, which does not move before the slop is
                // passed, so the first drag step carries all the movement so far.
                final float deltaX = x - lastMotionX;

                if (!isDragging) {
                    if (Math.abs(deltaX) > touchSlop) {
                        isDragging = true;
                    }
                }

                if (isDragging) {
                    lastMotionX = x;
                    // A fake drag starts on demand and is reused while one is running; if none can
                    // start, the movement is dropped.
                    if (viewPager.isFakeDragging() || viewPager.beginFakeDrag()) {
                        viewPager.fakeDragBy(deltaX);
                    }
                }

                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A release without a drag counts as a tap when tapToPage is on.
                if (!isDragging) {
                    if (tapToPage) {
                        final int count = viewPager.mAdapter instanceof LoopPagerAdapter
                                ? ((LoopPagerAdapter) viewPager.mAdapter).getRealCount()
                                : viewPager.mAdapter.getCount();

                        // Tap zones are the outer thirds of the width: for a width of 300, x below
                        // 100 goes back a page and x above 200 goes forward, while the middle
                        // third does nothing. A cancel inside a zone is consumed without paging,
                        // and the bounds on currentPage stop paging past the first or last real
                        // page.
                        final float hitSize = getWidth();
                        final float leftHit = hitSize / 2 - hitSize / 6;
                        final float rightHit = hitSize / 2 + hitSize / 6;
                        if ((currentPage > 0)
                                && (ev.getX() < leftHit)) {
                            if (action != MotionEvent.ACTION_CANCEL) {
                                viewPager
                                        .setCurrentItem(currentPage - 1);
                            }

                            return true;
                        } else if ((currentPage < count - 1)
                                && (ev.getX() > rightHit)) {
                            if (action != MotionEvent.ACTION_CANCEL) {
                                viewPager
                                        .setCurrentItem(currentPage + 1);
                            }

                            return true;
                        }
                    }
                }

                // Reached after a drag or a tap that paged nowhere: gesture state is cleared and
                // any running fake drag is ended.
                isDragging = false;
                activePointerId = -1;
                if ((viewPager.isFakeDragging())) {
                    viewPager.endFakeDrag();
                }
                break;

            // A new finger takes over tracking from its own position.
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index =
                        PointerEvents.getActionIndex(ev);
                lastMotionX =
                        PointerEvents.getX(ev,
                                index);
                activePointerId =
                        PointerEvents.getPointerId(ev,
                                index);

                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = PointerEvents
                        .getActionIndex(ev);
                final int pointerId = PointerEvents
                        .getPointerId(ev,
                                pointerIndex);
                // When the tracked finger lifts, tracking moves to the other of the first two
                // pointers, and lastMotionX is reset to that pointer's x so the next move does not
                // jump.
                if (pointerId == activePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = PointerEvents
                            .getPointerId(ev,
                                    newPointerIndex);
                }

                lastMotionX = PointerEvents
                        .getX(ev,
                                PointerEvents
                                        .findPointerIndex(ev,
                                                activePointerId));

                break;
            }
        }

        // Every event that reaches the switch is consumed, so the view keeps receiving the rest of
        // the gesture.
        return true;
    }

    public void setViewPager(LoopViewPager view) {
        // Binding the same pager again does nothing; a different pager replaces the old one, whose
        // indicator listener is cleared first.
        if (viewPager == view) {
            return;
        }

        if (viewPager != null) {
            // Clear us from the old pager.
            viewPager.setIndicatorPageChangeListener(null);
        }

        // The pager must have its adapter set before binding.
        if (view.mAdapter == null) {
            throw new IllegalStateException(
                    "ViewPager does not have adapter instance.");
        }

        viewPager = view;
        viewPager.setIndicatorPageChangeListener(this);
        invalidate();
    }

    /**
     * Binds first, since selectPage throws when no pager is bound.
     */
    public void setViewPager(LoopViewPager view, int initialPosition) {
        setViewPager(view);
        selectPage(initialPosition);
    }

    private void selectPage(int currentPageIndex) {
        if ((viewPager == null)
                || (viewPager.mAdapter == null)) {
            throw new IllegalStateException(
                    "ViewPager has not been bound.");
        }

        // Moves the pager and sets both the tap page and the filled dot to the index directly,
        // without waiting for a page callback.
        viewPager.setCurrentPosition(currentPageIndex);
        currentPage = currentPageIndex;
        scrollPosition = currentPageIndex;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In vertical mode the dot strip runs down the view, so the width spec gets the cross-axis
        // size and the height spec gets the strip length.
        if (orientation == HORIZONTAL) {
            setMeasuredDimension(measureWidth(widthMeasureSpec),
                    measureHeight(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureHeight(widthMeasureSpec),
                    measureWidth(heightMeasureSpec));
        }
    }

    /**
     * Determines the width of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The width of the view, honoring constraints from measureSpec
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);

        // With no pager there is no page count, so the spec size is used as given in any mode.
        if ((specMode == MeasureSpec.EXACTLY)
                || (viewPager == null)) {
            // We were told how big to be
            result = specSize;
        } else {
            // Calculate the width according the views count
            final int count = viewPager.mAdapter instanceof LoopPagerAdapter
                    ? ((LoopPagerAdapter) viewPager.mAdapter).getRealCount()
                    : viewPager.mAdapter.getCount();
            // Width holds count dots of 2r plus count - 1 gaps of 2r, plus one pixel. Example: r
            // 4, 3 pages, no padding: 24 + 16 + 1 = 41.
            result = (int) (getPaddingLeft()
                    + getPaddingRight()
                    + (count * 2 * radius)
                    + (count - 1) * radius * 2 + 1);
            // Respect AT_MOST value if that was what is called for by
            // measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    /**
     * Determines the height of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The height of the view, honoring constraints from measureSpec
     */
    private int measureHeight(int measureSpec) {
        int result;
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            // Measure the height
            result = (int) (2 * radius + getPaddingTop() + getPaddingBottom()
                    + 1);
            // Respect AT_MOST value if that was what is called for by
            // measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    @Override
    public final void onPageSelected(int position) {
        // Selection updates only the page used for taps and saving; the filled dot moves with
        // onPageScrolled.
        currentPage = position;
        invalidate();
    }

    @Override
    public final void onPageScrolled(int position) {
        // Scroll callbacks move both the page and the filled dot to the given position.
        currentPage = position;
        scrollPosition = position;
        invalidate();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the state built by onSaveInstanceState; the filled dot is also restored to the
        // saved page.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPage = savedState.currentPage;
        scrollPosition = savedState.currentPage;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentPage = currentPage;
        return savedState;
    }

    @SuppressWarnings("unchecked")
    static class SavedState
            extends BaseSavedState {

        /**
         * Parcel creator; the reading constructor must read fields in the order writeToParcel
         * writes them.
         */
        public static final Creator<SavedState> CREATOR = new Creator() {
            @Override
            public Object createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public Object[] newArray(int size) {
                return new SavedState[size];
            }
        };

        int currentPage;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            currentPage = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentPage);
        }
    }
}
