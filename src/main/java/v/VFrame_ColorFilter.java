package v;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that darkens what it shows while it is pressed.
 */
public class VFrame_ColorFilter extends FrameLayout {

  /** Black at alpha 48 of 255, drawn over the children while pressed. */
  private static final int PRESSED_FILTER = Color.argb(48, 0, 0, 0);

  public VFrame_ColorFilter(Context context) {
    super(context);
  }

  public VFrame_ColorFilter(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VFrame_ColorFilter(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (isPressed()) {
      canvas.drawColor(PRESSED_FILTER);
    }
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    invalidate();
  }
}
