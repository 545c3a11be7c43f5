/*
 * Draws a tilted gradient band that moves across the view as ShimmerState.progress grows. setSize
 * must run before the band can be drawn, because it builds the shader, and colour changes rebuild
 * the shader through setSize. ShimmerAnimatorListener writes progress and forwards each frame to
 * the updateListener installed on attach, which invalidates this view.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class ShimmerView extends View {

  public ShimmerState shimmerState;
  private int startColor = 16777215;
  private int endColor = -2130706433;

  public ShimmerView(Context context) {
    super(context);
    init();
  }

  public ShimmerView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    init();
  }

  public ShimmerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    init();
  }

  private void init() {
    shimmerState = new ShimmerState();
    shimmerState.init();
    // The colours run start, end, end, start, so the band's middle is the end colour and both
    // edges fade to the start colour.
    shimmerState.gradientColors[0] = startColor;
    shimmerState.gradientColors[1] = endColor;
    shimmerState.gradientColors[2] = endColor;
    shimmerState.gradientColors[3] = startColor;
  }

  public void setSize(int width, int height, int gradientRadius) {
    shimmerState.mWidth = width;
    shimmerState.mHeight = height;
    shimmerState.gradientRadius = gradientRadius;
    shimmerState.bounds.set(0, 0, width, height);
    shimmerState.center.x = shimmerState.mWidth / 2;
    shimmerState.center.y = shimmerState.mHeight / 2;
    // The gradient runs vertically across twice the radius around the centre. Height 100 and
    // radius 20 give y 30 to 70, with a solid middle from 48 to 52. CLAMP keeps the start colour
    // outside that range.
    shimmerState.shader = new LinearGradient(0.0f, (float) (shimmerState.center.y - shimmerState.gradientRadius), 0.0f, (float) (shimmerState.center.y + shimmerState.gradientRadius),
        shimmerState.gradientColors, new float[]{0.0f, 0.45f, 0.55f, 1.0f}, Shader.TileMode.CLAMP);
    shimmerState.paint.setShader(shimmerState.shader);
  }

  public void setShimmerColors(int startColor, int endColor) {
    this.startColor = startColor;
    this.endColor = endColor;
    shimmerState.gradientColors[0] = startColor;
    shimmerState.gradientColors[1] = endColor;
    shimmerState.gradientColors[2] = endColor;
    shimmerState.gradientColors[3] = startColor;
    // Before setSize there is no shader, and setSize picks up the new colours when it first builds
    // it.
    if (shimmerState.shader != null) {
      setSize(shimmerState.mWidth, shimmerState.mHeight, shimmerState.gradientRadius);
    }
  }

  public void setShimmerDuration(long duration) {
    // The duration is static, so this changes it for every ShimmerView.
    ShimmerState.setShimmerDuration(duration);
  }

  public void setRepeatCount(int repeatCount) {
    shimmerState.repeatCount = repeatCount;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    shimmerState.updateListener = new ShimmerUpdateListener(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    ShimmerState shimmerState = this.shimmerState;
    // A running animator is cancelled on detach, and the reference is dropped in every case.
    if (shimmerState.animator != null && shimmerState.animator.isRunning()) {
      shimmerState.animator.cancel();
      shimmerState.animator.removeAllUpdateListeners();
    }
    shimmerState.animator = null;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    ShimmerState shimmerState = this.shimmerState;
    // A progress of 0, or one above 1, draws nothing.
    if (shimmerState.progress > 0.0f && shimmerState.progress <= 1.0f) {
      shimmerState.matrix.reset();
      // The rotation tilts the band, and the translation moves its centre to progress times width
      // and height. For a 200 by 100 view at progress 1, the shift is (100, 50), which reaches the
      // bottom-right corner.
      shimmerState.matrix.setRotate((float) (-shimmerState.tiltAngle), (float) shimmerState.center.x, (float) shimmerState.center.y);
      shimmerState.matrix.postTranslate((shimmerState.progress * ((float) shimmerState.mWidth)) - ((float) shimmerState.center.x), (shimmerState.progress * ((float) shimmerState.mHeight)) - ((float
          ) shimmerState.center.y));
      // The matrix moves the shader, not the canvas, so the rectangle still fills the whole
      // bounds.
      shimmerState.paint.getShader().setLocalMatrix(shimmerState.matrix);
      canvas.drawRect(shimmerState.bounds, shimmerState.paint);
    }
  }
}
