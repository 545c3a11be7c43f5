package app.model;

/**
 * The match list's liked-list row: the icon shows once the user has liked 10 or more people, the
 * same rule the row applies to the stored count when it is bound.
 */
final class LikeCountAction implements Action1 {
    private final ConversationItemView row;

    public LikeCountAction(ConversationItemView row) {
        this.row = row;
    }

    @Override
    public final void call(Object value) {
        final Integer count = (Integer) value;
        row.iconView.setVisibility(count == null || count.intValue() < 10 ? 8 : 0);
    }
}
