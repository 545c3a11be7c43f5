package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One region of the region picker; its tag holds the region it stands for, and it is selected
 * while that region is picked.
 */
public class RegionOption extends TextView {

  public RegionOption(Context context) {
    super(context);
  }

  public RegionOption(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RegionOption(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
