package v;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v4.view.ViewPager;

/**
 * A view pager.
 */
public class VPager extends ViewPager {

  public VPager(Context context) {
    super(context);
  }

  public VPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
