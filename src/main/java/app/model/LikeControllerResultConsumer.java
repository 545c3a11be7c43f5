/*
 * Handles the conversation state the like service returns for one request, with the user,
 * super-like flag, liked list and position captured when it was sent. A match notifies the
 * listener and opens MatchAct; a liked state reports onLiked or onSuperLiked; in the liked and
 * remaining branches it clears the controller's matching pending user, but only while a listener
 * is set.
 */
package app.model;

import com.p1.mobile.putong.ui.match.MatchAct;

import java.util.ArrayList;
import java.util.List;
import rx.functions.Action1;

final class LikeControllerResultConsumer implements Action1 {

    private final LikeController controller;
    private final UserProfile7 user;
    private final boolean isSuperLike;
    private final List likedList;
    private final int position;


    public LikeControllerResultConsumer(LikeController controller,
                                        UserProfile7 user, boolean isSuperLike, List likedList, int position) {
        this.controller = controller;
        this.user = user;
        this.isSuperLike = isSuperLike;
        this.likedList = likedList;
        this.position = position;
    }


    @Override
    public void call(Object value) {
        LikeController controller = this.controller;
        UserProfile7 user = this.user;
        boolean isSuperLike = this.isSuperLike;
        List likedList = this.likedList;
        int position = this.position;

        ConversationState conversation = (ConversationState) value;
        // A non-null liked list clears the picks state store whatever the outcome.
        if (likedList != null) {
            PutongApp.userSession.picksStateStore.clear();
        }

        if (conversation.state == ChatState.matched) {
            // Match type is 0 unless status contains gift; then 19 for superLikedEach, else for
            // superLiked 17 if this request was a super like or 18 if not, else 16. E.g. status
            // {gift, superLiked} after a plain like gives 18.
            int matchType = conversation.status.size() != 0 && conversation.status.contains(MatchTag.gift)
                    ? (conversation.status.contains(MatchTag.superLikedEach)
                    ? 19
                    : (conversation.status.contains(MatchTag.superLiked) ? (isSuperLike ? 17 : 18) : 16))
                    : 0;
            if (controller.listener != null) {
                controller.listener.onMatched(user, position);
            }

            // MatchAct gets a one-element list holding the conversation id, and request code -1.
            controller.activity.startActivityForResultWithTransition(
                    MatchAct.createIntent(controller.activity,
                            CollectionUtils.arrayListOf(new String[]{conversation.id}),
                            matchType,
                            (ArrayList) conversation.scenarios),
                    -1,
                    new MatchAct.ActHolder());
        } else if (conversation.state == ChatState.liked) {
            if (controller.listener != null) {
                // The liked list decides first: a request with a list reports onLiked even when
                // isSuperLike is also true.
                if (likedList != null) {
                    controller.listener.onLiked(user, position);
                    controller.pendingLike = null;
                } else if (isSuperLike) {
                    controller.listener.onSuperLiked(user, position);
                    controller.pendingSuperLike = null;
                }
            }
        } else if (controller.listener != null && likedList != null) {
            controller.pendingLike = null;
        } else if (controller.listener != null && isSuperLike) {
            controller.pendingSuperLike = null;
        }

    }
}
