package v;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of circles, one for each page of a view pager, the current page's circle filled.
 * A listener set here hears the pager's page changes after the indicator has followed them.
 */
public class VPagerCircleIndicator extends View implements ViewPager.OnPageChangeListener {

  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float radius;
  private ViewPager viewPager;
  private ViewPager.OnPageChangeListener listener;
  private int currentPage;

  public VPagerCircleIndicator(Context context) {
    this(context, null);
  }

  public VPagerCircleIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    radius = 3 * context.getResources().getDisplayMetrics().density;
    fillPaint.setColor(Color.WHITE);
    pagePaint.setColor(0x66ffffff);
  }

  public void setViewPager(ViewPager pager, int initialPage) {
    if (viewPager != null) {
      viewPager.removeOnPageChangeListener(this);
    }
    viewPager = pager;
    viewPager.addOnPageChangeListener(this);
    currentPage = initialPage;
    requestLayout();
    invalidate();
  }

  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    this.listener = listener;
  }

  public void setFillColor(int color) {
    fillPaint.setColor(color);
    invalidate();
  }

  public void setRadius(float radius) {
    this.radius = radius;
    requestLayout();
    invalidate();
  }

  private int pageCount() {
    return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int count = pageCount();
    int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * 2 * radius) + 1;
    int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius) + 1;
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int count = pageCount();
    if (count == 0) {
      return;
    }
    float step = 4 * radius;
    float start = (getWidth() - (count - 1) * step) / 2f;
    float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    for (int i = 0; i < count; i++) {
      canvas.drawCircle(start + i * step, cy, radius, i == currentPage ? fillPaint : pagePaint);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (listener != null) {
      listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
  }

  @Override
  public void onPageSelected(int position) {
    currentPage = position;
    invalidate();
    if (listener != null) {
      listener.onPageSelected(position);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    if (listener != null) {
      listener.onPageScrollStateChanged(state);
    }
  }

  public void setViewPager(ViewPager pager) {
    setViewPager(pager, pager.getCurrentItem());
  }
}
