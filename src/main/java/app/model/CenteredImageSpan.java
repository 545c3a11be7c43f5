/*
 * ImageSpan that sets the line's font metrics from its drawable's height and draws the drawable
 * centered between the line's top and bottom, so the text baseline has no effect on where it sits.
 */
package app.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan
  extends ImageSpan
{
  public CenteredImageSpan(Drawable drawable)
  {
    super(drawable);
  }
  
  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
  {
    // The width is the drawable's right bound, so a drawable with no bounds set reports 0. With a
    // drawable 40 high and a font 20 high, centerY is 20 and fontCenterY is 10, so ascent and top
    // become -25 and descent and bottom become 15.
    Drawable drawable = getDrawable();
    Rect drawableBounds = drawable.getBounds();
    if (fm != null)
    {
      Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
      int fontHeight = fmPaint.bottom - fmPaint.top;
      int drHeight = drawableBounds.bottom - drawableBounds.top;
      int centerY = drHeight / 2;
      int fontCenterY = fontHeight / 2;
      int offsetY = centerY - fontCenterY / 2;
      int top = -(centerY + fontCenterY / 2);
      fm.ascent = top;
      fm.descent = offsetY;
      fm.top = top;
      fm.bottom = offsetY;
    }
    return drawableBounds.right;
  }
  
  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
  {
    Drawable drawable = getDrawable();
    canvas.save();
    
    // For a line from 0 to 60 and a drawable 40 high, transY is 10.
    int b = bottom - top;
    int b2 = drawable.getBounds().bottom;
    int transY = top + (b - b2) / 2;
    canvas.translate(x, transY);
    drawable.draw(canvas);
    canvas.restore();
  }
}
