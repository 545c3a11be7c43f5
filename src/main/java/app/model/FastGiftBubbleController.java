/*
 * Manages bubbles on the room screen for the gift, chat and fast-gift buttons. The constructor
 * seeds one BubbleState per button from PutongApp.userSession.bubbleStore into the inherited
 * bubbleStates map. The fast-gift, gift and setting hooks each start a timer of
 * request.delaySeconds bound to the fragment. The timer's tick reaches DelayedShowConsumer on the
 * main thread, and that consumer runs the queued task only if its checks still pass. The chat hook
 * schedules nothing, and a bubble already visible on the beauty panel suppresses new ones.
 */
package app.model;

import com.p1.mobile.android.app.Frag;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.RxRingBuffer;

public final class FastGiftBubbleController extends BubbleController {

    public final Frag fragment;

    public final FragmentTransformer giftService;

    public final RoomStateHolder roomHolder;

    public final ServiceProvider liveSession;
    /** The fragment, binder and room under the names the room screen uses. */
    public final Frag host;
    public final FragmentTransformer binder;
    public final RoomStateHolder roomData;

    /**
     * Every field, including the host, binder and roomData aliases, is set before the states are
     * read. This class reads the store only here, once per controller.
     */
    public FastGiftBubbleController(Frag fragment, FragmentTransformer giftService, RoomStateHolder roomHolder, ServiceProvider liveSession) {
        this.fragment = fragment;
        this.giftService = giftService;
        this.roomHolder = roomHolder;
        this.liveSession = liveSession;
        this.host = fragment;
        this.binder = giftService;
        this.roomData = roomHolder;
        final BubbleState giftState = new BubbleState();
        giftState.lastAnchorId = PutongApp.userSession.bubbleStore.giftLastAnchorId;
        giftState.bubbleId = PutongApp.userSession.bubbleStore.giftBubbleId;
        giftState.showCount = PutongApp.userSession.bubbleStore.giftShowCount;
        giftState.dailyCount = PutongApp.userSession.bubbleStore.giftDailyCount;
        final BubbleState chatState = new BubbleState();
        chatState.lastAnchorId = PutongApp.userSession.bubbleStore.chatLastAnchorId;
        chatState.bubbleId = PutongApp.userSession.bubbleStore.chatBubbleId;
        chatState.showCount = PutongApp.userSession.bubbleStore.chatShowCount;
        chatState.dailyCount = PutongApp.userSession.bubbleStore.chatDailyCount;
        final BubbleState fastGiftState = new BubbleState();
        fastGiftState.lastAnchorId = PutongApp.userSession.bubbleStore.fastGiftLastAnchorId;
        fastGiftState.bubbleId = PutongApp.userSession.bubbleStore.fastGiftBubbleId;
        fastGiftState.showCount = PutongApp.userSession.bubbleStore.fastGiftShowCount;
        fastGiftState.dailyCount = PutongApp.userSession.bubbleStore.fastGiftDailyCount;
        // These keys differ from LiveBubbleController, which uses settingButtonBubble in place of
        // fastGiftButtonBubble. put replaces any entry already stored under the same key.
        this.bubbleStates.put("giftButtonBubble", giftState);
        this.bubbleStates.put("chatButtonBubble", chatState);
        this.bubbleStates.put("fastGiftButtonBubble", fastGiftState);
    }

    @Override
    protected final String getAnchorId() {
        // Reads, at call time, the anchor of whichever room the holder reports as current.
        return this.roomHolder.getCurrentRoom().anchor.id;
    }

    @Override
    protected final void onFastGiftBubble(final ProtoMessage request, final BubbleState bubble) {
        this.showBubbleAfterDelay(request, bubble, new ConditionalRunTask(this, request, bubble));
    }

    /**
     * Chat requests are dropped here and nothing is scheduled for them.
     */
    @Override
    protected final void onChatBubble(final ProtoMessage request, final BubbleState bubble) {
        // NO op
    }

    @Override
    protected final void onGiftBubble(final ProtoMessage request, final BubbleState bubble) {
        this.showBubbleAfterDelay(request, bubble, new MarkAndRunAltTask(this, request, bubble));
    }

    @Override
    protected final void onSettingBubble(final ProtoMessage request, final BubbleState bubble) {
        this.showBubbleAfterDelay(request, bubble, new MarkAndRunTask(this, request, bubble));
    }

    @Override
    protected final boolean shouldSuppress() {
        // Returns true while the beauty panel already shows a bubble, which blocks
        // DelayedShowConsumer from running new tasks.
        return this.liveSession.getBeautyPanel().isBubbleVisible();
    }

    /**
     * Example: a delaySeconds of 3 makes the timer emit 0L once, three seconds later. observeOn
     * moves that tick to the main thread, with delayError false and a buffer of RxRingBuffer.SIZE,
     * before DelayedShowConsumer checks it.
     */
    private void showBubbleAfterDelay(final ProtoMessage request, final BubbleState bubble, final VoidCallback2 task) {
        this.giftService.bind(this.fragment, Observable.timer(request.delaySeconds, TimeUnit.SECONDS)).observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE).subscribe(new DelayedShowConsumer(this, bubble, request, task));
    }

}
