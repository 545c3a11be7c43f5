/*
 * Holds the room, binder and host needed to send the configured fast gift. sendFastGift compares
 * comboCount, which GiftCountConsumer keeps updated, against the gift's minComboCount. Below that
 * count the recharge dialog opens, and at or above it one gift is sent with its result bound to
 * the host fragment. Recharge dialogs are throttled to one per 500 ms.
 */
package app.model;

import android.os.SystemClock;

import com.p1.mobile.android.app.Frag;
import rx.Observable;

/**
 * Sends fast gifts for the current room. fastGift is not set by the constructor, so it must be
 * assigned before sendFastGift runs.
 */
public final class FastGiftSender {

    public RoomStateHolder roomData;

    public FragmentTransformer binder;

    public Frag host;

    ComboConfig fastGift;

    /**
     * Starts at 0, so with a positive minComboCount the dialog opens until GiftCountConsumer
     * supplies a count.
     */
    long comboCount;

    GiftBubbleView bubbleView;

    private long lastSendTime;

    public FastGiftSender(Frag fragment, FragmentTransformer giftService, RoomStateHolder roomHolder, GiftBubbleView panel) {
        this.roomData = roomHolder;
        this.binder = giftService;
        this.bubbleView = panel;
        this.host = fragment;
    }

    public final void sendLiveEvent(boolean show, ComboConfig gift, String analyticsEvent) {
        // Ignores calls that come within 500 ms of the last one
        if (SystemClock.uptimeMillis() - this.lastSendTime > 500) {
            // Example: with the last send at 1000 ms, a call at 1400 is dropped because 400 is not
            // over 500, while a call at 1501 passes. The stored stamp is a fresh clock reading.
            lastSendTime = SystemClock.uptimeMillis();
            this.bubbleView.serviceProvider.getGiftBar().presenter.showRechargeDialog(show, gift, analyticsEvent);
        }
    }

    /**
     * Delegates to sendLiveEvent, so the same 500 ms throttle applies here.
     */
    public final void showRechargeDialog(boolean show, ComboConfig gift, String analyticsEvent) {
        sendLiveEvent(show, gift, analyticsEvent);
    }

    public final void sendFastGift() {
        if (this.comboCount < this.fastGift.minComboCount) {
            sendLiveEvent(true, this.fastGift, "liveFastGiftClick");
            return;
        }
        final LiveRoom room = roomData.getCurrentRoom();
        final RoomStateHolder holder = roomData;
        // Sends a quantity of 1, identified by the anchor id, room.room.id, room.id and the
        // configured giftId.
        final Observable<GiftCoinsInfo> result = holder.dispatcher.sendGift(room.anchor.id, room.room.id, room.id, this.fastGift.giftId, 1);
        this.binder.bind(host, result).subscribe(new GiftSendSuccessAction(this), new GiftErrorAction(this));
    }

}
