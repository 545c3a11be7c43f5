/*
 * Maps the SyncBundle that ends the send-like pipeline in LikeRepository to a ConversationState
 * taken from its data.states list, so callers of sendLike receive a single state instead of the
 * whole bundle.
 */
package app.model;

final class ExtractFirstFunction implements dWL
{
  public static final ExtractFirstFunction INSTANCE = new ExtractFirstFunction();

  public ExtractFirstFunction() {}

  @Override
  public final Object ˋᶥ(Object o)
  {
    SyncBundle paramBundle = (SyncBundle) o;
    int i = LikeRepository.opCounter + 63;
    LikeRepository.opCounterNext = i % 128;
    ConversationState state = (i % 2 == 0
        ? paramBundle.data.states.get(0)
        : paramBundle.data.states.get(1));
    int j = LikeRepository.opCounter + 43;
    LikeRepository.opCounterNext = j % 128;
    if (j % 2 != 0) {
      int length = ((Object[]) null).length;
      return state;
    }
    return state;
  }
}
