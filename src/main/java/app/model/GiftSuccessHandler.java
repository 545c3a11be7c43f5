/*
 * Applies a successful gift send to the row and adapter. The button is disabled with the sent
 * label, the friend's otherUser id joins sentIds, a toast is shown, and the whole list is rebound.
 */
package app.model;

final class GiftSuccessHandler implements dWB {
    private final GiftFriendAdapter.GiftFriendViewHolder holder;
    private final Conversation friend;

    @Override
    public final void call(Object o) {
        GiftFriendAdapter.GiftFriendViewHolder holder = this.holder;
        Conversation friend = this.friend;
        holder.giftButton.setEnabled(false);
        holder.giftButton.setText("\u5df2\u8d60\u9001");
        holder.adapter.sentIds.add(friend.otherUser);
        ToastUtil.showToast("\u8d60\u9001\u6210\u529f");
        // Rebinding all rows lets onBindViewHolder recheck the cap. If this send makes sentIds
        // reach maxGifts, every other button is disabled too.
        holder.adapter.notifyDataSetChanged();
    }

    public GiftSuccessHandler(GiftFriendAdapter.GiftFriendViewHolder holder, Conversation friend) {
        this.holder = holder;
        this.friend = friend;
    }
}
