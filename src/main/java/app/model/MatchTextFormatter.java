package app.model;

final class MatchTextFormatter implements Func2 {
  private final UserProfile8 user;

  public MatchTextFormatter(final UserProfile8 user) {
    super();
    this.user = user;
  }

  /**
   * t1 must be an Integer and t2 a Boolean.
   */
  @Override
  public final Object call(final Object t1, final Object t2) {
    return MatchUtils.buildPhotoSpan(this.user.photos, (Integer) t1, (Boolean) t2);
  }
}
