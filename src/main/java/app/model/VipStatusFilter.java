package app.model;

import rx.functions.Func1;

/**
 * The match list's dating row: passes VIP changes only while the view is still the dating row.
 */
final class VipStatusFilter implements Func1 {
    private final ConversationItemView row;

    public VipStatusFilter(ConversationItemView row) {
        this.row = row;
    }

    @Override
    public final Object call(Object data) {
        return row.localId == 1;
    }
}
