package app.model;

import android.text.TextUtils;

/**
 * The match list's conversation row: shows the other user's name and avatar, when the match was
 * made, and the like count when the quick-chat count is on (a count of -1 hides it).
 */
final class ItemStateAction implements Action1 {
    private final ConversationItemView row;

    public ItemStateAction(ConversationItemView row) {
        this.row = row;
    }

    @Override
    public final void call(Object value) {
        final Pair3 data = (Pair3) value;
        final UserProfile other = (UserProfile) ((Pair3) data.first).first;
        final Conversation conversation = row.item;
        if (other != null) {
            row.titleText.setText(TextUtils.isEmpty(other.name) ? "" : other.name);
            if (other.photos != null && !other.photos.isEmpty()) {
                PutongApp.imageLoader.load(row.avatarView, ConversationItemView2.avatarSource(other), true);
            }
            row.statusView.setVisibility(ConversationItemView2.hasBoostBadge(other) ? 0 : 8);
        }
        if (conversation != null) {
            row.timeView.setText(DateUtils2.formatTime(conversation.createdTime));
            row.timeView.setVisibility(0);
            row.dotView.setVisibility(Boolean.FALSE.equals(conversation.read) ? 0 : 8);
        }
        final Pair3 likeCount = (Pair3) ((Triple) data.second).third;
        final Integer count = likeCount == null ? null : (Integer) likeCount.first;
        if (count != null && count.intValue() > 0) {
            row.countView.setText(String.valueOf(count));
            row.countView.setVisibility(0);
        } else {
            row.countView.setVisibility(8);
        }
    }
}
