package app.model;

import android.os.SystemClock;

import com.p1.mobile.android.app.Frag;
import rx.Observable;

/**
 * Sends fast gifts for the current room. gift is not set by the constructor, so it must be
 * assigned before sendFastGift runs.
 */
public final class FastGiftSender {

    public RoomStateHolder roomHolder;

    public FragmentTransformer giftService;

    public Frag fragment;

    ComboConfig gift;

    long comboCount;

    GiftBubbleView panel;

    private long lastSendTime;

    public FastGiftSender(Frag fragment, FragmentTransformer giftService, RoomStateHolder roomHolder, GiftBubbleView panel) {
        this.roomHolder = roomHolder;
        this.giftService = giftService;
        this.panel = panel;
        this.fragment = fragment;
    }

    /**
     * The comparison is strict: with the last send at 1000, a call at 1500 is dropped and one at
     * 1501 goes out. uptimeMillis ignores wall-clock changes.
     */
    public final void sendLiveEvent(boolean show, ComboConfig gift, String analyticsEvent) {
        // Ignores calls that come within 500 ms of the last one
        if (SystemClock.uptimeMillis() - this.lastSendTime > 500) {
            lastSendTime = SystemClock.uptimeMillis();
            this.panel.controller.getMessageController().messageSender.sendLiveEvent(show, gift, analyticsEvent);
        }
    }

    /**
     * comboCount starts at 0. Until it is updated, any positive minimum takes the live-event path,
     * which is throttled.
     */
    public final void sendFastGift() {
        if (this.comboCount < this.gift.minComboCount) {
            sendLiveEvent(true, this.gift, "liveFastGiftClick");
            return;
        }
        final LiveRoom room = roomHolder.getCurrentRoom();
        final BaseRoomHolder holder = roomHolder;
        // Sends exactly one gift to the current room's anchor.
        final Observable<GiftSendResult> result = holder.dispatcher.sendGift(room.anchor.id, room.room.id, room.id, this.gift.giftId, 1);
        // The send is bound to the fragment, and success and failure go to separate actions.
        this.giftService.bind(fragment, result).subscribe(new GiftSendSuccessAction(this), new GiftErrorAction(this));
    }

}
