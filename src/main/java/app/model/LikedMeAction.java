package app.model;

/**
 * The match list's dating row: new likers are waiting, so the row's dot shows.
 */
final class LikedMeAction implements Action1 {
    private final ConversationItemView row;

    public LikedMeAction(ConversationItemView row) {
        this.row = row;
    }

    @Override
    public final void call(Object liked) {
        row.dotView.setVisibility(0);
    }
}
