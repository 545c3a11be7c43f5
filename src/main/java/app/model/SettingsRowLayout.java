package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A row of the older settings page, such as the switch-account row.
 */
public class SettingsRowLayout extends RowLayout {

  public SettingsRowLayout(Context context) {
    super(context);
  }

  public SettingsRowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SettingsRowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
