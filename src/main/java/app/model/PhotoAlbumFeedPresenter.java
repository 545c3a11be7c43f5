/*
 * Connects the photo album feed fragment to the session's content manager. setUpViews requests the
 * first pages for onFeedLoaded, and tearDown fetches pages from the fragment's current cursor
 * token for onFeedPageLoaded, with errors ignored. init adds subscriptions to four content manager
 * streams, each wrapped with the fragment by BindingOnSubscribe.
 */
package app.model;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Scheduler;
import rx.internal.util.RxRingBuffer;
import rx.android.schedulers.AndroidSchedulers;
import com.p1.mobile.android.app.BindingOnSubscribe;

public final class PhotoAlbumFeedPresenter extends PhotoAlbumFeedHelper {

    public PhotoAlbumFeedPresenter(final PhotoAlbumFeedFrag frag) {
        super(frag);
    }

    public final void setUpViews() {
        final PhotoAlbumFeedFrag feedFrag = this.feedFrag;
        final Observable<Pair3<PagingInfo, List<Moment>>> pages = PutongApp.userSession.contentManager.requestPages(ContentManager.toCursorKey(ContentManager.decodeString(8, 127, '\0').intern()), ContentManager.decodeString(18, 135, '\ubc19').intern(), true, PutongApp.accountManager.currentAccount());
        // Errors go to FeedErrorAction, so a failed first load reaches the fragment's onError.
        Observable.create(new BindingOnSubscribe(feedFrag, new ObservableSupplier(feedFrag, pages))).subscribe(new FeedPairAction(this), new FeedErrorAction(this));
    }

    public final void tearDown() {
        final PhotoAlbumFeedFrag feedFrag = this.feedFrag;
        // Reads the token from the fragment's pageCursor at call time.
        final Observable<Pair3<PagingInfo, List<Moment>>> pages = PutongApp.userSession.contentManager.fetchPagesTagged(ContentManager.toCursorKey(this.feedFrag.pageCursor.token), ContentManager.decodeString(22, 249, '\u1ed5').intern());
        Observable.create(new BindingOnSubscribe(feedFrag, new ObservableSupplier(feedFrag, pages))).subscribe(new FeedPairLoadAction(this), FeedNoOpAction.INSTANCE);
    }

    public final void init() {
        super.init();
        // Additions are debounced for 500 ms on the computation scheduler, then moved to the main
        // thread. Items emitted at 0, 200 and 400 ms yield one onMomentPosted call with the third
        // item, near 900 ms.
        Observable.create(new BindingOnSubscribe(this.feedFrag, new ObservableSupplier(this.feedFrag, PutongApp.userSession.contentManager.itemAdded))).debounce(500L, TimeUnit.MILLISECONDS, Schedulers.computation()).observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE).subscribe(new FeedItemAction(this));
        // Updates, flag changes and follow changes skip the debounce and the thread switch,
        // arriving on whatever thread the source emits on.
        Observable.create(new BindingOnSubscribe(this.feedFrag, new ObservableSupplier(this.feedFrag, PutongApp.userSession.contentManager.itemUpdated))).subscribe(new FeedItemRefreshAction(this));
        Observable.create(new BindingOnSubscribe(this.feedFrag, new ObservableSupplier(this.feedFrag, PutongApp.userSession.contentManager.flagChanged))).subscribe(new FeedPairVisibleAction(this));
        Observable.create(new BindingOnSubscribe(this.feedFrag, new ObservableSupplier(this.feedFrag, PutongApp.userSession.contentManager.followChanged))).subscribe(new FeedPairToggleAction(this));
    }

    public final Observable<DefaultHolder> discardAlbum(Moment album) {
        if (album.getSendStatus() == MessageStatus.failed && album.id.startsWith("fake_id_")) {
            PutongApp.userSession.itemManager.deleteFailed(album.rowId);
        }
        return super.discardAlbum(album);
    }
}
