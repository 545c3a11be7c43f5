/*
 * Callback that ProcessLikeFunction passes to refresh. For a matched state, it writes the new
 * conversation state onto the stored profile and onto the liked profile, then saves the profile
 * and updates its card.
 */
package app.model;

import java.util.List;

final class UpdateMatchRunnable implements dWz
{
  private final LikeRepository owner;
  private final dWf result;
  private final UserProfile7 item;

  public UpdateMatchRunnable(LikeRepository paramLikeRepository, dWf paramResult, UserProfile7 paramProfile)
  {
    owner = paramLikeRepository;
    result = paramResult;
    item = paramProfile;
  }

  @Override
  public final void call()
  {
    List<ConversationState> states = ((SyncBundle) result.value).data.states;
    ConversationState state = states.get(0);
    if (state.state == ChatState.matched) {
      int k = LikeRepository.opCounter + 41;
      LikeRepository.opCounterNext = (k % 128);
      int m = k % 2;
      FeedRepository eventBus = owner.owner.eventBus;
      String id = item.id;
      // Unlike ProcessLikeFunction, this uses the looked-up profile without a null check, so a
      // match needs the chat store to hold this id.
      UserProfile7 profile = eventBus.component.chatManager.store.findProfile(id);
      profile.currentState = state;
      if (item != null) {
        item.currentState = profile.currentState;
        int i2 = LikeRepository.opCounter + 59;
        LikeRepository.opCounterNext = (i2 % 128);
        int j2 = i2 % 2;
      }
      owner.owner.chatManager.store.save(profile, null);
      owner.owner.cardManager.updateCard(profile);
    }
  }
}
