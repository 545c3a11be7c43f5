/*
 * Shows gift banners to a room viewer. start binds three streams to the fragment through
 * resultBinder: room status, messages and gifts. A gift entry is matched by id to a config in the
 * gift store and given its animation. If it has not been played yet, it is offered to giftQueue
 * and any waiters are woken. handleLiveState starts playback when the room goes live, and
 * handleUnit stops the banner worker.
 */
package app.model;

import com.p1.mobile.putong.app.PutongFrag;

import java.util.Collection;
import rx.BackpressureOverflow;
import rx.Observable;
import rx.Scheduler;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.internal.util.RxRingBuffer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Viewer-side banner presenter. It handles banner gifts only, and the supplied FragmentTransformer
 * ties each stream to the fragment.
 */
public final class AudienceGiftBannerPresenter extends GiftBannerHelper<RoomStateHolder> {
    private FragmentTransformer resultBinder;

    public AudienceGiftBannerPresenter(PutongFrag frag, GiftBannerView parent, FragmentTransformer transformer, ServiceProvider resourceCache, RoomStateHolder model) {
        super(frag, parent, resourceCache, model);
        this.resultBinder = transformer;
    }

    @Override
    public final void onSenderClick(String sender) {
        ProfileRouter.getInstance().openProfile(sender, 0, "giftBanner");
    }

    @Override
    public final void start() {
        Observable status = this.model.status;
        // Repeated equal statuses are dropped, so each change reaches LiveRoomCallback once.
        Observable observable = status.lift(OperatorDistinctUntilChanged.instance());
        this.resultBinder.bind(this.frag, observable).subscribe(new LiveRoomCallback(this));

        Observable messages = this.model.messages;
        Observable observable3 = messages.lift(OperatorDistinctUntilChanged.instance());
        this.resultBinder.bind(this.frag, observable3).subscribe(new OnlineUserCallback(this));
        // Up to 100 entries are buffered. When a 101st arrives before the main thread catches up,
        // the oldest is dropped and GiftOverflowAction runs.
        Observable<ComboEntry> giftBuffer = this.model.giftSubject.onBackpressureBuffer(100L, GiftOverflowAction.INSTANCE, BackpressureOverflow.ON_OVERFLOW_DROP_OLDEST).observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
        this.resultBinder.bind(this.frag, giftBuffer).subscribe(new LiveListCallback(this));
    }

    static void handleLiveState(AudienceGiftBannerPresenter presenter, LiveState state) {
        switch (state) {
            // Only Living starts playback; every other state is ignored.
            case Living:
                presenter.startPlay();
                break;
            default:
                break;
        }
    }

    static void handleUnit(AudienceGiftBannerPresenter presenter, DefaultHolder signal) {
        if (presenter.bannerWorker != null) {
            // Clearing running is the only action taken; the worker is left to notice it.
            presenter.bannerWorker.running = false;
        }
    }

    static void onGiftAdded(AudienceGiftBannerPresenter presenter, ComboEntry entry) {
        ComboConfig giftItem = (ComboConfig) CollectionUtils.find((Collection) presenter.model.giftStore.getItems(), (Func1) new LiveRoomMapper(entry));
        if (giftItem == null) {
            // unknown gift: reload the gift list once, then emit the entry again
            if (!entry.reloaded) {
                presenter.model.giftStore.loadChannels().subscribe(new LiveRoomSelectAction(presenter, entry));
            }
        } else {
            entry.animation = giftItem.animation;
            // The animation is assigned before this check, so even an entry already in playedGifts
            // receives it.
            if (!presenter.playedGifts.contains(entry)) {
                presenter.playedGifts.add(entry);
                presenter.giftQueue.offer(entry);
                // notifyAll needs the queue's monitor, or Java throws
                // IllegalMonitorStateException; it wakes threads waiting on giftQueue.
                synchronized (presenter.giftQueue) {
                    presenter.giftQueue.notifyAll();
                }
            }
        }
    }

    static Boolean mapRoom(ComboEntry entry, ComboConfig giftItem) {
        return giftItem.id == entry.id;
    }

    static void handleRoomSelect(AudienceGiftBannerPresenter presenter, ComboEntry entry, DefaultHolder signal) {
        // Marking reloaded first means onGiftAdded skips the reload branch if the id is still
        // unknown, so the entry is dropped instead of looping.
        entry.reloaded = true;
        presenter.model.giftSubject.onNext(entry);
    }

}
