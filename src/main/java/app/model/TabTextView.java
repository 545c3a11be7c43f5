package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The title of a tab: while showIndicator is set (the screen invalidates after setting it), a bar
 * in the text's colour is drawn under the text.
 */
public class TabTextView extends TextView {

  public boolean showIndicator;
  private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public TabTextView(Context context) {
    super(context);
  }

  public TabTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TabTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (showIndicator) {
      float density = getResources().getDisplayMetrics().density;
      float textWidth = getPaint().measureText(getText().toString());
      float cx = getWidth() / 2f;
      float width = Math.min(textWidth, 16 * density);
      indicatorPaint.setColor(getCurrentTextColor());
      canvas.drawRect(cx - width / 2, getHeight() - 3 * density, cx + width / 2, getHeight(), indicatorPaint);
    }
  }
}
