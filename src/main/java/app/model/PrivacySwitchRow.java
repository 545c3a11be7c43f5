package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A settings row with an on/off switch for one privacy option; its state is read and set as a checkable row.
 */
public class PrivacySwitchRow extends RowLayout {

  public PrivacySwitchRow(Context context) {
    super(context);
  }

  public PrivacySwitchRow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PrivacySwitchRow(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
