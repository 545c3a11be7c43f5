/*
 * Inspects each send-like result. When the server reports a match, it rebuilds the first
 * conversation state's status tags from the local profile and the server's own tags. It then hands
 * the bundle to owner.owner.refresh together with an UpdateMatchRunnable. The result object is
 * returned as given, so the next step still receives it.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

final class ProcessLikeFunction implements dWL {
  private final LikeRepository owner;
  private final UserProfile7 item;
  private final boolean superLike;

  public ProcessLikeFunction(LikeRepository paramLikeRepository, UserProfile7 paramProfile, boolean paramBoolean) {
    owner = paramLikeRepository;
    item = paramProfile;
    superLike = paramBoolean;
  }

  @Override
  public final Object ˋᶥ(Object o) {
    dWf paramResult = (dWf) o;
    // Only results that pass both dWf checks are processed; any other result is returned
    // untouched.
    if (!paramResult.FM() && paramResult.FN()) {
      FeedRepository eventBus = PutongApp.userSession.eventBus;
      String id = item.id;
      // profile is null when the chat store has no entry for this id; every later use in this
      // method checks for that.
      UserProfile7 profile = eventBus.component.chatManager.store.findProfile(id);
      if (((SyncBundle) paramResult.value).data.states.get(0).state == ChatState.matched) {
        // This list replaces the server's status, so only secretcrush and gift are carried over
        // from the server's tags. Example: a super like on a profile that allows it, not boosted,
        // with server tags [gift], gives [superLikedEach, picks, gift].
        List<MatchTag> badges = new ArrayList<>();
        superLikeCheck:
        {
          // A super like on a profile that allows it adds superLikedEach. A super like without
          // such a profile falls through and adds superLiked. A plain like adds superLiked only
          // when the profile exists and allows super likes.
          if (superLike && profile != null && profile.isSuperLikeAllowed()) {
            int i1 = LikeRepository.opCounter + 11;
            LikeRepository.opCounterNext = i1 % 128;
            int i2 = i1 % 2;
            badges.add(MatchTag.superLikedEach);
          } else {
            if (!superLike) {
              if (profile == null) {
                break superLikeCheck;
              }
              int i1 = LikeRepository.opCounter + 19;
              LikeRepository.opCounterNext = i1 % 128;
              if (i1 % 2 != 0) {
                boolean allowed = profile.isSuperLikeAllowed();
                int length = ((Object[]) null).length;
                if (!allowed) {
                  break superLikeCheck;
                }
              } else if (!profile.isSuperLikeAllowed()) {
                break superLikeCheck;
              }
            }
            badges.add(MatchTag.superLiked);
            int i1 = LikeRepository.opCounterNext + 83;
            LikeRepository.opCounter = i1 % 128;
            if (i1 % 2 == 0) {}
          }
        }
        if (profile != null && profile.isBoosted()) {
          badges.add(MatchTag.boosted);
          int i1 = LikeRepository.opCounter + 85;
          LikeRepository.opCounterNext = i1 % 128;
          int i2 = i1 % 2;
        }
        // picks is added to every matched result.
        badges.add(MatchTag.picks);
        if (((SyncBundle) paramResult.value).data.states.get(0).status.contains(MatchTag.secretcrush)) {
          badges.add(MatchTag.secretcrush);
        }
        // gift is copied from the server's tags at most once.
        if (((SyncBundle) paramResult.value).data.states.get(0).status.contains(MatchTag.gift)
                && !badges.contains(MatchTag.gift)) {
          badges.add(MatchTag.gift);
        }
        if (profile != null && profile.hasBoostBadge()) {
          badges.add(MatchTag.boostBadge);
        }
        ((SyncBundle) paramResult.value).data.states.get(0).status = badges;
      }
      owner.owner.refresh((SyncBundle) paramResult.value, new UpdateMatchRunnable(owner, paramResult, item));
    }
    return paramResult;
  }
}
