package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The main button of a screen.
 */
public class PrimaryButton extends TextView {

  public PrimaryButton(Context context) {
    super(context);
  }

  public PrimaryButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PrimaryButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
