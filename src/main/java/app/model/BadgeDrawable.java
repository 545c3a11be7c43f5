/*
 * Draws a rounded, coloured badge holding one line of text, sized from the measured text plus
 * padding. Paints, font metrics, paddings, spacing and radius live in static fields shared by
 * every instance. The constructor rebuilds them only when the pixel text size changes. It then
 * sizes the badge and, under a width limit, ellipsizes its text. draw uses the prepared display
 * text when a limit is set, and otherwise fits the full text to the canvas clip.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

public final class BadgeDrawable extends Drawable {

    /**
     * Shared by all instances and set by whichever constructor call last rebuilt the paints; later
     * badges with the same pixel text size reuse these values even when they pass different ones.
     */
    private static float horizontalPadding;

    private static Paint textPaint;

    private static Paint backgroundPaint;

    private final String text;

    private String displayText;

    private final int textColor;

    private final int width;

    private final int height;

    private final int backgroundColor;

    private static float ascent;
    private static float descent;

    private static int textSize;
    private static int textHeight;

    private static float bottomPadding;

    private static float verticalInset;

    private static int spacing;

    private static int radius;

    /**
     * -1 means no width limit; then displayText is never set and draw uses the full text instead.
     */
    private int maxWidth = -1;

    /**
     * Scratch rectangle for clip bounds, shared by all instances and overwritten on each unlimited
     * draw.
     */
    static Rect rect = new Rect();

    BadgeDrawable(final Context context, final String text, final int textColor, final int backgroundColor, final int maxWidth,
                  final int spacing, final int radius, final float verticalInset, final int textSize,
                  final int bottomPadding, final int horizontalPadding) {
        final float density;
        final int desiredTextSize = DisplayUtils.dpToPx(textSize);

        // Compares converted pixel sizes, so dp sizes that round to the same pixel count share the
        // cached paint.
        if (desiredTextSize != BadgeDrawable.textSize || BadgeDrawable.textPaint == null) {
            BadgeDrawable.textSize = desiredTextSize;
            density = context.getResources().getDisplayMetrics().density;

            BadgeDrawable.textPaint = new TextPaint();
            BadgeDrawable.textPaint.setTypeface(DimensionUtil.getTypeface(2));
            BadgeDrawable.textPaint.setTextSize(BadgeDrawable.textSize);
            BadgeDrawable.textPaint.setAntiAlias(true);
            BadgeDrawable.textPaint.setFlags(BadgeDrawable.textPaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);

            BadgeDrawable.horizontalPadding = horizontalPadding * density;
            BadgeDrawable.bottomPadding = bottomPadding * density;
            BadgeDrawable.verticalInset = verticalInset * density;
            BadgeDrawable.spacing = (int) (spacing * density);

            BadgeDrawable.backgroundPaint = new Paint();
            BadgeDrawable.backgroundPaint.setAntiAlias(true);
            // The radius is stored unscaled, unlike the paddings and spacing, which are multiplied
            // by density.
            BadgeDrawable.radius = radius;

            BadgeDrawable.ascent = BadgeDrawable.textPaint.getFontMetrics().ascent;
            BadgeDrawable.descent = BadgeDrawable.textPaint.getFontMetrics().descent;
            BadgeDrawable.textHeight = (int) (BadgeDrawable.descent - BadgeDrawable.ascent);
        }

        this.text = text;
        int width = (int) BadgeDrawable.textPaint.measureText(text);
        this.textColor = textColor;

        this.backgroundColor = backgroundColor;

        // Example at density 2 with horizontal padding 8: a 100px text becomes 100 + 32 = 132px.
        width = (int) (width + (BadgeDrawable.horizontalPadding * 2));
        // With maxWidth 120 and spacing 4dp (8px), the example clamps to 120 - 8 = 112px.
        this.width = maxWidth == -1 ? width : Math.min(width, maxWidth - BadgeDrawable.spacing);

        // Example with a 20px text line, bottom padding 4 and inset 1.5 at density 2: 20 + 16 + 6
        // = 42px.
        this.height = (int) (BadgeDrawable.textHeight + (BadgeDrawable.bottomPadding * 2) + (BadgeDrawable.verticalInset * 2));

        // Bounds add the spacing to the right of the badge, while the intrinsic and minimum widths
        // exclude it.
        this.setBounds(0, 0, this.width + BadgeDrawable.spacing, this.height);
        this.maxWidth = maxWidth;

        if (this.maxWidth != -1) {
            final int availableBounds = this.maxWidth - BadgeDrawable.spacing;

            if (width > availableBounds) {
                // Continuing the example, the text may use 112 - 32 = 80px including the ellipsis.
                this.truncateText(availableBounds - (int) (BadgeDrawable.horizontalPadding * 2));
            } else {
                this.displayText = text;
            }
        }
    }

    @Override
    public void draw(final Canvas canvas) {
        if (this.maxWidth == -1) {
            canvas.getClipBounds(BadgeDrawable.rect);
            // A zero-width clip falls back to the full canvas width.
            final int maxWidth = (BadgeDrawable.rect.width() == 0)
                    ? canvas.getWidth()
                    : BadgeDrawable.rect.width();
            // Squeeze the text horizontally when the available width is narrower than the badge.
            final boolean stretchIt = maxWidth < this.width;
            final int width = stretchIt ? maxWidth : this.width;
            BadgeDrawable.backgroundPaint.setColor(this.backgroundColor);
            RectF rect = new RectF(0, BadgeDrawable.verticalInset, width, this.height - BadgeDrawable.verticalInset);
            canvas.drawRoundRect(rect, BadgeDrawable.radius, BadgeDrawable.radius, BadgeDrawable.backgroundPaint);

            if (stretchIt) {
                canvas.save();
                // Example: a 200px badge with 150px available gives scale 0.75; only the text is
                // scaled, because the background was already drawn at 150px.
                final float scale = maxWidth * 1.0f / this.width;
                canvas.scale(scale, 1);
            }

            BadgeDrawable.textPaint.setColor(this.textColor);

            if (this.text != null) {
                final float x = BadgeDrawable.horizontalPadding;
                final float y = this.height - BadgeDrawable.verticalInset - BadgeDrawable.bottomPadding - BadgeDrawable.descent;
                canvas.drawText(this.text, x, y, BadgeDrawable.textPaint);
            }

            if (stretchIt) {
                // Restores the unscaled canvas saved above, so later drawing on it is not
                // squeezed.
                canvas.restore();
            }
        } else {
            BadgeDrawable.backgroundPaint.setColor(this.backgroundColor);
            final RectF rect = new RectF(0, BadgeDrawable.verticalInset, this.width, this.height - BadgeDrawable.verticalInset);
            canvas.drawRoundRect(rect, BadgeDrawable.radius, BadgeDrawable.radius, BadgeDrawable.backgroundPaint);

            // Null when truncation fitted nothing, in which case only the background is drawn.
            if (this.displayText != null) {
                BadgeDrawable.textPaint.setColor(this.textColor);
                final float x = BadgeDrawable.horizontalPadding;
                final float y = this.height - BadgeDrawable.verticalInset - BadgeDrawable.bottomPadding - BadgeDrawable.descent;
                canvas.drawText(this.displayText, x, y, BadgeDrawable.textPaint);
            }
        }
    }

    // Keeps the longest prefix that still fits together with the ellipsis.
    private void truncateText(final int availableTextSpace) {
        if (this.text == null || availableTextSpace <= 0 || this.text.length() <= 0) {
            return;
        }

        final String ellipsis = "...";

        // Only proper prefixes are tried, never the whole text; a one-character text, or a limit
        // too small for one character plus the ellipsis, leaves displayText null.
        for (int i = 1; i < this.text.length(); ++i) {
            final String textPart = this.text.substring(0, i) + ellipsis;
            final float measuredText = BadgeDrawable.textPaint.measureText(textPart);

            if (measuredText > availableTextSpace) {
                break;
            }

            this.displayText = textPart;
        }
    }

    @Override
    public void setAlpha(final int alpha) {

    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public int getMinimumWidth() {
        return this.width;
    }

    @Override
    public int getMinimumHeight() {
        return this.height;
    }
}
