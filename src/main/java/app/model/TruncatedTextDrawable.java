/*
 * Draws a rounded grey chip that holds an optional icon followed by one line of text, sized to its
 * content but never wider than the given maximum. The constructor resolves dp sizes, builds the
 * paints, computes width and height, sets the bounds and picks the display text, ellipsizing it on
 * overflow. draw only reads those fields.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

public final class TruncatedTextDrawable extends Drawable {

    private final String text;
    private final int width;
    private final int height;
    private String displayText;
    private final String ellipsis = "...";
    private int textHeight;
    private int textColor = 0xFF999999;
    private int backgroundColor = 0xFFEBEBEB;
    /**
     * Stays 0 until the constructor sets it to 4dp; it reserves blank space at the chip's right
     * end.
     */
    private int spacing = 0;
    private int radius;
    private float verticalInset;
    private float descent;
    private float ascent;
    private float bottomPadding;
    private Paint backgroundPaint;
    private Paint textPaint;
    private int textSize;
    private int iconWidth;
    private Drawable icon;
    private int iconGap;
    private int endPadding;
    private int iconMargin;

    public TruncatedTextDrawable(final Context context, final String text, final int maxWidth, final int icon) {
        final int textSpaceRequired;

        // Corner radius in pixels, read from a dimension resource.
        int radius = context.getResources().getDimensionPixelSize(2131165350);
        this.iconGap = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics()));
        this.endPadding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));

        // An icon resource id of 0 means no icon, and then the 8dp icon margin is dropped too, so
        // the text starts after the 3dp gap.
        if (icon != 0) {
            this.icon = context.getResources().getDrawable(icon);
            this.iconWidth = this.icon.getIntrinsicWidth();
            this.icon.setBounds(0, 0, this.iconWidth, this.icon.getIntrinsicHeight());
            this.iconMargin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics()));
        } else {
            this.iconMargin = this.iconWidth = 0;
            this.icon = null;
        }

        final int textSize = DisplayUtils.dpToPx(14);

        // On a new instance textPaint is still null, so this block runs on every construction, and
        // all paints and metrics come from it.
        if (textSize != this.textSize || this.textPaint == null) {
            this.textSize = textSize;

            final float density = context.getResources().getDisplayMetrics().density;


            this.textPaint = new TextPaint();
            this.textPaint.setTypeface(DimensionUtil.getTypeface(2));
            this.textPaint.setTextSize(this.textSize);
            this.textPaint.setAntiAlias(true);
            this.textPaint.setFlags(this.textPaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            this.textPaint.setColor(this.textColor);

            this.bottomPadding = 8f * density;
            this.verticalInset = 2.5f * density;
            this.spacing = (int) (4f * density);

            this.backgroundPaint = new Paint();
            this.backgroundPaint.setAntiAlias(true);
            this.backgroundPaint.setColor(this.backgroundColor);
            this.radius = radius;

            this.ascent = this.textPaint.getFontMetrics().ascent;
            this.descent = this.textPaint.getFontMetrics().descent;
            this.textHeight = (int) (this.descent - this.ascent);
        }

        this.text = text;
        final int textBounds = (int) this.textPaint.measureText(text);
        // Worked example at density 2 with a 24px icon and 100px text: 16 + 24 + 6 + 100 + 20 + 8
        // = 174px.
        textSpaceRequired = this.iconMargin + this.iconWidth + this.iconGap + textBounds + this.endPadding + this.spacing;
        // With maxWidth 150, the example clamps to 150; the width never exceeds maxWidth.
        this.width = Math.min(textSpaceRequired, maxWidth);

        // Height adds 8dp of padding and 2.5dp of inset on each side of the text line, and ignores
        // the icon's height.
        this.height = (int) (this.textHeight + (bottomPadding * 2) + (this.verticalInset * 2));
        this.setBounds(0, 0, this.width, this.height);

        if (textSpaceRequired > maxWidth) {
            // Text space left after the fixed parts: in the example, 150 - (16 + 24 + 6 + 20 + 8)
            // = 76px. A result of 0 or less leaves displayText null.
            truncateText(maxWidth - (this.iconMargin + this.iconWidth + this.iconGap + this.endPadding + this.spacing));
        } else {
            this.displayText = text;
        }
    }

    @Override
    public void draw(final Canvas canvas) {
        // The chip leaves the trailing spacing strip empty, and its top and bottom are inset by
        // verticalInset.
        final RectF rect = new RectF(0, this.verticalInset, this.width - this.spacing, this.height - this.verticalInset);
        canvas.drawRoundRect(rect, this.radius, this.radius, this.backgroundPaint);

        // When truncation fitted nothing, displayText is null and only the empty chip is drawn,
        // without the icon or text.
        if (this.displayText != null) {
            if (this.icon != null) {
                int top = (this.height - this.icon.getIntrinsicHeight()) / 2;
                canvas.save();
                canvas.translate(this.iconMargin, top);
                this.icon.draw(canvas);
                canvas.restore();
            }

            final float x = this.iconMargin + this.iconWidth + this.iconGap;
            // The baseline sits above the bottom inset and padding, raised by the descent so
            // descenders stay inside the chip.
            final float y = this.height - this.verticalInset - this.bottomPadding - this.descent;
            canvas.drawText(this.displayText, x, y, this.textPaint);
        }
    }

    // Keeps the longest prefix that still fits together with the ellipsis.
    private void truncateText(final int availableTextSpace) {
        if (this.text == null || availableTextSpace <= 0 || this.text.length() <= 0) {
            return;
        }

        // Only proper prefixes are tried, never the whole text; a one-character text, or a limit
        // too small for one character plus the ellipsis, leaves displayText null.
        for (int i = 1; i < this.text.length(); ++i) {
            final String textPart = this.text.substring(0, i) + this.ellipsis;
            final float measuredText = textPaint.measureText(textPart);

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
