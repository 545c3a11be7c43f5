/*
 * Draws a decorative cluster of four icon views and a central bubble over three filled circles,
 * all placed from one grid unit around the view's centre. The constructor inflates the child views
 * into this frame and binds them by child index, so the inflated layout must keep that order.
 * onMeasure sizes the view from the bubble alone. onLayout and onDraw then compute positions from
 * the measured size and the same grid offsets, so that each circle sits under its icon.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AvatarCirclesView extends FrameLayout {

  /**
   * Pixel sizes are computed once, when the class loads, from dp values. The header and footer
   * offsets are the vertical space added around the bubble in onMeasure.
   */
  private static final int headerOffset = DisplayUtils.dpToPx(21.0F);
  private static final int footerOffset = DisplayUtils.dpToPx(38.0F);
  private static final int gridUnit = DisplayUtils.dpToPx(8.0F);

  private static final int largeCircleRadius = DisplayUtils.dpToPx(50.0F);
  private static final int mediumCircleRadius = DisplayUtils.dpToPx(39.0F);
  private static final int smallCircleRadius = DisplayUtils.dpToPx(22.0F);

  private final int fillColor = Color.parseColor("#b2fef3cb");

  public ContainerView leftIcon;
  public ContainerView topIcon;
  public ContainerView centerIcon;
  public ContainerView bottomIcon;
  public FrameLayout bubbleContainer;
  public ContainerView bubbleBadge;
  public ZoomLayout bubbleLabel;
  public ContainerView bubbleArrow;
  private Paint circlePaint;

  public AvatarCirclesView(Context context) {
    this(context, null);
  }

  public AvatarCirclesView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AvatarCirclesView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Children are reached by index: 0 to 3 are the four icons, and 4 is a frame whose children 0,
    // 1 and 2 are the badge, label and arrow. Reordering the layout makes these casts throw.
    ViewGroup root = (ViewGroup) LayoutInflater.from(getContext()).inflate(
        R.layout.pau_loading_smallicons, this);
    leftIcon = (ContainerView) root.getChildAt(0);
    topIcon = (ContainerView) root.getChildAt(1);
    centerIcon = (ContainerView) root.getChildAt(2);
    bottomIcon = (ContainerView) root.getChildAt(3);
    bubbleContainer = (FrameLayout) root.getChildAt(4);
    bubbleBadge = (ContainerView) ((ViewGroup) root.getChildAt(4)).getChildAt(0);
    bubbleLabel = (ZoomLayout) ((ViewGroup) root.getChildAt(4)).getChildAt(1);
    bubbleArrow = (ContainerView) ((ViewGroup) root.getChildAt(4)).getChildAt(2);
    circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    circlePaint.setStyle(Paint.Style.FILL);
    circlePaint.setColor(fillColor);
    // A ViewGroup skips onDraw by default, so without this call the circles would never be
    // painted.
    setWillNotDraw(false);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int count = getChildCount();
    for (int i = 0; i < count; ++i) {
      View child = getChildAt(i);
      if (child.getVisibility() != GONE) {
        measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
      }
    }
    // Only the bubble and its margins set the size, and the icons never add to it. The height adds
    // the header and footer offsets; at density 2 a 100px bubble with no margins gives 100 + 42 +
    // 76 = 218px.
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) bubbleContainer.getLayoutParams();
    int maxWidth = Math.max(0, bubbleContainer.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
    int maxHeight = Math.max(0, bubbleContainer.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
    int childState = combineMeasuredStates(0, bubbleContainer.getMeasuredState());
    final int minWidth =
        Math.max(maxWidth, getSuggestedMinimumWidth());
    final int minHeight =
        Math.max(maxHeight + headerOffset + footerOffset, getSuggestedMinimumHeight());
    setMeasuredDimension(
        resolveSizeAndState(minWidth, widthMeasureSpec, childState),
        resolveSizeAndState(minHeight, heightMeasureSpec, childState << MEASURED_HEIGHT_STATE_SHIFT));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();
    int horizontalCenter = width / 2;
    int verticalCenter = height / 2;

    int bubbleWidth = bubbleContainer.getMeasuredWidth();
    int bubbleHeight = bubbleContainer.getMeasuredHeight();
    // The bubble is centred at 1.25 grid units right of and 1 unit below the view's centre. With
    // gridUnit 16px that is 20px right and 16px down. Halving odd sizes drops a pixel.
    int bubbleLeft = horizontalCenter + (int) (1.25 * gridUnit);
    int bubbleTop = verticalCenter + gridUnit;
    bubbleContainer
        .layout(bubbleLeft - bubbleWidth / 2, bubbleTop - bubbleHeight / 2,
            bubbleLeft + bubbleWidth / 2, bubbleTop + bubbleHeight / 2);

    int leftIconSize = leftIcon.getMeasuredWidth();
    int leftIconHeight = leftIcon.getMeasuredHeight();
    int left = horizontalCenter - (5 * gridUnit);
    int top = 0;
    leftIcon.layout(
        left - leftIconSize / 2, top, left + leftIconSize / 2, top + leftIconHeight);

    int topIconSize = topIcon.getMeasuredWidth();
    int topIconHeight = topIcon.getMeasuredHeight();
    left = horizontalCenter + (9 * gridUnit);
    top = (int) (3.5 * gridUnit);
    topIcon.layout(
        left - topIconSize / 2, top, left + topIconSize / 2, top + topIconHeight);

    int centerIconSize = centerIcon.getMeasuredWidth();
    int centerIconHeight = centerIcon.getMeasuredHeight();
    left = horizontalCenter - (12 * gridUnit);
    // The centre icon shares the bubble's vertical centre, 12 grid units left of the view's
    // centre.
    top = bubbleTop;
    centerIcon.layout(left - centerIconSize / 2, top - centerIconHeight / 2,
        left + centerIconSize / 2, top + centerIconHeight / 2);

    int bottomIconSize = bottomIcon.getMeasuredWidth();
    int bottomIconHeight = bottomIcon.getMeasuredHeight();
    left = horizontalCenter - (4 * gridUnit);
    // The bottom icon hangs from the view's bottom edge, so its bottom is flush with the measured
    // height.
    top = height;
    bottomIcon.layout(
        left - bottomIconSize / 2, top - bottomIconHeight,
        left + bottomIconSize / 2, top);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();
    int horizontalCenter = width / 2;
    int verticalCenter = height / 2;

    // The large circle is centred 8 grid units down in the left icon's column. The medium circle
    // is in the top icon's column, 4 units below centre. The small circle's bottom stays one grid
    // unit above the bottom edge.
    canvas.drawCircle(horizontalCenter - (5 * gridUnit), 8 * gridUnit, largeCircleRadius, circlePaint);
    canvas.drawCircle(horizontalCenter + (9 * gridUnit), verticalCenter + (4 * gridUnit), mediumCircleRadius, circlePaint);
    canvas.drawCircle(horizontalCenter - (8 * gridUnit), height - smallCircleRadius - gridUnit, smallCircleRadius, circlePaint);
    // Children are drawn after onDraw, so the circles end up behind the icons and the bubble.
    super.onDraw(canvas);
  }
}
