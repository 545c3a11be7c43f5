package app.model;

/**
 * The match list's super like row: the count of super likes left shows in the row's count view
 * while there is one.
 */
final class SuperLikeAction implements Action1 {
    private final ConversationItemView row;

    public SuperLikeAction(ConversationItemView row) {
        this.row = row;
    }

    @Override
    public final void call(Object value) {
        final Integer count = (Integer) value;
        if (count != null && count.intValue() > 0) {
            row.countView.setText(String.valueOf(count));
            row.countView.setVisibility(0);
        } else {
            row.countView.setVisibility(8);
        }
    }
}
