package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds only constructors; all behaviour comes from ScalableViewBase.
 */
public class ScalableView extends ScalableViewBase {

  public ScalableView(Context context) {
    super(context);
  }

  public ScalableView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ScalableView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
