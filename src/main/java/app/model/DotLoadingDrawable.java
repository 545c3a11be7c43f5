/*
 * Animates a row of five dots in which, during each fifth of the cycle, the filled dot trades
 * places with the next outlined dot along a half-circle path. setProgress turns the animator's
 * progress into the active index, a horizontal shift and a vertical arc offset. draw reads those
 * fields to place every dot.
 */
package app.model;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.dorviria.xscan.app.MAppContext;
import com.dorviria.xscan.utils.MUIUtils;

public class DotLoadingDrawable extends LoadingDrawable2 {
    private static final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private final Paint paint = new Paint(1);
    private float dotRadius = MUIUtils.getPixels(/* context */MAppContext.getContext(), 7.5f);
    private float strokeWidth = MUIUtils.getPixels(/* context */MAppContext.getContext(), 1.5f);
    private int color = defaultColor;
    private int dotCount = 5;
    private float dotSpacing = dotRadius;
    private float startX;
    private float centerY;
    private float step;
    private float dotOffsetY;
    private float bounceOffset;
    private int activeIndex;
    private static final int defaultColor = Color.argb(205, 0, 0, 0);

    private DotLoadingDrawable() {
        this.width = MUIUtils.getPixels(/* context */MAppContext.getContext(), 165.0f);
        this.height = MUIUtils.getPixels(/* context */MAppContext.getContext(), 75.0f);
        this.duration = 2500;
        this.centerY = this.height / 2.0f;
        // Left edge of the row, centered in width. Example, if getPixels returned its inputs
        // unchanged: dotRadius and dotSpacing are 7.5, the row is 75 + 30 = 105 wide, so startX is
        // (165 - 105) / 2 = 30.
        this.startX = (this.width - dotRadius * 2 * dotCount - dotSpacing * (dotCount - 1)) / 2.0f;
        this.step = (1f) / dotCount;
        this.paint.setColor(this.color);
        this.paint.setStrokeWidth(this.strokeWidth);
    }

    @Override
    public final void setProgress(float progress) {
        // Each dot owns a slot of length step (0.2), and fraction is the eased position within
        // that slot.
        activeIndex = (int) (progress / step);
        float fraction = interpolator.getInterpolation((progress - activeIndex * step) / step);
        // Half the distance the pair travels: the neighbour pitch for most dots, or the whole span
        // from last back to first when the last dot is active, where the motion runs leftward.
        float radius = activeIndex == dotCount - 1 ?
                dotRadius * 2 * (dotCount - 1) + dotSpacing * (dotCount - 1) : dotRadius * 2 + dotSpacing;
        radius = radius / 2;
        this.bounceOffset = (activeIndex == dotCount - 1 ? -fraction : fraction) * radius * 2;
        float x = activeIndex == dotCount - 1 ?
                radius + bounceOffset : bounceOffset - radius;

        // Height of the half-circle at x, so the two dots trace an arc of diameter 2 * radius.
        // Example with the sizes above: progress 0.1 gives activeIndex 0, fraction 0.5, radius
        // 11.25, bounceOffset 11.25 and x 0, so both dots meet at x 48.75, one 11.25 above centerY
        // and one below.
        double tan = Math.sqrt(Math.pow(radius, 2) - Math.pow(x, 2));
        // The side of the arc alternates with index parity, so consecutive swaps go over and under
        // in turn.
        this.dotOffsetY = (float) (activeIndex % 2 == 0 && activeIndex != dotCount - 1 ? 1 * tan : -1 * tan);
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public final void draw(Canvas canvas) {
        int saveCount = canvas.save();
        float x;
        for (int index = 0; index < dotCount; index++) {
            if (index == activeIndex) {
                // Movable Paint Dot
                paint.setStyle(Paint.Style.FILL);
                x = startX + dotRadius * (1 + index * 2) + dotSpacing * index + bounceOffset;
                // Canvas y grows downward, so a positive offset lifts the filled dot while the
                // outlined partner drops by the same amount.
                canvas.drawCircle(x, centerY - dotOffsetY, dotRadius, paint);
            } else if (index == (activeIndex + 1) % dotCount) {
                // Movable Stroke Dot
                paint.setStyle(Paint.Style.STROKE);
                x = startX + dotRadius * (1 + index * 2) + dotSpacing * index - bounceOffset;
                // Outlined dots shrink by half the stroke width so their outer edge lines up with
                // the filled dot's radius.
                canvas.drawCircle(x, centerY + dotOffsetY, dotRadius - strokeWidth / 2, paint);
            } else {
                // Static Stroke Dots
                paint.setStyle(Paint.Style.STROKE);
                x = startX + dotRadius * (1 + index * 2) + dotSpacing * index;
                canvas.drawCircle(x, centerY, dotRadius - strokeWidth / 2, paint);
            }
        }
        canvas.restoreToCount(saveCount);
    }
}
