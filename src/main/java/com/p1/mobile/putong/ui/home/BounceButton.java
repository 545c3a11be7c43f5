/*
 * Draws a square, circular press button on a canvas and animates a swap between its icon and its
 * text. The long-press state lives in the inherited pressHelper, whose radius sets the size of the
 * white disc; the band between that disc and the outer ring is filled in grey, then by an optional
 * progress arc and a gradient notification ring. onLayout works out the diameter, centre, icon
 * size and shaders that onDraw reads, so drawing depends on a layout pass having run first.
 * showText runs four animators in sequence, and the static update methods write the alpha and
 * offset fields that onDraw uses.
 */
package com.p1.mobile.putong.ui.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Keep;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import app.model.BezierInterpolators;
import app.model.BitmapUtil2;
import app.model.Colors;
import app.model.DisplayUtils;
import app.model.FadeInUpdateListener;
import app.model.FadeOutUpdateListener;
import app.model.LongPressHelper;
import app.model.LongPressView;
import app.model.LookupMap;
import com.p1.mobile.putong.R;
import app.model.Pair3;

public class BounceButton extends LongPressView {

    private final String TAG = getClass().getSimpleName();

    // constants
    private final int bgColor = Colors.parseColor("#efede8");
    private final int ringGradientStart = Colors.parseColor("#1f979797");
    private final int ringGradientEnd = Colors.parseColor("#00979797");
    private final int outerGradientStart = Colors.parseColor("#00ffffff");
    private final int outerGradientEnd = Colors.parseColor("#85ffffff");
    private final int fillColor = Colors.parseColor("#ffffff");
    private final int borderColor = Colors.parseColor("#D8D8D8");
    private final int defaultTextColor = Colors.parseColor("#f53087");
    private final int defaultGradientStart = Colors.parseColor("#f53087");
    private final int defaultGradientEnd = Colors.parseColor("#fe537b");
    private final int progressColor = Colors.parseColor("#ec553f");
    /**
     * Horizontal gap in pixels between the main part of the text and its last character, which is
     * drawn with the sub paint.
     */
    private static final float textSpacing = DisplayUtils.toPx(3f);
    /**
     * Used as the ring stroke, as the outer ring's distance outside the inner ring, and as the
     * downward shift of the shadow circle.
     */
    protected float strokeWidth = DisplayUtils.toPx(1f);

    // params
    protected Paint fillPaint;

    private Paint bgPaint;
    private Paint notifyPaint;
    /**
     * The arc is drawn only while this lies in (0, 1]; it is the fraction of a full turn, measured
     * clockwise from the top.
     */
    private float progress;
    /**
     * Set in onDraw only while it is not positive, taking that draw's inner radius, so the arc
     * band keeps that inner edge after the disc has grown or shrunk.
     */
    private float progressInnerRadius;
    private Paint progressPaint;
    private LinearGradient notifyShader;

    @Override
    public final void stopPress() {
        pressHelper.stop();
    }

    @Override
    public final void reset() {
        pressHelper.reset();
    }

    @Override
    public final void setPressSize(float size) {
        pressHelper.setSize(size);
    }

    @Override
    public void setLongPressingListener(LongPressHelper.LongPressingListener listener) {
        pressHelper.longPressingListener = listener;
    }

    protected Drawable icon = null;
    protected Drawable secondIcon = null;
    protected Drawable defaultIcon = null;
    protected float iconSize;
    protected float baseIconSize;
    protected float referenceWidth;
    protected float viewWidth;
    protected float center;
    /**
     * When false, the icon is rescaled on every draw, is never cached, and is drawn without offset
     * or iconAlpha.
     */
    protected boolean isForward = true;

    private float textSize;
    private String text;
    private int textColor;
    private boolean showOuterRing = true;
    private Paint ringPaint;
    private RectF ringRect;
    private float diameter;
    private RectF outerRingRect;
    private Interpolator fadeInInterpolator;
    private Interpolator fadeOutInterpolator;
    private final int fadeInDuration = 500;
    private final int fadeOutDuration = 500;
    /**
     * Replaced on each showText call; the set it replaces is cancelled first.
     */
    public AnimatorSet animSet;
    private Rect mainTextBounds;
    private Rect subTextBounds;
    private Paint mainTextPaint;
    private Paint subTextPaint;
    private float mainTextSize = DisplayUtils.toPxInt(15);
    private LinearGradient ringShader;
    private LinearGradient outerRingShader;
    private int gradientStartColor;
    private int gradientEndColor;
    private int notifyAlpha = 0;
    /**
     * Holds scaled icon bitmaps, keyed by the truncated icon coordinate, with the coordinate each
     * one was made for; it must be cleared whenever the source icon changes.
     */
    LookupMap<Integer, Pair3<Float, Bitmap>> iconCache = new LookupMap<>();
    private boolean showProgressArc;

    /**
     * loadAttributes must run before init, because init reads textColor and textSize into the text
     * paints.
     */
    public BounceButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
        init();
    }

    public BounceButton(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
        init();
    }

    public void setIcon(final Drawable icon) {
        // Compares references, so setting the same drawable again neither clears the cache nor
        // redraws.
        if (icon == this.icon) {
            return;
        }
        this.icon = icon;
        // The cached bitmaps were scaled from the old icon, so leaving them would keep drawing it.
        iconCache.clear();
        invalidate();
    }

    private void loadAttributes(final Context context, final AttributeSet attrs) {
        // The numbers below are positional indices into the BounceButton styleable array, each
        // paired with a fallback default.
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.BounceButton);
        // Typical reference width.
        referenceWidth = a.getDimension(10, 0f);
        // A referenceWidth of 0 turns off the width-based icon scaling in onLayout.
        iconSize = baseIconSize = a.getDimension(7, DisplayUtils.toPx(26f));
        icon = defaultIcon = a.getDrawable(4);
        secondIcon = a.getDrawable(5);
        showOuterRing = a.getBoolean(0, true);
        textSize = a.getDimensionPixelSize(3, DisplayUtils.toPxInt(12));
        textColor = a.getColor(2, defaultTextColor);
        text = a.getString(1);
        gradientStartColor = a.getColor(9, defaultGradientStart);
        gradientEndColor = a.getColor(8, defaultGradientEnd);
        showProgressArc = a.getBoolean(11, true);
        a.recycle();
    }

    private void init() {
        // fillPaint
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        // ringPaint
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStyle(Paint.Style.STROKE);

        // bgPaint
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.STROKE);

        // progressPaint
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // notify Paint
        notifyPaint = new Paint();
        notifyPaint.setAntiAlias(true);
        notifyPaint.setStyle(Paint.Style.STROKE);

        // text paint
        mainTextPaint = new TextPaint();
        mainTextPaint.setAntiAlias(true);
        mainTextPaint.setColor(textColor);
        // This size is overwritten on every onDraw with mainTextSize times the current scale.
        mainTextPaint.setTextSize(DisplayUtils.toPxInt(16));

        subTextPaint = new TextPaint();
        subTextPaint.setAntiAlias(true);
        subTextPaint.setColor(textColor);
        subTextPaint.setTextSize(textSize);

        // working rect
        outerRingRect = new RectF();
        ringRect = new RectF();

        mainTextBounds = new Rect();
        subTextBounds = new Rect();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Clamps the press radius to half of maxSize. For example, with maxSize 90 and radius 50
        // the disc is drawn at 45.
        final float innerRadius = pressHelper.radius > pressHelper.maxSize / 2f ?
                pressHelper.maxSize / 2f : pressHelper.radius;
        final float maxRadius = diameter / 2;

        // A circle stroked at innerRadius + w/2 with width w fills the ring from innerRadius out
        // to maxRadius. With maxRadius 48 and innerRadius 30, w is 18, the circle radius is 39,
        // and it covers 30 to 48.
        float bgStrokeWidth = maxRadius - innerRadius;

        // background circle at long press started.
        bgPaint.setStrokeWidth(bgStrokeWidth);
        bgPaint.setColor(bgColor);
        canvas.drawCircle(center, center, bgStrokeWidth / 2 + innerRadius, bgPaint);

        if (progressInnerRadius <= 0) {
            progressInnerRadius = innerRadius;
        }

        // progress
        if (showProgressArc && progress > 0 && progress <= 1) {
            // The rectangle's radius is the midpoint between progressInnerRadius and maxRadius, so
            // a stroke as wide as the band fills it. Starting at -90 puts the start at the top,
            // and progress 0.25 sweeps 90 degrees.
            RectF rect = new RectF(center - (progressInnerRadius + (maxRadius - progressInnerRadius) / 2),
                    center - (progressInnerRadius + (maxRadius - progressInnerRadius) / 2),
                    center + (progressInnerRadius + (maxRadius - progressInnerRadius) / 2),
                    center + (progressInnerRadius + (maxRadius - progressInnerRadius) / 2));
            progressPaint.setStrokeWidth(maxRadius - progressInnerRadius);
            progressPaint.setColor(progressColor);
            canvas.drawArc(rect, -90, progress * 360, false, progressPaint);
        }


        // notify circle
        if (notifyAlpha > 0) {
            // Fills the same band as the grey background, using the horizontal gradient;
            // notifyAlpha is driven by the showText animators.
            notifyPaint.setStrokeWidth(bgStrokeWidth);
            notifyPaint.setShader(notifyShader);
            notifyPaint.setAlpha(notifyAlpha);
            canvas.drawCircle(center, center, bgStrokeWidth / 2 + innerRadius, notifyPaint);
        }

        // inner ring
        ringRect.set(center - maxRadius, center - maxRadius, center + maxRadius, center + maxRadius);
        // A thin ring on the outer edge with a vertical gradient; the same paint is reused with a
        // different shader for the outer ring.
        ringPaint.setShader(ringShader);
        canvas.drawArc(ringRect, 0, 360, false, ringPaint);

        // outer ring
        if (showOuterRing) {
            // Sits one stroke width outside the inner ring and is drawn only when the attribute
            // enables it.
            outerRingRect.set(center - maxRadius - strokeWidth, center - maxRadius - strokeWidth,
                    center + maxRadius + strokeWidth, center + maxRadius + strokeWidth);
            ringPaint.setShader(outerRingShader);
            canvas.drawArc(outerRingRect, 0, 360, false, ringPaint);
        }

        // shadow
        final float bgSize = pressHelper.baseSize / 2f;
        // bgSize is the disc's base radius, and scale is the current radius divided by it. With
        // baseSize 80 and innerRadius 30, bgSize is 40 and scale is 0.75; icon and text both scale
        // by this.
        float scale = innerRadius / bgSize;

        bgPaint.setStrokeWidth(strokeWidth);
        bgPaint.setColor(borderColor);
        // The border circle is shifted down by one stroke width to look like a shadow under the
        // white disc.
        canvas.drawCircle(center, center + strokeWidth, innerRadius - strokeWidth / 2, bgPaint);

        // background
        fillPaint.setColor(fillColor);
        canvas.drawCircle(center, center, innerRadius, fillPaint);

        // icon
        if (icon != null) {
            // The icon must be a BitmapDrawable; any other drawable type fails this cast.
            final Bitmap bitmap = ((BitmapDrawable) icon).getBitmap();

            float offsetFactor = iconOffsetFactor;

            // the gap between center of view and icon edge
            float gap = bgSize - iconSize / 2;

            float iconCoord = center - iconSize / 2 * scale;
            // gap is bgSize minus half the icon size, so at scale 1 a factor of 1 moves the icon's
            // right edge to centre + bgSize; a factor of -1 mirrors that to the left.
            float offset = offsetFactor * gap;

            // Draws only while the scaled icon's top-left corner is inside the view.
            if (iconCoord > 0) {
                // Truncating the coordinate to an int lets nearby scales share one cached bitmap;
                // on a cache hit, the stored coordinate is used rather than the current one.
                int key = (int) (iconCoord * (isForward ? 1 : -1));
                if (!isForward) {
                    final Bitmap iconBitmap = BitmapUtil2.scale(bitmap, iconSize * scale, iconSize * scale);
                    canvas.drawBitmap(iconBitmap, iconCoord, iconCoord, fillPaint);
                } else {
                    // The icon alpha is applied through fillPaint, which is reset by
                    // setColor(fillColor) at the start of the next draw.
                    fillPaint.setAlpha(iconAlpha);
                    if (!iconCache.containsKey(key)) {
                        final Bitmap iconBitmap = BitmapUtil2.scale(bitmap, iconSize * scale,
                                iconSize * scale);
                        canvas.drawBitmap(iconBitmap, iconCoord + offset,
                                iconCoord, fillPaint);
                        if (isForward) {
                            iconCache.put(key, Pair3.create(iconCoord, iconBitmap));
                        }
                    } else {
                        canvas.drawBitmap(iconCache.get(key).second,
                                iconCache.get(key).first + offset,
                                iconCache.get(key).first, fillPaint);
                    }
                }
            }
        }

        // text
        if (!TextUtils.isEmpty(text) && textAlpha > 0) {
            // All characters except the last are drawn with the main paint, and the last with the
            // smaller sub paint; for "99+", "99" is main and "+" is sub. Both sizes follow the
            // disc scale.
            mainTextPaint.setTextSize(mainTextSize * scale);
            mainTextPaint.setAlpha(textAlpha);
            mainTextPaint.setTypeface(mainTypeface);
            mainTextPaint.getTextBounds(text, 0, text.length() - 1, mainTextBounds);

            subTextPaint.setTextSize(textSize * scale);
            subTextPaint.setTypeface(subTypeface);
            subTextPaint.setAlpha(textAlpha);
            subTextPaint.getTextBounds(text, text.length() - 1, text.length(), subTextBounds);

            // Centres the combined width of both parts plus the spacing. The baseline sits half
            // the main text height below the centre, raised by one stroke width.
            float coordX = center - (mainTextBounds.width() + subTextBounds.width() +
                    textSpacing) / 2;
            float coordY = center + mainTextBounds.height() / 2f - strokeWidth;

            // Works like the icon's gap: a textOffsetFactor of -1 shifts the text left by this
            // amount, and 0 leaves it centred.
            float gap = bgSize - (mainTextBounds.width() + subTextBounds.width() + textSpacing) / 2;
            float offset = textOffsetFactor * gap;

            canvas.drawText(text, 0, text.length() - 1, coordX + offset, coordY, mainTextPaint);
            coordX += mainTextBounds.width();
            canvas.drawText(text, text.length() - 1, text.length(), coordX + textSpacing + offset,
                    coordY, subTextPaint);
        }
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top,
            final int right, final int bottom) {
        viewWidth = getWidth();

        // reset icon size relative to the view size.
        if (referenceWidth != 0) {
            // Scales the icon with the view. For example, a view 120 wide with referenceWidth 60
            // doubles a 26dp base size.
            iconSize = (viewWidth / referenceWidth) * baseIconSize;
        }
        diameter = viewWidth - DisplayUtils.toPx(4f);

        center = viewWidth / 2;
        // The press disc may grow to 8/9 of the ring diameter; a 90px diameter allows 80.
        pressHelper.setMaxSize(diameter - diameter / 9);

        // working shader
        notifyShader = new LinearGradient(0, 0, diameter, 0,
                gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
        ringShader = new LinearGradient(0, 0, 0, diameter, ringGradientStart, ringGradientEnd,
                Shader.TileMode.CLAMP);
        outerRingShader = new LinearGradient(0, 0, 0, diameter + 2 * strokeWidth,
                outerGradientStart, outerGradientEnd, Shader.TileMode.CLAMP);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setProgress(float progress) {
        // An exact float comparison skips redrawing when the value has not changed.
        if (this.progress == progress) {
            return;
        }
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both dimensions come from the width spec, so the view is always square and the height
        // spec is ignored; an UNSPECIFIED width measures as 0.
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(widthMeasureSpec));
    }

    private static int measureSize(final int measureSpec) {
        final int mode = MeasureSpec.getMode(measureSpec);
        final int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
            return size;
        } else {
            return 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The press helper sees each event first; if it declines, the event is left unconsumed and
        // the superclass never gets it.
        if (!pressHelper.handleTouchEvent(event)) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    // animator params
    private float iconOffsetFactor = 0;
    /**
     * Animated state read by onDraw: offset factors move content sideways in units of its gap, and
     * alphas run from 0 to 255.
     */
    private float textOffsetFactor = 0;
    private int textAlpha = 0;
    private int iconAlpha = 255;
    /**
     * The style values are Android's BOLD_ITALIC (3) for the main text and BOLD (1) for the sub
     * text.
     */
    private Typeface mainTypeface = Typeface.create(Typeface.DEFAULT, 3);
    private Typeface subTypeface = Typeface.create(Typeface.DEFAULT, 1);

    @Keep
    public void setNotifyCircleAlpha(int value) {
        notifyAlpha = value;
        invalidate();
    }

    @Keep
    public void setIconAlpha(int value) {
        iconAlpha = value;
        invalidate();
    }

    @Keep
    public void setIconOffsetFactor(float value) {
        iconOffsetFactor = value;
        invalidate();
    }

    @Keep
    public void setTextOffsetFactor(float value) {
        textOffsetFactor = value;
        invalidate();
    }

    @Keep
    public void setTextAlpha(int value) {
        textAlpha = value;
        invalidate();
    }

    /**
     * Swaps the text immediately, without the fade animation.
     */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public final void showText(String text, long delay) {
        // The interpolators are created once, on the first call, and the static update methods
        // read them later.
        if (fadeInInterpolator == null) {
            fadeInInterpolator = BezierInterpolators.create(0, 0, 0.5f, 1);
            fadeOutInterpolator = BezierInterpolators.create(0.5f, 0, 1, 1);
        }

        this.text = text;
        ValueAnimator reset = ValueAnimator.ofFloat(0, 1).setDuration(500);
        reset.removeAllUpdateListeners();
        reset.addUpdateListener(new FadeInUpdateListener(this));


        // Total run after the start delay: reset 500 ms, fade in 500 ms, fade out after a further
        // 1500 ms wait for 500 ms, then restore 500 ms, making 3500 ms.
        ObjectAnimator fadeIn = ObjectAnimator.ofInt(this, "notifyCircleAlpha", 0,
                255);
        fadeIn.setInterpolator(fadeOutInterpolator);
        fadeIn.setDuration(fadeInDuration);
        ObjectAnimator fadeOut = ObjectAnimator.ofInt(this, "notifyCircleAlpha", 255,
                0);
        fadeOut.setInterpolator(fadeInInterpolator);
        fadeOut.setDuration(fadeOutDuration);
        long textDisplayDuration = 1000;
        fadeOut.setStartDelay(fadeInDuration + textDisplayDuration);

        ValueAnimator restore = ValueAnimator.ofFloat(0, 1)
                .setDuration(fadeInDuration);
        restore.removeAllUpdateListeners();
        restore.addUpdateListener(new FadeOutUpdateListener(this));
        restore.setStartDelay(0);

        if (animSet != null) {
            // Cancelling fires the old set's onAnimationCancel, which puts the alphas and icon
            // offset back to their rest values before the new set starts.
            animSet.cancel();
        }
        animSet = new AnimatorSet();
        animSet.playSequentially(reset, fadeIn, fadeOut, restore);
        animSet.removeAllListeners();
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationStart(final Animator animation) {
            }

            @Override
            public final void onAnimationRepeat(final Animator animation) {
            }

            @Override
            public final void onAnimationCancel(Animator animation) {
                // Returns to the rest state of icon shown and notification and text hidden;
                // textOffsetFactor is not reset here.
                notifyAlpha = 0;
                textAlpha = 0;
                iconAlpha = 255;
                iconOffsetFactor = 0;
                invalidate();
            }

            @Override
            public final void onAnimationEnd(final Animator animation) {
            }
        });
        animSet.setStartDelay(delay);
        animSet.start();
    }

    public static void onFadeInUpdate(BounceButton bounceButton, ValueAnimator animation) {
        // As fraction goes from 0 to 1, the icon fades and slides right while the text fades in
        // from the left. At fraction 0.5, both alphas are 127 and textOffsetFactor is -0.5.
        final float animProgress = (Float) animation.getAnimatedValue();
        final float fraction = bounceButton.fadeInInterpolator.getInterpolation(animProgress);
        bounceButton.iconAlpha = (int) (255 * (1 - fraction));
        bounceButton.iconOffsetFactor = fraction;
        bounceButton.textAlpha = (int) (255 * fraction);
        bounceButton.textOffsetFactor = fraction - 1;
        bounceButton.invalidate();
    }

    public static void onFadeOutUpdate(BounceButton bounceButton, ValueAnimator animation) {
        // The reverse swap: the text fades and slides right while the icon returns from the left,
        // its offset moving from -1 to 0 and its alpha from 0 to 255.
        final float animProgress = (Float) animation.getAnimatedValue();
        final float fraction = bounceButton.fadeOutInterpolator.getInterpolation(animProgress);
        bounceButton.textAlpha = (int) (255 * (1 - fraction));
        bounceButton.textOffsetFactor = fraction;
        bounceButton.iconAlpha = (int) (255 * fraction);
        bounceButton.iconOffsetFactor = fraction - 1;
        bounceButton.invalidate();
    }
}
