package app.model;

/**
 * The match list's liked-list row: shows the latest liked user's avatar while the view is still
 * bound to the row kind it was made for.
 */
final class LikedUsersAction implements Action1 {
    private final ConversationItemView row;
    private final int type;

    public LikedUsersAction(ConversationItemView row, int type) {
        this.row = row;
        this.type = type;
    }

    @Override
    public final void call(Object page) {
        if (row.localId != type) {
            return;
        }
        final LikedUser latest = (LikedUser) ((ResultHolder) page).items.get(0);
        if (latest.user != null && latest.user.photos != null && !latest.user.photos.isEmpty()) {
            PutongApp.imageLoader.load(row.avatarView, ConversationItemView2.avatarSource(latest.user), true);
        }
    }
}
