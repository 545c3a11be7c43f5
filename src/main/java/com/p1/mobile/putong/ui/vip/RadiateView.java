/*
 * Draws a rounded card filled with a top-to-bottom linear gradient and, over it, eight 15-degree
 * pie wedges 45 degrees apart, painted with a radial gradient and turned by rotateAngle. Sizes
 * come from the screen dimensions in the constructor. setCenter installs the shader and moves the
 * wedge rectangle to the center, and setVisualRect recenters the card rectangle on that point, so
 * setCenter should come first. The two static helpers take ValueAnimator updates: one grows the
 * card outward from baseRect, the other slides the wedges down from baseArcRect. Running animators
 * are cancelled on detach.
 */
package com.p1.mobile.putong.ui.vip;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Keep;
import android.util.AttributeSet;
import android.view.View;

import app.model.ViewUtils;
public class RadiateView
    extends View {

    /**
     * Starts at (0, 0) until setCenter; setVisualRect casts these floats to int when centering the
     * card.
     */
    float[] center = new float[2];  // x轴和y轴中心点
    private int innerColor;         // 径向渐变内部颜色
    private int outerColor;         // 径向渐变外部颜色
    private float[][] arcAngles;    // 8个扇形角度.
    private float radius;           // 径向渐变半径
    private Paint paint;
    Rect baseRect;                  // 卡片宽高参照
    RectF baseArcRect;              // 下滑动画中的参照矩形.
    Rect animatedRect;              // 缩放动画中计算出的卡片范围
    RectF arcRect; //提供绘制8个扇面形状的范围
    Rect visualRect;                // 实际绘制卡片范围的矩形
    @Keep
    public float rotateAngle;       // 雷达式渐变旋转角度.
    private Rect previousVisualRect; // 记录前一次绘制卡片的范围矩形

    /** 卡片背景渐变颜色 */
    private int gradientStartColor;
    private int gradientEndColor;
    /** 卡片圆角半径 */
    private int cardRadius;
    private GradientDrawable cardDrawable;

    int screenWidth;
    int screenHeight;

    ValueAnimator expandAnimator;
    ValueAnimator moveAnimator;

    public RadiateView(Context context) {
        this(context, null);
    }

    public RadiateView(Context context, AttributeSet attrs){
        this(context, attrs,-1);
    }

    public RadiateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        arcAngles = new float[8][2];
        animatedRect = new Rect();
        baseRect = new Rect();
        baseArcRect = new RectF();
        arcRect = new RectF();
        visualRect = new Rect();
        rotateAngle = 0;
        innerColor = Color.parseColor("#00FFFFFF");
        outerColor = Color.parseColor("#20FFFFFF");
        previousVisualRect = new Rect();
        paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        // SRC_ATOP composites each wedge only where pixels are already drawn, such as the card
        // drawn before them.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        screenWidth = ViewUtils.getScreenWidth();
        screenHeight = ViewUtils.getScreenHeight();
        // Radius is the distance from the screen center to a corner of a box half the width by 0.6
        // of the height; for 1080x1920 that is sqrt(540² + 1152²) ≈ 1272.3, so arcRect spans from
        // 540 − 1272.3 = −732.3 to 1812.3 horizontally, with the int halving rounding odd widths
        // down.
        radius = (float) Math.sqrt(screenWidth * 0.5f * (screenWidth * 0.5f) + screenHeight * 0.6f * (screenHeight * 0.6f));
        //以屏幕中心和半径确定扇形范围
        arcRect.left = screenWidth / 2 - radius;
        arcRect.right = screenWidth / 2 + radius;
        arcRect.top = screenHeight / 2 - radius;
        arcRect.bottom = screenHeight / 2 + radius;

        cardDrawable = new GradientDrawable();
        cardDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        cardDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        // Both colors and the corner radius are still 0 here, so the card has no visible fill
        // until setGradientColor and setCardRadius are called.
        cardDrawable.setColors(new int[]{gradientStartColor, gradientEndColor});
        cardDrawable.setCornerRadius(cardRadius);

        initArcAngles();
        // These fields point at the same Rect and RectF objects, so changes through either name
        // are seen by both.
        cardRect = baseRect;
        animRect = animatedRect;
        revealRect = visualRect;
        cardRoundRect = baseArcRect;
        animRoundRect = arcRect;
        viewWidth = screenWidth;
        viewHeight = screenHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Bounds are copied only when the last setVisualRect changed the rectangle; until one
        // does, the drawable keeps its initial bounds.
        if (!previousVisualRect.equals(visualRect)) {
            cardDrawable.setBounds(visualRect);
        }
        cardDrawable.draw(canvas);
        for (int i = 0; i < arcAngles.length; i++) {
            // Each wedge starts at its base angle plus rotateAngle and sweeps 15 degrees, with
            // true closing it to the center like a pie slice.
            canvas.drawArc(arcRect, arcAngles[i][0] + rotateAngle, 15 , true , paint);
        }
    }

    private void  initArcAngles() {
        for (int i = 0; i < arcAngles.length ; i++) {
            // For i = 2 the start is 82.5, so the 15-degree sweep ends at 97.5 and the wedge is
            // centered on 90 degrees.
            arcAngles[i][0] = i * 45 - 7.5f;
            arcAngles[i][1] = i * 45 + 7.5f;
        }
    }

    public void setVisualRect(Rect visualRect0) {
        // 将绘制范围的中心移到center
        previousVisualRect.set(visualRect);
        visualRect.set(visualRect0);
        // With center (540, 960) and input (0, 0, 200, 100), whose center is (100, 50), the offset
        // (440, 910) gives (440, 910, 640, 1010); only the size of the input is kept.
        int offsetX = (int) center[0] - visualRect.centerX();
        int offsetY = (int) center[1] - visualRect.centerY();
        visualRect.offset(offsetX, offsetY);

        if (!previousVisualRect.equals(visualRect))
            invalidate();
    }
    public void setCenter(int x , int y) {
        center[0] = x;
        center[1] = y;
        // A new shader is built on every call, running from innerColor at the center to outerColor
        // at radius and clamped beyond.
        Shader radialGradient = new RadialGradient(center[0], center[1], radius, innerColor, outerColor, Shader.TileMode.CLAMP);
        paint.setShader(radialGradient);
        // Moves arcRect so its center lands on the new center while keeping its size.
        arcRect.offset(center[0] - arcRect.centerX(), center[1] - arcRect.centerY());
        invalidate();
    }
    public void setGradientColor(int startColor, int endColor) {
        gradientStartColor = startColor;
        gradientEndColor = endColor;
        cardDrawable.setColors(new int[]{gradientStartColor, gradientEndColor});
        invalidate();
    }

    public void setCardRadius(int radius) {
        cardRadius = radius;
        cardDrawable.setCornerRadius(cardRadius);
        invalidate();
    }

    @Keep
    public float getRotateAngle() {
        return rotateAngle;
    }

    @Keep
    public void setRotateAngle(float degree) {
        // Redraws only when the angle actually changes.
        if (this.rotateAngle != degree) {
            this.rotateAngle = degree;
            invalidate();
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only animators that are assigned and still running are cancelled.
        if (expandAnimator != null && expandAnimator.isRunning()) {
            expandAnimator.cancel();
        }

        if (moveAnimator != null && moveAnimator.isRunning()) {
            moveAnimator.cancel();
        }
    }

    public static void applyInsetAnimation(RadiateView radiateView, int halfWidth, int halfHeight, ValueAnimator animation) {
        radiateView.animatedRect.set(radiateView.baseRect);
        // A negative inset grows the rectangle; a value of 1 with halfWidth 100 widens it by 100
        // on each side, and setVisualRect then recenters it.
        radiateView.animatedRect.inset(-(int) (halfWidth * (Float) animation.getAnimatedValue()),
                -(int) (halfHeight * (Float) animation.getAnimatedValue()));
        radiateView.setVisualRect(radiateView.animatedRect);
    }

    public static void applyOffsetAnimation(RadiateView radiateView, float loadingViewTransY, ValueAnimator animation) {
        // arcRect is reset from baseArcRect on every frame, so the offset is absolute rather than
        // cumulative; value 0.5 with loadingViewTransY 400 puts it 200 pixels below baseArcRect,
        // while the shader keeps its old center.
        radiateView.arcRect.set(radiateView.baseArcRect);
        radiateView.arcRect.offset(0, (Float) animation.getAnimatedValue() * loadingViewTransY);
        radiateView.invalidate();
    }

    // The intro screen's names (VipAnimationAct) for the rects and sizes above: the same objects.
    Rect cardRect;
    Rect animRect;
    Rect revealRect;
    RectF cardRoundRect;
    RectF animRoundRect;
    /**
     * Unlike the rectangles, these int fields hold copies of screenWidth and screenHeight taken in
     * the constructor, so later changes to either side are not shared.
     */
    int viewWidth;
    int viewHeight;
}
