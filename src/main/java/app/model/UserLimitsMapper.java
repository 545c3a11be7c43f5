package app.model;

/**
 * Stateless Func1 that casts each value to UserLimits and returns MomentsBanner2.mapUserLimits of
 * it.
 */
final class UserLimitsMapper implements Func1 {

  public static final UserLimitsMapper INSTANCE = new UserLimitsMapper();

  public UserLimitsMapper() {}

  @Override
  public final Object call(Object value) {
	 return MomentsBanner2.mapUserLimits((UserLimits) value);
  }
}
