package app.model;

/**
 * The match list's call row: shows the latest letter's preview line, and the dot while it is
 * unread.
 */
final class CallStateAction implements Action1 {
    private final ConversationItemView row;

    public CallStateAction(ConversationItemView row) {
        this.row = row;
    }

    @Override
    public final void call(Object value) {
        final Pair3 data = (Pair3) value;
        row.subtitleText.setText((CharSequence) data.first);
        row.dotView.setVisibility(Boolean.TRUE.equals(data.second) ? 0 : 8);
    }
}
