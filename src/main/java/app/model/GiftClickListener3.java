/*
 * Handles a tap on a friend's gift button. It records a click event, sends a gift to the friend's
 * otherUser, and chains the follow-up steps onto that request, which is bound to the adapter's
 * activity through bindLifecycle.
 */
package app.model;

import android.view.View;

final class GiftClickListener3 implements View.OnClickListener {
    private final GiftFriendAdapter.GiftFriendViewHolder holder;
    private final Conversation friend;

    @Override
    public final void onClick(View view) {
        GiftFriendAdapter.GiftFriendViewHolder holder = this.holder;
        Conversation friend = this.friend;
        PutongApp.EventTracker.trackEvent(true, "places.task_friend_gift.click", false, new Object[0]);
        dWe request = holder.adapter.bindLifecycle(holder.adapter.activity,
                PutongApp.userSession.giftService.sendGift(friend.otherUser));
        // Only responses with code 200 pass each filter
        GiftResponsePredicate sentCheck = GiftResponsePredicate.INSTANCE;
        dWY sentFilter = new dWY<>(request, sentCheck);
        // A send reply with code 200 runs GiftSuccessHandler, which updates the row.
        // GiftStatusSupplier then turns that reply into a gift-status request for the same friend.
        dWe status = new dWe<>(dZw.ˊ(sentFilter))
                .ʻॱ(new GiftSuccessHandler(holder, friend))
                .ˏ(new GiftStatusSupplier(friend));
        SuccessResponsePredicate statusCheck = SuccessResponsePredicate.INSTANCE;
        dWY statusFilter = new dWY<>(status, statusCheck);
        // The filtered status reply goes on to ChallengeSender. Both consumers given to the final
        // call ignore their argument, so no result or error reaches the row from here.
        new dWe<>(dZw.ˊ(statusFilter))
                .ˏ(new ChallengeSender(friend))
                .ˊ(NoOpConsumer3.INSTANCE, IgnoringConsumer.INSTANCE);
    }

    public GiftClickListener3(GiftFriendAdapter.GiftFriendViewHolder holder, Conversation friend) {
        this.holder = holder;
        this.friend = friend;
    }
}
