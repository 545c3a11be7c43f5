/*
 * CenteredImageSpan that puts a fixed horizontal inset before its drawable: getSize widens the
 * span by the padding and draw shifts the drawable right by the same amount.
 */
package app.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class PaddedImageSpan
  extends CenteredImageSpan
{
  private int padding;
  
  public PaddedImageSpan(Drawable d, int p)
  {
    super(d);
    this.padding = p;
  }
  
  @Override
  public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
  {
    int i = super.getSize(paint, text, start, end, fm);
    // Only a positive padding widens the span; zero or a negative value leaves the parent width,
    // yet draw still shifts by it.
    if (this.padding > 0) {
      i += this.padding;
    }
    return i;
  }
  
  @Override
  public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
  {
    Drawable drawable = getDrawable();
    canvas.save();
    int d = bottom - top;
    int b = drawable.getBounds().bottom;
    int transY = top + (d - b) / 2;
    canvas.translate(x + this.padding, transY);
    drawable.draw(canvas);
    canvas.restore();
  }
}
