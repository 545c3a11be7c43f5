package v;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The small size of the shadowed text button.
 */
public class VButton_FakeShadowSmall extends VButton_FakeShadow {
  public VButton_FakeShadowSmall(Context context) {
    super(context);
  }

  public VButton_FakeShadowSmall(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
