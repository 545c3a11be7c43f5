package app.model;

/**
 * Stateless Func1 that casts each value to UserProfile7 and returns MomentsBanner2.mapUserProfile
 * of it, shared through INSTANCE.
 */
final class UserProfileMapper implements Func1 {

  public static final UserProfileMapper INSTANCE = new UserProfileMapper();

  public UserProfileMapper() {}

  @Override
  public final Object call(Object value) {
	 return MomentsBanner2.mapUserProfile((UserProfile7) value);
  }
}
