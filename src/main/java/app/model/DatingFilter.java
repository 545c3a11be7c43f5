package app.model;

import rx.functions.Func1;

/**
 * The match list's dating row: passes updates only while the view is still bound to the dating
 * row (localId 1), so a recycled view never shows the count.
 */
final class DatingFilter implements Func1 {
    private final ConversationItemView row;

    public DatingFilter(ConversationItemView row) {
        this.row = row;
    }

    @Override
    public final Object call(Object data) {
        return row.localId == 1;
    }
}
