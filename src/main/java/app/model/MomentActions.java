package app.model;

import android.widget.ImageView;

/**
 * The view of a moment's detail header as its presenter drives it: the moment and its owner,
 * and the users who liked it. The two card views name each step differently; each name of a pair
 * forwards to the other, so a view implements one of each pair.
 */
public interface MomentActions {

    /** Flips the moment's like from a card, as MomentCardView does. */
    static void toggleLike(Moment moment, ImageView likeView, boolean myTheme) {
        MomentCardView.toggleLike(moment, likeView, myTheme);
    }

    default void showLikesLoading() {
        reloadLikes();
    }

    default void reloadLikes() {
        showLikesLoading();
    }

    default void bindViews(String userId, String momentId, boolean expand, boolean animateAvatar) {
        bindIds(userId, momentId, expand, animateAvatar);
    }

    default void bindIds(String userId, String momentId, boolean isMine, boolean skipEntryAnim) {
        bindViews(userId, momentId, isMine, skipEntryAnim);
    }

    default void bindMoment(Moment moment) {
        bindLikeInfo(moment);
    }

    default void bindLikeInfo(Moment moment) {
        bindMoment(moment);
    }

    default void bindLikers(ResultHolder<ChatMessage> holder) {
        bindLikeUsers(holder);
    }

    default void bindLikeUsers(ResultHolder<ChatMessage> users) {
        bindLikers(users);
    }

    default void bindUser(UserProfile7 user) {
        bindMoment(user);
    }

    default void bindMoment(UserProfile7 user) {
        bindUser(user);
    }

    default void bindLiker(UserProfile7 likerUser, int position) {
        bindLikeAvatar(likerUser, position);
    }

    default void bindLikeAvatar(UserProfile7 user, int index) {
        bindLiker(user, index);
    }
}
