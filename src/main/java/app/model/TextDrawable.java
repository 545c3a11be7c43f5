/*
 * Draws a string centred in its bounds over an optional filled backdrop picked by an int shape
 * code. One Paint serves both: draw sets it to bgColor for the shape and back to the text colour
 * before drawing the text. All drawing happens between a save and a restore, so the translation to
 * the bounds' corner does not leak to the canvas, and the intrinsic size is a square of size
 * pixels.
 */
package app.model;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public final class TextDrawable extends Drawable {
    /**
     * These codes are compared in draw: 2 to 6 paint a backdrop, while 0 and 1 fall to the default
     * case and draw only text.
     */
    public static int RECTANGLE = 0;
    public static int OVAL = 1;
    public static int CIRCLE = 2;
    public static int ROUNDED_RECT = 3;
    public static int RIGHT_HALF = 4;
    public static int LEFT_HALF = 5;
    public static int PILL = 6;
    /** The message rows' backdrop shapes: rounded rectangles in both modes. */
    public static int DEFAULT_STYLE = 3;
    public static int STYLE_DARK = 3;
    public static int STYLE_LIGHT = 3;

    private final String text;
    private final Paint paint;
    /**
     * The text colour; the paint returns to it after each backdrop.
     */
    private final int color;
    private final int size;
    private final int fontSize;

    private boolean hasShape = false;
    private int shape;
    private int bgColor;
    /** Corner radius of ROUNDED_RECT in pixels; negative means 2 dp. */
    private int radius = -1;

    public TextDrawable(String text, int size, int fontSize, Typeface typeface, int color, int shape, int bgColor) {
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.size = size;

        this.paint = new Paint();
        this.paint.setColor(color);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setTypeface(typeface);
        // Centre alignment makes the x passed to drawText the middle of the text rather than its
        // left edge.
        this.paint.setTextAlign(Paint.Align.CENTER);

        this.hasShape = true;
        this.shape = shape;
        this.bgColor = bgColor;
    }

    /** Default typeface, with radius as the corner radius of ROUNDED_RECT. */
    public TextDrawable(String text, int size, int fontSize, int radius, int color, int shape, int bgColor) {
        this(text, size, fontSize, Typeface.DEFAULT, color, shape, bgColor);
        // Assigned after the delegating call, so the typeface constructor keeps −1 and its 2 dp
        // corners.
        this.radius = radius;
    }

    @Override
    public final void draw(Canvas canvas) {
        int sizeX;
        int sizeY;
        Rect bounds = getBounds();
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        int width = bounds.width();
        int height = bounds.height();
        // a negative font size means half of the smaller side
        if (this.fontSize < 0) {
            sizeX = Math.min(width, height) / 2;
        } else {
            sizeX = this.fontSize;
        }
        this.paint.setTextSize(sizeX);
        if (!this.hasShape) {
            sizeX = width / 2;
            sizeY = height / 2;
        } else {
            switch (this.shape) {
                case 2:
                    this.paint.setColor(this.bgColor);
                    // The radius uses the shorter side, so on non-square bounds the circle
                    // stays inside both. For example, 100 x 60 gives a radius of 30
                    // against a height of 60.
                    canvas.drawCircle(width / 2, height / 2, Math.min(width, height) / 2, this.paint);
                    sizeX = width / 2;
                    sizeY = height / 2;
                    break;
                case 3:
                    this.paint.setColor(this.bgColor);
                    // Corners are 2 dp unless a radius was given.
                    float corner = this.radius >= 0 ? this.radius : DisplayUtils.dpToPx(2.0f);
                    canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) width, (float) height), corner, corner, this.paint);
                    sizeX = width / 2;
                    sizeY = height / 2;
                    break;
                // A square right half plus a half-ellipse wedge from 90° to 270°, which sweeps
                // clockwise through the left side, so only the left end is rounded.
                case 4:
                    this.paint.setColor(this.bgColor);
                    canvas.drawRect(new RectF((float) (width / 2), 0.0f, (float) width, (float) height), this.paint);
                    canvas.drawArc(new RectF(0.0f, 0.0f, (float) width, (float) height), 90.0f, 180.0f, true, this.paint);
                    sizeX = width / 2;
                    sizeY = height / 2;
                    break;
                // Mirror of case 4: a square left half, with the wedge from 270° through 0° to 90°
                // rounding the right end.
                case 5:
                    this.paint.setColor(this.bgColor);
                    canvas.drawRect(new RectF(0.0f, 0.0f, (float) (width / 2), (float) height), this.paint);
                    canvas.drawArc(new RectF(0.0f, 0.0f, (float) width, (float) height), 270.0f, 180.0f, true, this.paint);
                    sizeX = width / 2;
                    sizeY = height / 2;
                    break;
                case 6:
                    this.paint.setColor(this.bgColor);
                    RectF rect = new RectF(0.0f, 0.0f, (float) width, (float) height);
                    // A corner radius of half the height makes both ends semicircles; 200 x 40
                    // bounds give 20 px corners.
                    canvas.drawRoundRect(rect, (float) (height / 2), (float) (height / 2), this.paint);
                    sizeX = width / 2;
                    sizeY = height / 2;
                    break;
                default:
                    sizeX = width / 2;
                    sizeY = height / 2;
                    break;
            }
            // Restores the text colour; without it the text would be drawn in bgColor and vanish
            // into the backdrop.
            this.paint.setColor(this.color);
        }
        // Moves the baseline so the glyph box is centred: ascent −30 and descent 8 in bounds 100
        // tall give 50 − (−22 / 2) = 61.
        canvas.drawText(this.text, sizeX, sizeY - ((this.paint.descent() + this.paint.ascent()) / 2.0f), this.paint);
        canvas.restoreToCount(save);
    }

    /**
     * Alpha and colour filter act on the shared paint, so they apply to backdrop and text alike.
     */
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT; the shapes leave parts of the bounds uncovered.
        return -3;
    }

    public final int getIntrinsicWidth() {
        return this.size;
    }

    public final int getIntrinsicHeight() {
        return this.size;
    }
}
