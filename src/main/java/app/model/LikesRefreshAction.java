package app.model;

/**
 * After the likers row sent the user to the VIP page, refreshes the likes once the fetched likers
 * turn out to be there (LikersFilter's answer).
 */
final class LikesRefreshAction implements Action1 {
    public static final LikesRefreshAction INSTANCE = new LikesRefreshAction();

    private LikesRefreshAction() {
    }

    @Override
    public final void call(Object hasLikers) {
        if (Boolean.TRUE.equals(hasLikers)) {
            ConversationItemView2.refreshLikes(PutongApp.userSession.likersInfo);
        }
    }
}
