/*
 * Predicate for CollectionUtils.find in sendLike: reports whether another UserProfile7 has the
 * same id as the captured profile.
 */
package app.model;

final class MatchesProfileFunction implements dWL {
  private final UserProfile7 profile;

  public MatchesProfileFunction(UserProfile7 paramProfile) {
    profile = paramProfile;
  }

  @Override
  public final Object ˋᶥ(Object o) {
    return LikeRepository.isSameProfile(profile, (UserProfile7) o);
  }
}
