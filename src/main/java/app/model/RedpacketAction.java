package app.model;

/**
 * The match list's red packet row, after the conversation list's bindRedPacket: with no packets
 * and no history the promo entry shows; unopened packets show their count and the sender's
 * avatar in a circle; otherwise the history line shows.
 */
final class RedpacketAction implements Action1 {
    private final ConversationItemView row;
    private final AnimationConfig rounding;

    public RedpacketAction(ConversationItemView row, AnimationConfig rounding) {
        this.row = row;
        this.rounding = rounding;
    }

    @Override
    public final void call(Object value) {
        final Pair3 data = (Pair3) value;
        final UserProfile self = (UserProfile) data.first;
        if (!(data.second instanceof MatchSummary)) {
            return;
        }
        final MatchSummary summary = (MatchSummary) data.second;
        if (summary.itemCount <= 0 && !summary.hasUnread) {
            if (self != null) {
                GiftConfig2.getInstance();
                row.subtitleText.setText(GiftConfig2.getOnlineMatchTip(self.gender, self.genderInfo.genderValue));
            }
            GiftConfig2.getInstance();
            row.titleText.setText(GiftConfig2.getMatchTitle());
            row.countView.setVisibility(8);
        } else {
            GiftConfig2.getInstance();
            if (summary.itemCount > 0) {
                row.titleText.setText(GiftConfig2.getMatchHint(String.valueOf(summary.itemCount)));
                row.subtitleText.setText(VipHelper.isRedPacketVip() ? GiftConfig2.getMatchTip() : GiftConfig2.getMatchEmptyTip());
            } else {
                row.titleText.setText(GiftConfig2.getMatchFailTip());
                row.subtitleText.setText(GiftConfig2.getMatchSubtitle());
            }
        }
        row.titleText.requestLayout();
        final ImageHierarchy hierarchy = row.avatarView.holder.hierarchy;
        if (summary.senderAvatar != null) {
            final int padding = DisplayUtils.dpToPx(2.0F);
            row.avatarView.setPadding(padding, padding, padding, padding);
            row.avatarView.setBackgroundResource(2131231314);
            rounding.roundAsCircle = true;
            if (hierarchy == null) {
                throw new NullPointerException();
            }
            hierarchy.setRounding(rounding);
            PutongApp.imageLoader.load(row.avatarView, summary.senderAvatar, true);
        } else {
            row.avatarView.setPadding(0, 0, 0, 0);
            row.avatarView.setBackground(null);
            rounding.roundAsCircle = false;
            if (hierarchy == null) {
                throw new NullPointerException();
            }
            hierarchy.setRounding(rounding);
            ImageLoader2.loadResourceImage(row.avatarView, 2131232082, true);
        }
    }
}
