package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * An on/off switch.
 */
public class SwitchView extends Switch {

  public SwitchView(Context context) {
    super(context);
  }

  public SwitchView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
