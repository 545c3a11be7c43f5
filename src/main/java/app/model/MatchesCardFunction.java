/*
 * Predicate for CollectionUtils.find in sendLike: reports whether a CardState's id equals the
 * captured profile's id.
 */
package app.model;

final class MatchesCardFunction implements dWL {
  private final UserProfile7 profile;

  public MatchesCardFunction(UserProfile7 paramProfile) {
    profile = paramProfile;
  }

  @Override
  public final Object ˋᶥ(Object o) {
    return LikeRepository.isSameCard(profile, (ResponseTypes.CardState) o);
  }
}
