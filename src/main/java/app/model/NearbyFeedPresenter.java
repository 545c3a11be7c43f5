/*
 * Presents the nearby feed, wiring nearbyService and nearbyStore streams to feedFrag. init runs
 * the parent init, then attaches the live and refresh subjects, plus further subjects gated by
 * UiExperiment flags, each wrapped in ObservableSupplier and BindingOnSubscribe built from
 * feedFrag. setUpViews either requests the initial load or shows the falls feed. The static
 * methods at the end each forward one value to a feedFrag callback.
 */
package app.model;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

import java.util.concurrent.TimeUnit;

import app.model.dWe;
import app.model.dWo;
import app.model.dXc;
import app.model.dXn;
import app.model.dYy;
import app.model.dZw;
import rx.schedulers.Schedulers;

public final class NearbyFeedPresenter extends PhotoAlbumFeedHelper {
    public NearbyFeedPresenter(PhotoAlbumFeedFrag frag) {
        super(frag);
    }

    @Override
    public final void init() {
        super.init();
        dWe.ˎ(new BindingOnSubscribe(feedFrag, new ObservableSupplier(feedFrag,
                PutongApp.userSession.nearbyService.liveSubject))).ॱˋ(new NearbyLiveHandler(this));
        dWe.ˎ(new BindingOnSubscribe(feedFrag, new ObservableSupplier(feedFrag,
                PutongApp.userSession.nearbyService.refreshSubject))).ॱˋ(new NearbyRefreshHandler(this));
        // followSubject is attached only when isLikesEnabled is true; otherwise no
        // NearbyFilterHandler is created.
        if (UiExperiment.isLikesEnabled()) {
            dWe.ˎ(new BindingOnSubscribe(feedFrag, new ObservableSupplier(feedFrag,
                    PutongApp.userSession.nearbyService.followSubject))).ॱˋ(new NearbyFilterHandler(this));
        }
        if (UiExperiment.isLiveAnyOrWatch()) {
            // Lifts the photo stream and pairs its latest value with the photo subject's.
            dWe photoStream = PutongApp.userSession.nearbyStore.photoStream;
            dWe lifted = new dWe(dZw.ˊ(new dXc<>(photoStream.jWN, dXn.Gm())));
            // NearbyPhotoPairHandler casts the pair's first value to LiveTabs and its second to
            // List, so the values combined here must keep that order.
            dWe.ˎ(new BindingOnSubscribe(feedFrag, new ObservableSupplier(feedFrag, dWe.ˊ(
                    PutongApp.userSession.nearbyStore.photoSubject, lifted,
                    PairCombiner3.INSTANCE)))).ॱˋ(new NearbyPhotoPairHandler(this));
        }
        if (UiExperiment.isFollowUiGroup()) {
            // likeSubject passes through ˋ with 500 ms on the RxJava computation scheduler, then
            // through ˎ, before reaching NearbyPhotoHandler. That handler casts each value to
            // Moment.
            dWe.ˎ(new BindingOnSubscribe(feedFrag, new ObservableSupplier(feedFrag,
                    PutongApp.userSession.nearbyService.likeSubject)))
                    .ˋ(500L, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .ˎ(dWo.FW(), false, dYy.SIZE).ॱˋ(new NearbyPhotoHandler(this));
        }
    }

    @Override
    public final void setUpViews() {
        // loadInitial is requested only when feedFrag.selectedItemPosition is -1. Any other
        // position skips the request and calls showFallsFeed instead.
        if (this.feedFrag.selectedItemPosition == -1) {
            dWe.ˎ(new BindingOnSubscribe(feedFrag, new ObservableSupplier(feedFrag,
                    PutongApp.userSession.nearbyService.loadInitial()))).ˊ(
                    new NearbyLoadHandler(this), new NearbyLoadErrorHandler(this));
        } else {
            this.feedFrag.showFallsFeed();
        }
        if (UiExperiment.isFollow1Enabled()) {
            // Unlike the other requests, this one is not wrapped with feedFrag in BindingOnSubscribe and
            // ObservableSupplier.
            PutongApp.userSession.nearbyService.loadSection("nearby").ˊ(
                    TtConsumer.INSTANCE, ThrowableConsumer.INSTANCE);
        }
        if (UiExperiment.isLiveAnyOrWatch()) {
            // attach() runs on every setUpViews call while the flag is on, after the requests
            // above have been issued.
            PutongApp.userSession.nearbyStore.attach();
        }
    }

    @Override
    public final void tearDown() {
        // Calls loadMore with feedFrag.pageCursor as it stands at this moment. NearbyMoreHandler
        // takes the first slot and NoOpErrorAction.instance the second.
        dWe.ˎ(new BindingOnSubscribe(feedFrag, new ObservableSupplier(feedFrag,
                PutongApp.userSession.nearbyService.loadMore(this.feedFrag.pageCursor)))).ˊ(
                new NearbyMoreHandler(this), NoOpErrorAction.instance);
    }

    // Invoked by the subscription handlers.
    static void access$10800(NearbyFeedPresenter presenter, Pair3 page) {
        presenter.feedFrag.onFeedLoaded(page);
    }

    static void access$11500(NearbyFeedPresenter presenter, Throwable error) {
        presenter.feedFrag.onError();
    }

    static void access$12900(NearbyFeedPresenter presenter, Pair3 update) {
        presenter.feedFrag.onUserUpdated(update);
    }

    static void access$14200(NearbyFeedPresenter presenter, Moment moment) {
        presenter.feedFrag.onMomentUpdated(moment);
    }

    static void access$14700(NearbyFeedPresenter presenter, Pair3 page) {
        // Unlike access$10800, this forwards to onFeedPage and passes false as its second
        // argument.
        presenter.feedFrag.onFeedPage(page, false);
    }

    static void access$15100(NearbyFeedPresenter presenter, Pair3 update) {
        presenter.feedFrag.onUserStateChanged(update);
    }

    /**
     * Each named method below only forwards to its matching access method, so both names reach the
     * same feedFrag call.
     */
    static void onFeedLoaded(NearbyFeedPresenter presenter, Pair3 page) {
        access$10800(presenter, page);
    }

    static void onLoadError(NearbyFeedPresenter presenter, Throwable error) {
        access$11500(presenter, error);
    }

    static void onFilterChanged(NearbyFeedPresenter presenter, Pair3 update) {
        access$12900(presenter, update);
    }

    static void onMomentPosted(NearbyFeedPresenter presenter, Moment moment) {
        access$14200(presenter, moment);
    }

    static void onFollowStateChanged(NearbyFeedPresenter presenter, Pair3 update) {
        access$15100(presenter, update);
    }
}
