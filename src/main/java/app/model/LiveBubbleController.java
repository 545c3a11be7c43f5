/*
 * Manages bubbles for the gift, chat and setting buttons, reading the current room from a
 * LiveSession and bubble visibility from the beauty bar. The constructor seeds one BubbleState per
 * button from PutongApp.userSession.bubbleStore into bubbleStates. The gift and chat hooks
 * schedule retry tasks that display the bubble, the fast-gift hook schedules ShowIfAllowedTask,
 * and the setting hook schedules nothing. Each schedule waits request.delaySeconds, and then
 * DelayedBubbleConsumer gates the task on the main thread.
 */
package app.model;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.RxRingBuffer;

public final class LiveBubbleController extends BubbleController {

    public final Frag fragment;

    public final LiveSession roomHolder;

    public final ServiceProvider liveSession;

    public LiveBubbleController(Frag fragment, LiveSession session, ServiceProvider liveSession) {
        this.fragment = fragment;
        this.roomHolder = session;
        this.liveSession = liveSession;
        // PutongApp.userSession must be set when the controller is built, or these reads throw.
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
        final BubbleState settingState = new BubbleState();
        settingState.lastAnchorId = PutongApp.userSession.bubbleStore.settingLastAnchorId;
        settingState.bubbleId = PutongApp.userSession.bubbleStore.settingBubbleId;
        settingState.showCount = PutongApp.userSession.bubbleStore.settingShowCount;
        settingState.dailyCount = PutongApp.userSession.bubbleStore.settingDailyCount;
        // Uses settingButtonBubble where FastGiftBubbleController uses fastGiftButtonBubble.
        this.bubbleStates.put("giftButtonBubble", giftState);
        this.bubbleStates.put("chatButtonBubble", chatState);
        this.bubbleStates.put("settingButtonBubble", settingState);
    }

    @Override
    protected final String getAnchorId() {
        // Reads the anchor, at call time, from the session's current room.
        return this.roomHolder.getCurrentRoom().anchor.id;
    }

    @Override
    protected final void onFastGiftBubble(final ProtoMessage request, final BubbleState bubble) {
        this.showBubbleAfterDelay(request, bubble, new ShowIfAllowedTask(this, request, bubble));
    }

    /**
     * Setting requests are dropped here and nothing is scheduled for them.
     */
    @Override
    protected final void onSettingBubble(final ProtoMessage request, final BubbleState bubble) {
        // NO op
    }

    @Override
    protected final void onChatBubble(final ProtoMessage request, final BubbleState bubble) {
        // The retry tasks take the bubble before the request, unlike ShowIfAllowedTask, which
        // takes the request first.
        this.showBubbleAfterDelay(request, bubble, new ChatBubbleRetryTask(this, bubble, request));
    }

    @Override
    protected final void onGiftBubble(final ProtoMessage request, final BubbleState bubble) {
        this.showBubbleAfterDelay(request, bubble, new GiftBubbleRetryTask(this, bubble, request));
    }

    private void showBubbleAfterDelay(final ProtoMessage request, final BubbleState bubble, final VoidCallback2 task) {
        // The delay timer is wrapped by the fragment, then the task runs on the main thread
        final Frag fragment = this.fragment;
        // Example: a delaySeconds of 2 yields one 0L tick two seconds after subscription.
        final Observable<Long> timer = Observable.timer(request.delaySeconds, TimeUnit.SECONDS);
        final ObservableSupplier source = new ObservableSupplier(fragment, timer);
        // observeOn runs with delayError false and a buffer of RxRingBuffer.SIZE.
        // DelayedBubbleConsumer then checks the gating conditions again, because the beauty bar
        // may have changed during the wait.
        Observable.create(new BindingOnSubscribe(fragment, source)).observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE).subscribe(new DelayedBubbleConsumer(this, bubble, request, task));
    }

    @Override
    protected final boolean shouldSuppress() {
        // Returns true while the beauty bar already shows a bubble, which keeps
        // DelayedBubbleConsumer from running any new task.
        return this.liveSession.getBeautyBar().isBubbleVisible();
    }

}
