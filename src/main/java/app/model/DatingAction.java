package app.model;

/**
 * The match list's dating row: the count of people waiting shows in the count view while there
 * is one (the latest count, else the stored one).
 */
final class DatingAction implements Action1 {
    private final ConversationItemView row;

    public DatingAction(ConversationItemView row) {
        this.row = row;
    }

    @Override
    public final void call(Object value) {
        final Triple data = (Triple) value;
        Integer count = (Integer) data.second;
        if (count == null || count.intValue() <= 0) {
            count = (Integer) data.third;
        }
        if (count != null && count.intValue() > 0) {
            row.countView.setText(DateUtils2.formatCount(count.intValue()));
            row.countView.setVisibility(0);
            row.dotView.setVisibility(0);
        } else {
            row.countView.setVisibility(8);
        }
    }
}
