package app.model;

import android.util.TypedValue;

final class MatchTextFormatter implements Func2 {
  private final UserProfile8 user;

  public MatchTextFormatter(final UserProfile8 user) {
    super();
    this.user = user;
  }

  /**
   * t1 must be an Integer (the line budget) and t2 a Boolean (expanded); the tags are laid out as
   * on the profile pages: at most 9, 19 dp high, 6 px apart.
   */
  @Override
  public final Object call(final Object t1, final Object t2) {
    return TextFormatter.buildTagText(this.user.photos, null, ((Integer) t1).intValue(), ((Boolean) t2).booleanValue(), 9,
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19.0F, DisplayUtils.getDisplayMetrics()), 6.0F);
  }
}
