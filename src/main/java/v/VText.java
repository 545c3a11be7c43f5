package v;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A plain text view.
 */
public class VText extends TextView {

  public VText(Context context) {
    super(context);
  }

  public VText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Sets the text as it is, with no emoticon replaced by its image. */
  public void setTextWithoutEmoticonify(CharSequence text) {
    super.setText(text);
  }
}
