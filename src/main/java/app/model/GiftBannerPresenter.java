/*
 * Plays gifts for a LiveSession in two ways. Banner gifts pass through onGiftAdded: they are
 * matched by id to a dispatcher config, deduplicated through playedGifts and offered to giftQueue,
 * with one reload for an unknown id. Mask gifts pass through onGiftQueued into per-position
 * queues. playNextGift starts at most one mask per position, tracked in playingGifts. Each mask
 * ends after its gift's duration, and the queues are retried after a short delay. A pause removes
 * every mask, and a resume restarts the queues.
 */
package app.model;

import android.text.TextUtils;

import com.dorviria.mcamera.mask.MaskLoader;
import com.dorviria.mcamera.mask.MaskModel;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import rx.BackpressureOverflow;
import rx.Observable;
import rx.Scheduler;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.internal.util.RxRingBuffer;
import rx.android.schedulers.AndroidSchedulers;

public final class GiftBannerPresenter extends GiftBannerHelper<LiveSession> {
    /**
     * Per-position FIFO of waiting mask gifts, keyed by ComboEntry.position; onGiftQueued appends
     * and playNextGift takes from the front.
     */
    HashMap<Integer, ArrayList<ComboEntry>> pendingGifts = new HashMap<>();
    /**
     * True while a mask is shown at that position; a missing key counts as idle.
     */
    HashMap<Integer, Boolean> playingGifts = new HashMap<>();

    public GiftBannerPresenter(Frag frag,GiftBannerView giftBannerView,ServiceProvider serviceProvider,LiveSession liveSession) {
        super(frag, giftBannerView, serviceProvider, liveSession);
    }

    @Override
    public final void onSenderClick(String str) {
        ProfileRouter.getInstance().openProfile(str, 1, "giftBanner");
    }

    @Override
    public final void start() {
        Frag frag = this.frag;
        Observable stateChanges = this.model.stateSubject.lift(OperatorDistinctUntilChanged.instance());
        Observable.create(new BindingOnSubscribe(frag, new ObservableSupplier(frag, stateChanges))).subscribe(new GiftBannerStateAction(this));

        Frag frag1 = this.frag;
        // Up to 100 entries are buffered. On overflow the oldest is dropped and GiftOverflowAction
        // runs, then delivery moves to the main thread.
        Observable<ComboEntry> gifts = this.model.giftSubject.onBackpressureBuffer(100L, GiftOverflowAction.INSTANCE, BackpressureOverflow.ON_OVERFLOW_DROP_OLDEST).observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
        Observable.create(new BindingOnSubscribe(frag1, new ObservableSupplier(frag1, gifts))).subscribe(new GiftAddedAction(this));

        Frag frag2 = this.frag;
        // Mask gifts get their own 100-entry buffer and overflow action, so a burst of banner
        // gifts can't push queued masks out.
        Observable<ComboEntry> maskGifts = this.model.maskGiftSubject.onBackpressureBuffer(100L, MaskGiftOverflowAction.INSTANCE, BackpressureOverflow.ON_OVERFLOW_DROP_OLDEST).observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
        Observable.create(new BindingOnSubscribe(frag2, new ObservableSupplier(frag2, maskGifts))).subscribe(new GiftQueuedAction(this));

        Observable lifecycle = this.frag.billingTokenMapper;
        // Unlike the three streams above, this one is subscribed without the BindingOnSubscribe
        // wrapper; repeated equal events are dropped.
        lifecycle.lift(OperatorDistinctUntilChanged.instance()).subscribe(new LiveStatusAction(this));
    }

    // Starts the next queued mask gift for every position that is not playing one.
    final void playNextGift() {
        for (Integer num : pendingGifts.keySet()) {
            int id = num;
            ArrayList<ComboEntry> list = pendingGifts.get(id);
            // A position is skipped when its list is missing or empty, or when playingGifts holds
            // true for it.
            if (list != null && list.size() > 0 && (playingGifts.get(id) == null || !playingGifts.get(id).booleanValue())) {
                // The entry leaves the queue before the checks below. If its config, sticker path
                // or mask can't be found, it is discarded and the position stays idle until the
                // next call.
                ComboEntry entry = list.remove(0);
                ComboConfig giftItem = PutongApp.userSession.giftStore.findItemById(entry.id);
                if (giftItem == null) {
                    continue;
                }
                FeedLoader2 feedLoader2 = PutongApp.userSession.giftStore;
                String str = giftItem.stickerName;
                // The NotificationLite round trip yields the store's current items value, or null.
                // With no items the path stays empty and nothing plays.
                Object latest = NotificationLite.next(feedLoader2.itemsSubject.getValue());
                String str2;
                if ((NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null) != null) {
                    str2 = GiftResourceCache.getStickFacePath(str);
                } else {
                    str2 = "";
                }
                // Both a missing giftSource and an empty path skip playback.
                if (this.giftSource != null && !TextUtils.isEmpty(str2)) {
                    MaskModel maskModel = MaskLoader.load(this.frag.getContext(), new File(str2));
                    if (maskModel != null) {
                        this.giftSource.addMask(entry.position, maskModel);
                        // Marking the position busy keeps later calls from stacking a second mask
                        // there. GiftPlayRunnable fires after giftItem.duration and ends this
                        // gift.
                        playingGifts.put(entry.position, true);
                        UiHandler.postDelayedForFragment(this.frag, new GiftPlayRunnable(this, entry), giftItem.duration);
                    }
                }
            }
        }
    }

    static void onStateChanged(GiftBannerPresenter presenter, PlayState playState) {
        // Only state 2 starts playback; other values are ignored.
        if (playState.state == 2) {
            presenter.startPlay();
        }
    }

    static void onGiftAdded(GiftBannerPresenter presenter, ComboEntry entry) {
        ComboConfig giftItem = (ComboConfig) CollectionUtils.find((Collection) presenter.model.dispatcher.getItems(), (Func1) new LiveResultMapper(entry));
        if (giftItem == null) {
            // unknown gift: reload the gift list once, then emit the entry again
            if (!entry.reloaded) {
                presenter.model.dispatcher.loadChannels().subscribe(new LiveRoomAction(presenter, entry));
            }
        } else {
            entry.animation = giftItem.animation;
            if (!presenter.playedGifts.contains(entry)) {
                presenter.playedGifts.add(entry);
                presenter.giftQueue.offer(entry);
                synchronized (presenter.giftQueue) {
                    presenter.giftQueue.notifyAll();
                }
            }
        }
    }

    static void onGiftQueued(GiftBannerPresenter presenter, ComboEntry entry) {
        if (PutongApp.userSession.giftStore.findItemById(entry.id) == null) {
            PutongApp.userSession.giftStore.loadChannels();
        }
        // The list is created on first use, and the put below is what stores a new list. Example:
        // entries a then b with position 3 give {3=[a, b]}, and a is tried first.
        ArrayList<ComboEntry> pendingGiftQueue = presenter.pendingGifts.get(entry.position);
        if (pendingGiftQueue == null) {
            pendingGiftQueue = new ArrayList<>();
        }
        pendingGiftQueue.add(entry);
        presenter.pendingGifts.put(entry.position, pendingGiftQueue);
        // Runs on every enqueue, so an idle position starts at once while a busy one keeps the
        // entry for later.
        presenter.playNextGift();
    }

    static void onLifecycleEvent(GiftBannerPresenter presenter, EventType2 event) {
        if (event == EventType2.RESUMED) {
            presenter.playNextGift();
        } else if (event == EventType2.PAUSED) {
            // Removes the mask and clears the flag at every position seen so far but leaves
            // pendingGifts intact, so RESUMED continues the queues.
            for (Integer num : presenter.playingGifts.keySet()) {
                int position = num;
                presenter.giftSource.removeMask(position);
                presenter.playingGifts.put(position, false);
            }
        }
    }

    static void onGiftFinished(GiftBannerPresenter presenter, ComboEntry entry) {
        presenter.giftSource.removeMask(entry.position);
        presenter.playingGifts.put(entry.position, false);
        // The next gift is not started at once; NextGiftRunnable calls playNextGift after a delay
        // of 500, leaving a gap between masks.
        UiHandler.postDelayedForFragment(presenter.frag, new NextGiftRunnable(presenter), 500);
    }

    static Boolean matchesGift(ComboEntry entry, ComboConfig giftItem) {
        return giftItem.id == entry.id;
    }

    static Boolean resolveConfig(ComboEntry entry, ComboConfig giftItem) {
        // Delegates to matchesGift, so both use the same id equality.
        return matchesGift(entry, giftItem);
    }

    static void handleRoomUnit(GiftBannerPresenter presenter, ComboEntry entry, DefaultHolder signal) {
        // The signal is unused and null is passed on.
        onGiftsReloaded(presenter, entry, null);
    }

    static void onGiftsReloaded(GiftBannerPresenter presenter, ComboEntry entry, Signal signal) {
        // Marking reloaded first stops onGiftAdded from reloading again if the id is still
        // unknown.
        entry.reloaded = true;
        presenter.model.giftSubject.onNext(entry);
    }
}
