package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The view pager of a moment's photos and of the tabbed screens; it is a {@link CardPager}.
 */
public class MomentPager extends CardPager {

  public MomentPager(Context context) {
    super(context);
  }

  public MomentPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
