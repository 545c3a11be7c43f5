/*
 * Draws a white circle, with an optional shadow, a centred bitmap icon and an optional border,
 * whose radius is driven by the inherited longPressHelper as the user presses, long-presses and
 * releases. Attributes from XML fill the sizes, colours and flags at construction, onLayout turns
 * the view width into the helper's size and default icon dimensions, and onDraw reads the helper's
 * current radius on every frame. Touch events go to the helper before the base class, so its
 * radius springs and long-press timer react to each gesture. Resized icon bitmaps are cached per
 * integer left edge so repeated animation frames reuse them.
 */
package app.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.util.SimpleArrayMap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IconCircleView extends LongPressableView {

    private final String TAG = getClass().getSimpleName();

    /**
     * Set in onLayout; centerXY serves as both the x and y centre because onMeasure makes the view
     * square.
     */
    protected float viewWidth, centerXY;
    protected Paint fillPaint;
    protected float shadowRadius;
    protected Paint borderPaint;
    protected final int fillColor = ColorUtils2.parseColor("#ffffff");

    protected Drawable icon = null;
    protected float iconWidth, iconHeight;

    /**
     * When true, each resized icon is kept in bitmapCache; when false, the icon is resized again
     * on every frame.
     */
    protected boolean cacheBitmaps = true;

    protected int shadowColor;
    protected int pressedShadowColor;
    protected boolean springEnabled;
    protected boolean shadowEnabled;
    protected float borderSize;
    protected int borderColor;
    protected Drawable pressedIcon = null;
    protected Drawable defaultIcon = null;

    /**
     * Keyed by the icon's left edge truncated to int; each value holds the exact float left and
     * the icon resized for that scale, so each distinct integer left edge gets one entry.
     */
    protected SimpleArrayMap<Integer, Pair3<Float, Bitmap>> bitmapCache = new SimpleArrayMap<>();

    public IconCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        loadAttributes(context, attrs);
    }

    public IconCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        loadAttributes(context, attrs);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        // Cached entries are resized copies of the previous icon, so they must be dropped before
        // the new one is drawn.
        bitmapCache.clear();
        invalidate();
    }

    public void setIconWidth(float width) {
        // A non-zero value survives onLayout, which only fills in widths still at 0; no redraw is
        // requested here.
        iconWidth = width;
    }

    public void setIconHeight(float height) {
        iconHeight = height;
    }

    public void setBordersize(float round) {
        borderSize = round;
    }

    private void loadAttributes(Context context, AttributeSet attrs) {

        // Values are read by index from the styleable array, each with its fallback when the
        // attribute is absent.
        TypedArray arr = context.obtainStyledAttributes(attrs, ResourceIds8.Attrs.iconCircleView);
        shadowRadius = arr.getDimension(17, DisplayUtils.dpToPx(4));
        iconWidth = arr.getDimension(13, 0);
        iconHeight = arr.getDimension(12, 0);
        // icon and defaultIcon start as the same drawable; setIcon later replaces only icon.
        icon = defaultIcon = arr.getDrawable(10);
        pressedIcon = arr.getDrawable(11);
        shadowColor = arr.getColor(14, ColorUtils2.parseColor("#3dec543d"));
        pressedShadowColor = arr.getColor(15, ColorUtils2.parseColor("#1eec543d"));
        springEnabled = arr.getBoolean(0, false);
        shadowEnabled = arr.getBoolean(16, false);
        borderSize = arr.getDimension(2, 0);
        borderColor = arr.getColor(1, Color.WHITE);

        // The TypedArray must be recycled, and only after every value has been read from it.
        arr.recycle();

    }

    // Brightens the color (alpha if translucent, otherwise RGB) as the circle grows beyond its rest size.
    protected static int scaleColor(int color, float radius) {
        // At the rest radius ratio 1 the scale is 1 and the colour is unchanged; a ratio of 1.111
        // gives (0.111 * 8) + 1 ≈ 1.89, so an alpha of 100 becomes 188. Ratios below 1 are clamped
        // to scale 1, so the colour never darkens.
        float scale = ((radius - 1) * 8) + 1f;
        scale = scale < 1 ? 1 : scale;
        int a = ColorUtils2.alpha(color);
        int r = ColorUtils2.red(color);
        int g = ColorUtils2.green(color);
        int b = ColorUtils2.blue(color);
        // Colours with alpha below 200 brighten by growing more opaque; nearly opaque ones scale
        // their RGB channels instead, each capped at 255.
        if (a < 200) {
            a = (a * scale) > 255 ? 255 : (int) (a * scale);
        } else {
            r = (r * scale) > 255 ? 255 : (int) (r * scale);
            g = (g * scale) > 255 ? 255 : (int) (g * scale);
            b = (b * scale) > 255 ? 255 : (int) (b * scale);

        }
        return ColorUtils2.argb(a, r, g, b);
    }

    private void init() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        // Shadow layers on shapes are drawn by the software pipeline, so the view uses a software
        // layer for fillPaint's shadows.
        setLayerType(View.LAYER_TYPE_SOFTWARE, fillPaint);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);

    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // Spring overshoot can push the radius past half the helper size; it is clamped so the
        // circle stays inside the space reserved for it.
        float radius = longPressHelper.radius > longPressHelper.size / 2 ? longPressHelper.size / 2 : longPressHelper.radius;

        drawCircleWithIcon(canvas, radius);

        if (borderSize > 0) {
            borderPaint.setColor(borderColor);
            // Strokes thinner than 1dp are widened to 1dp. The circle uses the fixed helper size
            // rather than the animated radius, so the border does not follow the pulse.
            float stroke = borderSize < DisplayUtils.dpToPx(1) ? DisplayUtils.dpToPx(1)
                    : borderSize;
            borderPaint.setStrokeWidth(stroke);
            canvas.drawCircle(centerXY, centerXY, longPressHelper.size / 2f - stroke, borderPaint);
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        viewWidth = getWidth();

        // Once shadows are disabled, shadowRadius is left at 0 for later layouts too.
        shadowRadius = shadowEnabled ? shadowRadius : 0;

        // Four shadow radii are taken from the width to leave room for the shadow. For example, a
        // width of 200 with a shadowRadius of 10 gives a size of 160, a rest radius of 72 and a
        // largest drawn radius of 80.
        longPressHelper.setSize(viewWidth - shadowRadius * 4);

        longPressHelper.springEnabled = springEnabled;

        centerXY = viewWidth / 2;

        // With the example size of 160, an unset icon becomes 40 wide, and an unset height copies
        // the width, giving a square icon.
        iconWidth = iconWidth == 0 ? longPressHelper.size / 4 : iconWidth;
        iconHeight = iconHeight == 0 ? iconWidth : iconHeight;

        super.onLayout(changed, left, top, right, bottom);

    }

    protected void drawCircleWithIcon(Canvas canvas, float radius) {

        // The ratio of the current radius to the rest radius maxRadius / 2, so it is 1 at rest and
        // scales the icon and shadow colours. For example, 80 / 72 ≈ 1.111.
        float scale = radius / (longPressHelper.maxRadius / 2);

        fillPaint.setColor(fillColor);

        if (shadowEnabled) {
            // With shadows on, the circle is drawn twice: first with a downward-offset shadow,
            // then again below with a centred shadow in the pressed colour.
            fillPaint.setShadowLayer(shadowRadius, 0, shadowRadius, scaleColor(shadowColor, scale));
            canvas.drawCircle(centerXY, centerXY, radius, fillPaint);
            fillPaint.setShadowLayer(shadowRadius, 0, 0, scaleColor(pressedShadowColor, scale));
        }

        canvas.drawCircle(centerXY, centerXY, radius, fillPaint);
        // The shadow is cleared so the icon bitmap, drawn with the same paint, gets no shadow.
        fillPaint.clearShadowLayer();

        if (icon != null) {
            // The icon must be a BitmapDrawable; any other Drawable fails this cast.
            Bitmap src = ((BitmapDrawable) icon).getBitmap();
            float left = centerXY - ((iconWidth / 2) * scale);
            float top = centerXY - ((iconHeight / 2) * scale);
            // The icon is drawn only while its scaled box starts inside the view, so it is skipped
            // if it grows past the top or left edge.
            if (left > 0 && top > 0) {
                if (!cacheBitmaps) {
                    Bitmap dest = BitmapUtil2.resize(src, iconWidth * scale, iconHeight * scale);
                    canvas.drawBitmap(dest, left, top, fillPaint);
                } else if (!bitmapCache.containsKey((int) left)) {
                    Bitmap dest = BitmapUtil2.resize(src, iconWidth * scale, iconHeight * scale);
                    canvas.drawBitmap(dest, left, top, fillPaint);
                    if (cacheBitmaps) {
                        bitmapCache.put((int) left, CollectionUtils.pairOf(left, dest));
                    }
                } else {
                    // The stored exact left is used rather than the current one, and top is
                    // recomputed each frame.
                    canvas.drawBitmap(bitmapCache.get((int) left).second, bitmapCache.get((int) left).first, top, fillPaint);
                }
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Both dimensions come from the width spec, so the view is always square.
        setMeasuredDimension(measureSize(widthMeasureSpec),
                measureSize(widthMeasureSpec));

    }

    private static int measureSize(int attr) {

        int size = 0;
        int mode = MeasureSpec.getMode(attr);
        // An UNSPECIFIED spec yields 0, so the view needs an AT_MOST or EXACTLY width to be
        // visible.
        if (mode == MeasureSpec.UNSPECIFIED) {
            // do nothing
        } else if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
            size = MeasureSpec.getSize(attr);
        }

        return size;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed = false;
        // The helper sees every event first and starts or cancels its springs and timer; its
        // return value is ignored, and the base class decides whether the event is consumed.
        longPressHelper.onTouch(event);
        consumed = super.onTouchEvent(event);
        return consumed;
    }

    @Override
    public final void startLongPress() {
        longPressHelper.animatePulse();
    }

    @Override
    public final void reset() {
        // Snaps straight to the rest radius without a spring, and redraws only when the radius
        // actually changed.
        if (longPressHelper.radius != longPressHelper.maxRadius / 2) {
            longPressHelper.radius = longPressHelper.maxRadius / 2;
            longPressHelper.view.invalidate();
        }
    }

    @Override
    public final void setProgress(float radius) {
        // Radius changes only when springs are enabled; progress 0 gives the rest radius and 1
        // gives half the size.
        longPressHelper.setProgressRadius(radius);
    }

    @Override
    public void setLongPressingListener(PressSpringController.LongPressListener pulseListener) {

        longPressHelper.listener = pulseListener;

    }

}
