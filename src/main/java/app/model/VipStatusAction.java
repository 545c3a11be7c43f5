package app.model;

/**
 * The match list's dating row: a VIP user (the main screen's state, or the profile's membership)
 * sees the status badge.
 */
final class VipStatusAction implements Action1 {
    private final ConversationItemView row;

    public VipStatusAction(ConversationItemView row) {
        this.row = row;
    }

    @Override
    public final void call(Object value) {
        final Pair3 data = (Pair3) value;
        final UserProfile self = (UserProfile) data.second;
        final boolean vip = Boolean.TRUE.equals(data.first) || (self != null && self.isVip());
        row.statusView.setVisibility(vip ? 0 : 4);
    }
}
