/*
 * Draws a row of equal-width rounded bars, one per page, and paints the bar at the selected index
 * in its own color. A ViewPager drives the view through onPageSelected once setupWithPager has
 * registered it. setIndicatorCount and setSelectedIndex store their value and request a redraw.
 * onDraw then lays out the bars from the measured width, the count and the gap. The scroll
 * callbacks do nothing, so the highlight moves only when a page is selected, not while the pager
 * is dragged.
 */
package app.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {
    private RectF indicatorRect;
    private float gap;
    private int selectedIndex;
    private int count;
    private Paint unselectedPaint;
    private Paint selectedPaint;
    private int unselectedColor;
    private int selectedColor;
    private Context context;

    public PageIndicatorView(Context context) {
        this(context, (AttributeSet) null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.indicatorRect = new RectF();
        this.context = context;
        // Styled attribute index 0 is the unselected color, index 1 the gap and index 2 the
        // selected color. When unset, they default to #19000000, -1 (opaque white as an ARGB int)
        // and 3dp.
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds8.Attrs.PageIndicatorView);
        this.unselectedColor = a.getColor(0, Color.parseColor("#19000000"));
        this.selectedColor = a.getColor(2, -1);
        this.gap = a.getDimension(1, DisplayUtils.dpToPx(3.0F));
        a.recycle();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which gives the rounded bars smooth edges.
        this.unselectedPaint = new Paint(1);
        this.selectedPaint = new Paint(1);
        this.unselectedPaint.setStyle(Paint.Style.FILL);
        this.selectedPaint.setStyle(Paint.Style.FILL);
        this.unselectedPaint.setColor(this.unselectedColor);
        this.selectedPaint.setColor(this.selectedColor);
    }

    /**
     * Stores the bar count and triggers a redraw without touching selectedIndex. A count of 0 or
     * less makes onDraw draw nothing.
     */
    public void setIndicatorCount(int count) {
        this.count = count;
        this.invalidate();
    }

    @Override
    public final void onPageSelected(int index) {
        this.setSelectedIndex(index);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = android.view.View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = android.view.View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = android.view.View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = android.view.View.MeasureSpec.getSize(heightMeasureSpec);
        // A dimension whose mode is AT_MOST defaults to 100dp wide or 3dp high, rounded to the
        // nearest pixel by adding 0.5 before truncation. EXACTLY and UNSPECIFIED keep the spec
        // size.
        this.setMeasuredDimension(widthMode == MeasureSpec.AT_MOST ? (int)(DisplayUtils.dpToPx(100.0F) + 0.5F) : widthSize, heightMode == MeasureSpec.AT_MOST ? (int)(DisplayUtils.dpToPx(3.0F) + 0.5F) : heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.count > 0) {
            // The measured width minus count-1 gaps is split evenly among the bars. For example,
            // width 300px, gap 6px and count 4 give (300 - 18) / 4 = 70.5px per bar, with bars
            // starting at 0, 76.5, 153 and 229.5.
            float itemWidth = (this.getMeasuredWidth() * 1.0F - this.gap * (float)(this.count - 1)) / (float)this.count;

            for (int i = 0; i < this.count; ++i) {
                float left = (itemWidth + this.gap) * (float)i;
                float defaultHeight = DisplayUtils.dpToPx(3.0F);
                // Each bar is a fixed 3dp tall and centered vertically. A corner radius of half
                // that height turns both ends into semicircles.
                float top = ((float)this.getMeasuredHeight() - defaultHeight) / 2.0F;
                this.indicatorRect.set(left, top, left + itemWidth, top + defaultHeight);
                if (i == this.selectedIndex) {
                    canvas.drawRoundRect(this.indicatorRect, defaultHeight / 2.0F, defaultHeight / 2.0F, this.selectedPaint);
                } else {
                    canvas.drawRoundRect(this.indicatorRect, defaultHeight / 2.0F, defaultHeight / 2.0F, this.unselectedPaint);
                }
            }
        }

    }

    /**
     * There is no bounds check: an index outside 0..count-1 leaves every bar drawn in the
     * unselected color.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        this.invalidate();
    }

    /**
     * Removing the listener before adding it keeps repeated calls from registering this view twice
     * on the same pager.
     */
    public void setupWithPager(ViewPager viewPager) {
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
    }
}
