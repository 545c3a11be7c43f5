package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager of profiles; it is a CardPager.
 */
public class ProfilePager extends CardPager {

  public ProfilePager(Context context) {
    super(context);
  }

  public ProfilePager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
