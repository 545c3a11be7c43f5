package app.model;

import java.util.Map;

/**
 * Sends one like or pass through LikeRepository.sendLikeRequest when the request is fetched.
 */
final class SendLikeCallable implements dWE {
  private final LikeRepository owner;
  private final UserProfile7 userProfile;
  private final ConversationState conversationState;
  private final Map map;
  private final boolean superLike;

  public SendLikeCallable(LikeRepository owner, UserProfile7 userProfile, ConversationState conversationState, Map map, boolean superLike) {
    this.owner = owner;
    this.userProfile = userProfile;
    this.conversationState = conversationState;
    this.map = map;
    this.superLike = superLike;
  }

  @Override
  public final Object call() {
    return LikeRepository.sendLikeRequest(owner, userProfile, conversationState, map, superLike);
  }
}
