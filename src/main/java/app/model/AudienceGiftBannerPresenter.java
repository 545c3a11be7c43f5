package app.model;

import com.p1.mobile.putong.app.PutongFrag;

import java.util.Collection;
import rx.Observable;
import rx.Scheduler;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.internal.util.RxRingBuffer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Viewer-side banner presenter. It handles banner gifts only, and the supplied LifecycleBinder
 * ties each stream to the fragment.
 */
public final class AudienceGiftBannerPresenter extends GiftBannerHelper<RoomStateHolder> {
    private LifecycleBinder resultBinder;

    public AudienceGiftBannerPresenter(PutongFrag frag, GiftBannerView parent, LifecycleBinder transformer, GiftEffectView onFileReady, RoomStateHolder model) {
        super(frag, parent, onFileReady, model);
        this.resultBinder = transformer;
    }

    @Override
    public final void onSenderClick(String sender) {
        // Passes 0 where the host-side presenter passes 1.
        ProfileRouter.getInstance().openProfile(sender, 0, "giftBanner");
    }

    @Override
    public final void start() {
        Observable status = ((RoomStateHolder) this.model).status;
        Observable observable = status.lift(OperatorDistinctUntilChanged.instance());
        // Only the Living state starts banner playback; other states are ignored.
        this.resultBinder.bindLifecycle(this.frag, observable).subscribe(new LiveRoomAction2(this));

        Observable messages = ((RoomStateHolder) this.model).messages;
        Observable observable3 = messages.lift(OperatorDistinctUntilChanged.instance());
        this.resultBinder.bindLifecycle(this.frag, observable3).subscribe(new OnlineUserCallback(this));
        // Uses the same 100-entry, drop-oldest buffer as the host side.
        Observable<ComboEntry> giftBuffer = ((RoomStateHolder) this.model).giftSubject.onBackpressureBuffer(100L, GiftOverflowAction.INSTANCE, OverflowStrategy.DROP_OLDEST).observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
        this.resultBinder.bindLifecycle(this.frag, giftBuffer).subscribe(new LiveListCallback(this));
    }

    static void onLiveStateChanged(AudienceGiftBannerPresenter presenter, AudienceLiveState state) {
        switch (state) {
            case Living:
                presenter.startPlay();
                break;
            default:
                break;
        }
    }

    /**
     * Stops the banner worker by clearing running. Does nothing when no worker exists yet.
     */
    static void onBannerReset(AudienceGiftBannerPresenter presenter, Signal signal) {
        if (presenter.bannerWorker != null) {
            presenter.bannerWorker.running = false;
        }
    }

    static void onGiftAdded(AudienceGiftBannerPresenter presenter, ComboEntry entry) {
        ComboConfig giftItem = (ComboConfig) CollectionUtils.find((Collection) ((RoomStateHolder) presenter.model).giftStore.getItems(), (Func1) new AudienceGiftIdMatcher(entry));
        if (giftItem == null) {
            // unknown gift: reload the gift list once, then emit the entry again
            if (!entry.reloaded) {
                ((RoomStateHolder) presenter.model).giftStore.loadChannels().subscribe(new AudienceGiftReloadAction(presenter, entry));
            }
        } else {
            entry.animation = giftItem.animation;
            // playedGifts keeps the same entry from being queued twice.
            if (!presenter.playedGifts.contains(entry)) {
                presenter.playedGifts.add(entry);
                presenter.giftQueue.offer(entry);
                // notifyAll must hold the queue's monitor; it wakes anything waiting on giftQueue.
                synchronized (presenter.giftQueue) {
                    presenter.giftQueue.notifyAll();
                }
            }
        }
    }

    static Boolean matchesGift(ComboEntry entry, ComboConfig giftItem) {
        return giftItem.id == entry.id;
    }

    static void onGiftsReloaded(AudienceGiftBannerPresenter presenter, ComboEntry entry, Signal signal) {
        // Set before the entry is emitted again, so a gift that is still unknown is not reloaded a
        // second time.
        entry.reloaded = true;
        ((RoomStateHolder) presenter.model).giftSubject.onNext(entry);
    }

}
