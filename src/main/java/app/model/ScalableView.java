package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds only constructors; all behaviour comes from the check box it extends.
 */
public class ScalableView extends android.support.v7.widget.AppCompatCheckBox {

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
