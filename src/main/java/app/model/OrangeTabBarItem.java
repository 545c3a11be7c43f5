/*
 * Restyles RangeSeekBar<Integer> with one orange tint: each thumb drawable is tinted and
 * rasterized through toBitmap, and getActiveColor reports the same color.
 */
package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class OrangeTabBarItem
    extends RangeSeekBar<Integer>
{
  public OrangeTabBarItem(Context context) {
    super(context);
  }

  public OrangeTabBarItem(
      Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public OrangeTabBarItem(
      Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final Bitmap getThumbImage() {
    Drawable icon = getResources().getDrawable(
        2131233153);
    // Both thumbs are tinted with the same orange using SRC_IN, so only the drawable's shape
    // survives. getActiveColor returns the matching color.
    icon.setColorFilter(Color.parseColor("#eca241"),
        PorterDuff.Mode.SRC_IN);
    return toBitmap(icon);
  }

  /**
   * The pressed state uses its own drawable with the identical tint, so only the shape changes
   * when the thumb is pressed.
   */
  @Override
  public final Bitmap getThumbPressedImage() {
    Drawable icon = getResources().getDrawable(
        2131233154);
    icon.setColorFilter(Color.parseColor("#eca241"),
        PorterDuff.Mode.SRC_IN);
    return toBitmap(icon);
  }

  @Override
  public final int getActiveColor() {
    return Color.parseColor("#eca241");
  }

  /**
   * Renders a drawable at its intrinsic size. That size must be positive, since drawables
   * reporting -1, such as plain colors, make createBitmap throw. Opaque drawables (getOpacity()
   * equal to PixelFormat.OPAQUE, which is -1) get RGB_565; all others get ARGB_8888 to keep alpha.
   */
  static Bitmap toBitmap(Drawable drawable) {
    Bitmap bitmap = Bitmap.createBitmap(
        drawable.getIntrinsicWidth(),
        drawable.getIntrinsicHeight(),
        drawable.getOpacity() != -1 ?
            Bitmap.Config.ARGB_8888 :
            Bitmap.Config.RGB_565);
    Canvas canvas = new Canvas(bitmap);
    // draw paints into the drawable's bounds, so they are set to cover the whole bitmap first.
    drawable.setBounds(0, 0,
        drawable.getIntrinsicWidth(),
        drawable.getIntrinsicHeight());
    drawable.draw(canvas);
    return bitmap;
  }
}
