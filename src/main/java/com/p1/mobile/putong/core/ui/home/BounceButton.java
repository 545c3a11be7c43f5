/*
 * Draws a round pressable button: a colored band around a white body with a centered icon, an
 * optional progress arc, an optional gradient glow band, and a two-style text label that can trade
 * places with the icon. onLayout derives the diameter, center and gradients from the view width
 * and hands a body size to pressController, whose current radius onDraw reads on each frame so the
 * body can shrink and grow on press. startAnimation chains animators that write the alpha and
 * offset fields onDraw reads, and each write is followed by invalidate. Scaled icon bitmaps are
 * cached by position and dropped whenever the icon or the view size changes.
 */
package com.p1.mobile.putong.core.ui.home;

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
import android.view.View;
import android.view.animation.Interpolator;

import common.AttrIds;
import common.BitmapScaler;
import app.model.CollectionUtils;
import app.model.ColorUtils;
import common.DensityUtils;
import common.FilterResult;
import common.InUpdateListener;
import common.InterpolatorFactory;
import common.KeyedCache;
import common.OutUpdateListener;
import common.PressableView;
import common.PressController;

public class BounceButton extends PressableView {

    private final String tag = getClass().getSimpleName();
    /**
     * Color of the band drawn between the body edge and half the diameter; it is public, so
     * callers can change it and the next draw picks it up.
     */
    public int ringColor = ColorUtils.parseColor("#efede8");
    private final int ringGradientStart = ColorUtils.parseColor("#1f979797");
    private final int ringGradientEnd = ColorUtils.parseColor("#00979797");
    private final int shadowGradientStart = ColorUtils.parseColor("#00ffffff");
    private final int shadowGradientEnd = ColorUtils.parseColor("#85ffffff");
    private final int fillColor = ColorUtils.parseColor("#ffffff");
    private final int strokeColor = ColorUtils.parseColor("#D8D8D8");
    private final int defaultTextColor = ColorUtils.parseColor("#f53087");
    private final int defaultGradientStart = ColorUtils.parseColor("#f53087");
    private final int defaultGradientEnd = ColorUtils.parseColor("#fe537b");
    private final int progressColor = ColorUtils.parseColor("#ec553f");

    // paints
    protected Paint fillPaint;
    private Paint ringPaint;
    private Paint glowPaint;
    private Paint borderPaint;
    private Paint progressPaint;
    private Paint labelPaint;
    private Paint subtextPaint;

    // rects & shaders
    private LinearGradient ringGradient;
    private LinearGradient shadowGradient;
    private LinearGradient horizontalGradient;
    private RectF ringRect;
    private RectF shadowRect;

    // center & radius
    protected float viewWidth;
    protected float centerY;
    private float diameter;
    /**
     * Used for the outer ring, for the body outline, for pushing the shadow ring outward and for
     * shifting the body outline down.
     */
    protected float strokeWidth = DensityUtils.dpToPx(1.0F);
    protected Drawable icon = null;
    protected Drawable altIcon = null;
    protected Drawable defaultIcon = null;
    private int gradientStartColor, gradientEndColor;
    /**
     * Set to the body radius on the first draw and never updated after that, so the progress band
     * keeps one width while the body animates.
     */
    private float innerRadius;
    /**
     * baseSize is the icon edge at normal body size; onLayout rescales it from iconSize whenever
     * referenceWidth is non-zero.
     */
    protected float baseSize, referenceWidth;
    protected float iconSize;

    // cache
    KeyedCache<Integer, FilterResult<Float, Bitmap>> bitmapCache = new KeyedCache<>();
    protected boolean cacheEnabled = true;
    private boolean progressEnabled;
    private boolean shadowEnabled = true;
    private float progress;
    private float subtextSize;
    private int textColor;
    public AnimatorSet animatorSet;
    private String text;
    private Rect subtextBounds, textBounds;
    private Typeface boldItalicTypeface, boldTypeface;
    private Interpolator fadeInInterpolator, fadeOutInterpolator;
    // 0 ~ 255
    private int notifyCircleAlpha = 0;

    // 0.0 ~ 1.0
    private float textOffsetFactor = 0f;

    // 0.0 ~ 1.0
    private float iconOffsetFactor = 0f;

    // 0 ~ 255
    private int iconAlpha = 255;
    private int textAlpha = 0;
    private float textSize = DensityUtils.dpToPxInt(15);
    private static final float textGap = DensityUtils.dpToPx(3f);

    private final int fadeDuration = 500;
    private final int pulseDuration = 500;

    public BounceButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // readAttributes must run first because initPaints reads textColor and subtextSize from
        // it.
        readAttributes(context, attrs);
        initPaints();
    }

    public BounceButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
        initPaints();
    }

    public void setIcon(Drawable icon) {
        if (icon == this.icon) return;
        this.icon = icon;
        // Cached bitmaps were scaled from the previous icon, so they can't be reused.
        bitmapCache.clear();
        invalidate();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.Styleable.BounceButton);
        referenceWidth = a.getDimension(AttrIds.Styleable.BounceButton_referenceWidth, 0);
        // iconSize keeps the attribute value so onLayout can derive baseSize from it again on
        // every layout.
        baseSize
                = iconSize
                = a.getDimension(AttrIds.Styleable.BounceButton_iconSize, DensityUtils.dpToPx(26.0F));
        icon = defaultIcon = a.getDrawable(AttrIds.Styleable.BounceButton_icon);
        altIcon = a.getDrawable(AttrIds.Styleable.BounceButton_altIcon);
        shadowEnabled = a.getBoolean(AttrIds.Styleable.BounceButton_shadowEnabled, true);
        subtextSize = a.getDimensionPixelSize(AttrIds.Styleable.BounceButton_subtextSize, DensityUtils.dpToPxInt(12));
        textColor = a.getColor(AttrIds.Styleable.BounceButton_textColor, defaultTextColor);
        text = a.getString(AttrIds.Styleable.BounceButton_text);
        gradientStartColor = a.getColor(AttrIds.Styleable.BounceButton_gradientStartColor, defaultGradientStart);
        gradientEndColor = a.getColor(AttrIds.Styleable.BounceButton_gradientEndColor, defaultGradientEnd);
        progressEnabled = a.getBoolean(AttrIds.Styleable.BounceButton_progressEnabled, true);
        a.recycle();
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStyle(Paint.Style.STROKE);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        glowPaint = new Paint();
        glowPaint.setAntiAlias(true);
        glowPaint.setStyle(Paint.Style.STROKE);

        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(textColor);
        labelPaint.setTextSize(DensityUtils.dpToPxInt(16));

        subtextPaint = new TextPaint();
        subtextPaint.setAntiAlias(true);
        subtextPaint.setColor(textColor);
        subtextPaint.setTextSize(subtextSize);

        shadowRect = new RectF();
        ringRect = new RectF();

        subtextBounds = new Rect();
        textBounds = new Rect();

        boldItalicTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
        boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // pressController's radius changes while pressed; it is capped at half of fullSize so the
        // body never passes that bound.
        float radius = Math.min(pressController.radius, pressController.fullSize / 2.0F);
        // Width of the band from the body edge out to half the diameter, e.g. diameter 92 and
        // radius 40 give 6, and a 6px stroke centered at 43 covers radii 40 to 46.
        float paddingSize = (diameter / 2 - radius);
        borderPaint.setStrokeWidth(paddingSize);
        borderPaint.setColor(ringColor);
        canvas.drawCircle(centerY, centerY, radius + paddingSize / 2, borderPaint);

        if (innerRadius <= 0) innerRadius = radius;
        // The arc is drawn only for progress in (0, 1]; 0, negatives and values above 1 skip it.
        if (progressEnabled && progress > 0 && progress <= 1) {
            // Square centered on the midpoint of the band between innerRadius and half the
            // diameter, so a stroke as wide as that band fills it.
            RectF oval = new RectF(
                    centerY - (innerRadius + (diameter / 2 - innerRadius) / 2),
                    centerY - (innerRadius + (diameter / 2 - innerRadius) / 2),
                    centerY + (innerRadius + (diameter / 2 - innerRadius) / 2),
                    centerY + (innerRadius + (diameter / 2 - innerRadius) / 2)
            );
            progressPaint.setStrokeWidth(diameter / 2 - innerRadius);
            progressPaint.setColor(progressColor);
            // Starts at the top (-90°) and sweeps clockwise, e.g. progress 0.25 sweeps 90°.
            canvas.drawArc(oval, -90, progress * 360, false, progressPaint);
        }

        // notifyCircleAlpha is 0 except during the animation in startAnimation, so the glow band
        // normally costs nothing.
        if (notifyCircleAlpha > 0) {
            glowPaint.setStrokeWidth(paddingSize);
            glowPaint.setShader(horizontalGradient);
            glowPaint.setAlpha(notifyCircleAlpha);
            canvas.drawCircle(centerY, centerY, radius + paddingSize / 2, glowPaint);
        }

        // draw ring outside with a vertical gradient
        ringRect.set(centerY - diameter / 2, centerY - diameter / 2, centerY
                + diameter / 2,
                centerY + diameter / 2);
        ringPaint.setShader(ringGradient);
        canvas.drawArc(ringRect, 0, 360, false, ringPaint);

        // draw ring inside shadow
        if (shadowEnabled) {
            // The shadow ring sits one strokeWidth outside the outer ring.
            shadowRect.set(centerY - diameter / 2 - strokeWidth, centerY
                    - diameter
                    / 2 - strokeWidth, centerY + diameter / 2 + strokeWidth,
                    centerY
                            + diameter / 2 + strokeWidth);
            ringPaint.setShader(shadowGradient);
            canvas.drawArc(shadowRect, 0, 360, false, ringPaint);
        }

        // Half the normal size, so scaleFactor is the live radius over the resting radius, e.g. 36
        // / 40 = 0.9 while pressed.
        final float baseDiamater = pressController.normalSize / 2.0F;
        final float scaleFactor = radius / baseDiamater;

        // draw body stroke
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setColor(strokeColor);
        // The outline is shifted down by strokeWidth and drawn before the fill, which covers it
        // except along the lower edge.
        canvas.drawCircle(centerY, centerY + strokeWidth, radius - strokeWidth / 2, borderPaint);

        // draw body
        fillPaint.setColor(fillColor);
        canvas.drawCircle(centerY, centerY, radius, fillPaint);

        // draw icon
        if (icon != null) {
            // The icon must be a BitmapDrawable; any other Drawable fails this cast.
            final Bitmap bitmap = ((BitmapDrawable) icon).getBitmap();
            // Left and top edge that centers the scaled icon, e.g. centerY 50, baseSize 40, scale
            // 0.9 gives 50 - 18 = 32.
            final float iconUnit = centerY - baseSize / 2 * scaleFactor;
            final float baseXOffset = baseDiamater - baseSize / 2;
            // Horizontal shift; a factor of 1 moves the icon right by the gap between its edge and
            // the resting body edge.
            final float offset = iconOffsetFactor * baseXOffset;
            // A non-positive edge means the scaled icon is at least as wide as the view, so
            // nothing is drawn.
            if (iconUnit > 0) {
                // Truncating to int lets sizes within one pixel share an entry; the cached branch
                // draws at the stored exact coordinate, not the current one.
                final Integer cacheKey = (int) (cacheEnabled ? iconUnit : -iconUnit);
                if (!cacheEnabled) {
                    // do not use cache
                    fillPaint.setAlpha(iconAlpha);
                    Bitmap scaledIcon = BitmapScaler.scale(
                            bitmap, baseSize * scaleFactor, baseSize * scaleFactor);
                    canvas.drawBitmap(scaledIcon, iconUnit + offset, iconUnit, fillPaint);
                } else {
                    // use cache
                    fillPaint.setAlpha(iconAlpha);
                    if (!bitmapCache.containsKey(cacheKey)) {
                        // bitmap cache not available, then put into cache
                        Bitmap scaledIcon = BitmapScaler.scale(
                                bitmap, baseSize * scaleFactor, baseSize * scaleFactor);
                        canvas.drawBitmap(scaledIcon, (iconUnit + offset), iconUnit, fillPaint);
                        if (cacheEnabled) {
                            bitmapCache.put(cacheKey, CollectionUtils.pairOf(iconUnit, scaledIcon));
                        }
                    } else {
                        // get from cache
                        final FilterResult<Float, Bitmap> pair = bitmapCache.get(cacheKey);
                        canvas.drawBitmap(pair.second, pair.first + offset, pair.first, fillPaint);
                    }
                }
            }
        }

        // All characters but the last are drawn in bold italic with labelPaint, and the last one
        // follows after textGap in bold with subtextPaint.
        if (!TextUtils.isEmpty(text) && textAlpha > 0) {
            // calculate measurement
            labelPaint.setTextSize(textSize * scaleFactor);
            labelPaint.setAlpha(textAlpha);
            labelPaint.setTypeface(boldItalicTypeface);
            labelPaint.getTextBounds(text, 0, text.length() - 1, textBounds);

            subtextPaint.setTextSize(subtextSize * scaleFactor);
            subtextPaint.setTypeface(boldTypeface);
            subtextPaint.setAlpha(textAlpha);
            subtextPaint.getTextBounds(text, text.length() - 1, text.length(), subtextBounds);
            // Left edge that centers the two parts plus the gap on the body.
            final float textUnit = centerY - ((float) textBounds.width() + subtextBounds.width()
                    + textGap) / 2;
            // Baseline that puts the label's measured height around the center, raised by
            // strokeWidth.
            final float baseY = centerY + textBounds.height() / 2.0F - strokeWidth;
            final float baseXOffset = baseDiamater - (((float) textBounds.width() + subtextBounds
                    .width()
                    + textGap) / 2);
            final float offset = textOffsetFactor * baseXOffset;

            // draw left part of the label
            canvas.drawText(text, 0, text.length() - 1, textUnit
                    + offset, baseY, labelPaint);
            // The subtext starts where the measured label ends, plus textGap.
            final float nextUnit = textUnit + textBounds.width();

            // draw right part of the subtext
            canvas.drawText(text, text.length() - 1, text.length(),
                    nextUnit + textGap + offset, baseY,
                    subtextPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Example: width 100 with 4dp = 8px gives diameter 92, center 50 and press size 92 - 92/9
        // ≈ 81.8; with referenceWidth 60 and iconSize 26, baseSize becomes 100/60*26 ≈ 43.3.
        viewWidth = this.getWidth();
        if (referenceWidth != 0) baseSize = viewWidth / referenceWidth * iconSize;
        // calculate center and radius
        diameter = viewWidth - DensityUtils.dpToPx(4.0F);
        centerY = viewWidth / 2;
        pressController.setSize(diameter - diameter / 9.0F);

        // recalculate gradient
        horizontalGradient = new LinearGradient(
                0, 0, diameter, 0,
                gradientStartColor, gradientEndColor,
                Shader.TileMode.CLAMP
        );

        ringGradient = new LinearGradient(
                0, 0, 0, diameter,
                ringGradientStart, ringGradientEnd,
                Shader.TileMode.CLAMP
        );

        shadowGradient = new LinearGradient(
                0, 0, 0, diameter + strokeWidth * 2, shadowGradientStart,
                shadowGradientEnd,
                Shader.TileMode.CLAMP
        );

        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cache keys are positions derived from the size, so old entries no longer match.
        bitmapCache.clear();
    }

    @Override
    public void setProgress(float progress) {
        // Equal values skip the redraw.
        if (this.progress == progress) return;
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int measuredWidth = resolveSize(widthMeasureSpec);
        // Both dimensions come from the width spec, which keeps the view square; onDraw relies on
        // that by using centerY for both x and y.
        final int measuredHeight = resolveSize(widthMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private static int resolveSize(int measureSpec) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        // UNSPECIFIED resolves to 0.
        return mode == View.MeasureSpec.AT_MOST
                || mode == View.MeasureSpec.EXACTLY ? size : 0;
    }

    // ******************************************************
    // TouchEvent Listeners: 点按事件监听器 
    // ******************************************************

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When pressController declines the event, false is returned and the superclass never sees
        // it.
        if (!pressController.handleTouchEvent(event)) return false;
        return super.onTouchEvent(event);
    }

    @Override
    public final void onPressStart() {
        pressController.pressStart();
    }

    @Override
    public final void onPressEnd() {
        pressController.pressEnd();
    }

    @Override
    public final void onPressProgress(float progress) {
        pressController.updateProgress(progress);
    }

    @Override
    public void setLongPressingListener(PressController.LongPressListener listener) {
        pressController.longPressListener = listener;
    }

    /**
     * Called by name through ObjectAnimator's "notifyCircleAlpha" property, so it must keep its
     * name.
     */
    @Keep
    public void setNotifyCircleAlpha(int alpha) {
        notifyCircleAlpha = alpha;
        invalidate();
    }

    @Keep
    public void setIconAlpha(int alpha) {
        this.iconAlpha = alpha;
        invalidate();
    }

    @Keep
    public void setIconOffsetFactor(float offsetFactor) {
        this.iconOffsetFactor = offsetFactor;
        invalidate();
    }

    @Keep
    public void setTextOffsetFactor(float offsetFactor) {
        this.textOffsetFactor = offsetFactor;
        invalidate();
    }

    @Keep
    public void setTextAlpha(int alpha) {
        textAlpha = alpha;
        invalidate();
    }

    public void setText(String textString) {
        this.text = textString;
        invalidate();
    }

    /**
     * Sets the text, then plays four steps in order: a 500 ms float animator, glow fade-in over
     * 500 ms, glow fade-out after a 1500 ms wait over 500 ms, then another 500 ms float animator;
     * about 3.5 s after delay.
     */
    public final void startAnimation(String textString, long delay) {
        // The interpolators are created on the first call only, so updateFadeIn and updateFadeOut
        // need startAnimation to have run once.
        if (fadeOutInterpolator == null) {
            // deceleration interpolator
            fadeOutInterpolator = InterpolatorFactory.cubicBezier(0f, 0f, 0.5f, 1f);
            fadeInInterpolator = InterpolatorFactory.cubicBezier(0.5f, 0f, 1f, 1f);
        }

        this.text = textString;
        
        final ValueAnimator fadeIn = ValueAnimator.ofFloat(0f, 1f);
        fadeIn.removeAllUpdateListeners();
        fadeIn.addUpdateListener(new InUpdateListener(this));
        fadeIn.setDuration(pulseDuration);
        final int maxAlpha = 255;
        final ObjectAnimator notifyCircleFadeIn = ObjectAnimator.ofInt(
                this, "notifyCircleAlpha", 0, maxAlpha
        );
        notifyCircleFadeIn.setInterpolator(fadeInInterpolator);
        notifyCircleFadeIn.setDuration(fadeDuration);

        final ObjectAnimator notifyCircleFadeOut = ObjectAnimator.ofInt(
                this, "notifyCircleAlpha", maxAlpha, 0
        );
        notifyCircleFadeOut.setInterpolator(fadeOutInterpolator);
        notifyCircleFadeOut.setDuration(fadeDuration);
        notifyCircleFadeOut.setStartDelay(1500);

        final ValueAnimator fadeOut = ValueAnimator.ofFloat(0f, 1f);
        fadeOut.removeAllUpdateListeners();
        fadeOut.addUpdateListener(new OutUpdateListener(this));
        fadeOut.setDuration(fadeDuration);
        fadeOut.setStartDelay(0);
        // Canceling a running set fires its cancel listener, which resets the fields before the
        // new set starts.
        if (animatorSet != null) animatorSet.cancel();
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(fadeIn, notifyCircleFadeIn, notifyCircleFadeOut, fadeOut);
        animatorSet.removeAllListeners();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            // Puts back the resting look (no glow or text, full icon at center); textOffsetFactor
            // is left as is, but the text is hidden while textAlpha is 0.
            @Override
            public void onAnimationCancel(Animator animation) {
                // reset 
                BounceButton.this.notifyCircleAlpha = 0;
                BounceButton.this.textAlpha = 0;
                BounceButton.this.iconAlpha = 255;
                BounceButton.this.iconOffsetFactor = 0f;
                invalidate();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.setStartDelay(delay);
        animatorSet.start();
    }

    /**
     * Sends the icon out and the text in: at 0 the icon is opaque and centered and the text is
     * hidden one travel to the left; at 1 the icon is gone one travel to the right and the text is
     * opaque and centered.
     */
    public static void updateFadeOut(final BounceButton o, ValueAnimator animation) {
        float ratio = (Float) animation.getAnimatedValue();
        float interpolationValue = o.fadeOutInterpolator.getInterpolation(ratio);
        o.iconAlpha = (int) (255 * (1 - interpolationValue));
        o.iconOffsetFactor = interpolationValue;
        o.textAlpha = (int) (255 * interpolationValue);
        o.textOffsetFactor = (interpolationValue - 1);
        o.invalidate();
    }

    /**
     * The reverse swap: at 0 the text is opaque and centered and the icon is hidden one travel to
     * the left; at 1 the text is gone to the right and the icon is opaque and centered.
     */
    public static void updateFadeIn(final BounceButton o, ValueAnimator animation) {
        float ratio = (Float) animation.getAnimatedValue();
        float interpolationValue = o.fadeInInterpolator.getInterpolation(ratio);
        o.textAlpha = (int) (255 * (1 - interpolationValue));
        o.textOffsetFactor = interpolationValue;
        o.iconAlpha = (int) (255 * interpolationValue);
        o.iconOffsetFactor = (interpolationValue - 1);
        o.invalidate();
    }

}
