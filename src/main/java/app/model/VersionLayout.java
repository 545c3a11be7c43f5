package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The settings page's version line: the version text and its update badge.
 */
public class VersionLayout extends LinearLayout {

  public VersionLayout(Context context) {
    super(context);
  }

  public VersionLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VersionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
