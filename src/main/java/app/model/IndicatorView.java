package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class IndicatorView extends EmoticonTextView
{ Paint paint;
  public boolean enable = false;

  public IndicatorView(Context context,
                       AttributeSet attr)
  { super(context, attr);
  }

  public IndicatorView(Context context)
  { super(context);
  }

  public IndicatorView(Context context, AttributeSet attr, int defstyle)
  { super(context, attr, defstyle);
  }

  @Override
  protected void onDraw(Canvas canvas)
  { super.onDraw(canvas);
    if(enable)
    { float mw = getMeasuredWidth();
      float mh = getMeasuredHeight();

      // The Paint is created once and reused on later draws; its color and width are reset every
      // time.
      if(paint == null)
      { paint = new Paint();
      }
      paint.setColor(ColorUtils2.parseColor("#ff450e"));
      paint.setAntiAlias(true);
      paint.setStrokeWidth(DisplayUtils.dpToPx(1));
      // Centers the line. For example, a width of 300 px with dpToPx(76) = 152 draws from x 74 to
      // x 226.
      float startx = (mw - DisplayUtils.dpToPx(76)) / 2;
      float stopx = startx + DisplayUtils.dpToPx(76);
      float y = mh - DisplayUtils.dpToPx(1);
      canvas.drawLine(startx, y, stopx, y, paint);
    }
  }


}
