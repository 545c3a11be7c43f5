/*
 * Mutable state shared by ShimmerView and its listeners. init must run before paint, bounds or
 * matrix are used. The duration is static, so a single value serves every instance.
 */
package app.model;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;

public final class ShimmerState {

  public static long shimmerDuration = 350;
  Paint paint;
  Matrix matrix;
  Shader shader;
  Rect bounds;
  public float progress;
  ValueAnimator.AnimatorUpdateListener updateListener;
  int gradientRadius;
  public float unusedOffset;
  public ValueAnimator animator;
  int mHeight;
  int mWidth;
  public int repeatCount;
  /**
   * ShimmerView's init overwrites all four of these colours.
   */
  int[] gradientColors = new int[]{1291845631, -1, -1, 1291845631};
  int tiltAngle = 45;
  Point center = new Point();

  public ShimmerState() {
  }

  public final void init() {
    paint = new Paint();
    bounds = new Rect();
    matrix = new Matrix();
  }

  public static void setShimmerDuration(long duration) {
    shimmerDuration = duration;
  }
}
