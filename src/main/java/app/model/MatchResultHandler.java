/*
 * Callback run with a ConversationState that, when the state is matched, opens MatchAct from the
 * LikeListAdapter's activity. The source code it passes is chosen from the first match tag and
 * from the superLiked flag fixed at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.match.MatchAct;

import java.util.ArrayList;

final class MatchResultHandler implements Callback1 {
   private final LikeListAdapter     likesBinding;
   private final boolean superLiked;

   public MatchResultHandler(final LikeListAdapter likesBinding, final boolean superLiked) {
      this.likesBinding = likesBinding;
      this.superLiked = superLiked;
   }

   @Override
   public void call(final Object arg) {
      final ConversationState convstate = (ConversationState) arg;
      // Only a matched state opens MatchAct; any other state does nothing. The first tag maps as
      // follows: secretcrush gives 1, superLiked gives 12 if superLiked is true or 11 if not,
      // superLikedEach gives 13, and any other tag or an empty list gives 0.
      if (convstate.state == ChatState.matched) {
         // Source code passed to MatchAct, picked by the first match reason.
         final int matchFrom =
            (convstate.status.size() == 0 || convstate.status.get(0) != MatchTag.secretcrush) ?
               ((convstate.status.size() == 0 || convstate.status.get(0) != MatchTag.superLiked) ?
                  ((convstate.status.size() == 0
                     || convstate.status.get(0) != MatchTag.superLikedEach) ? 0 :
                     13) :
                  (this.superLiked ? 12 : 11)) :
               1;
         // Starts MatchAct for this single conversation id with an empty second list, request code
         // -1 and a new ActHolder.
         likesBinding.activity.startForResult(
            MatchAct.createIntent(likesBinding.activity,
               CollectionUtils.arrayListOf(new String[] {convstate.id}), matchFrom,
               new ArrayList<String>()), -1, new MatchAct.ActHolder());
      }
   }
}
