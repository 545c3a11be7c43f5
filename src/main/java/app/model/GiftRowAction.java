package app.model;

import java.util.Collection;

/**
 * The match list's gift row: the number of gifts received (an Integer, a MatchSummary or a list)
 * shows in the count view while there is one.
 */
final class GiftRowAction implements Action1 {
    private final ConversationItemView row;

    public GiftRowAction(ConversationItemView row) {
        this.row = row;
    }

    @Override
    public final void call(Object value) {
        final Pair3 data = (Pair3) value;
        final Object latest = data.second != null ? data.second : data.first;
        int count = 0;
        if (latest instanceof Integer) {
            count = ((Integer) latest).intValue();
        } else if (latest instanceof MatchSummary) {
            count = ((MatchSummary) latest).itemCount;
        } else if (latest instanceof Collection) {
            count = ((Collection) latest).size();
        }
        if (count > 0) {
            row.countView.setText(String.valueOf(count));
            row.countView.setVisibility(0);
        } else {
            row.countView.setVisibility(8);
        }
    }
}
