package v;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text button drawn with a shadow under it.
 */
public class VButton_FakeShadow extends TextView {

  public VButton_FakeShadow(Context context) {
    super(context);
  }

  public VButton_FakeShadow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VButton_FakeShadow(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
