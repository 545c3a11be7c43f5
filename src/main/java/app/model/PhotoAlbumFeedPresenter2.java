/*
 * Presenter that links the session's content manager to a user's photo-album feed fragment. init
 * attaches listeners for added, updated, flag and follow changes; setUpViews loads the first pages
 * for feedFrag.userId; tearDown requests the page after the fragment's pageCursor. The
 * includeHidden flag set at construction goes into both fetches, and results come back through
 * small handler callbacks that call into feedFrag.
 */
package app.model;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Scheduler;
import rx.internal.util.RxRingBuffer;
import rx.android.schedulers.AndroidSchedulers;

public final class PhotoAlbumFeedPresenter2 extends PhotoAlbumFeedHelper
{

    public PhotoAlbumFeedPresenter2(PhotoAlbumFeedFrag photoalbumfeedfrag, boolean flag)
    {
        super(photoalbumfeedfrag);
        includeHidden = false;
        // The constructor argument replaces the false written just above; the stored value is
        // passed to fetchPagesByKey and pageKey.
        includeHidden = flag;
    }

    /**
     * Subscribes to four content-manager streams: added, updated, flag and follow changes. Each is
     * wrapped with the same ObservableSupplier/BindingOnSubscribe pair around feedFrag.
     */
    @Override
    public final void init()
    {
        super.init();
        // feedFrag is re-read before each subscription, and each BindingOnSubscribe receives that
        // fragment together with the stream it wraps.
        PhotoAlbumFeedFrag photoalbumfeedfrag = feedFrag;
        // Only the itemAdded stream gets extra operators: a timed step of 500 ms on the
        // computation scheduler, then one that takes the main-thread scheduler and
        // RxRingBuffer.SIZE, before FeedItemHandler subscribes.
        dWe.create(new BindingOnSubscribe(photoalbumfeedfrag, new ObservableSupplier(photoalbumfeedfrag, PutongApp.userSession.contentManager.itemAdded))).ˋ(500L, TimeUnit.MILLISECONDS, Schedulers.computation()).ˎ(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE).ॱˋ(new FeedItemHandler(this));
        photoalbumfeedfrag = feedFrag;
        // Updated items reach FeedDeleteHandler, which removes that Moment from the fragment.
        Observable.unsafeCreate(new BindingOnSubscribe(photoalbumfeedfrag, new ObservableSupplier(photoalbumfeedfrag, PutongApp.userSession.contentManager.itemUpdated))).subscribe(new FeedDeleteHandler(this));
        photoalbumfeedfrag = feedFrag;
        // flagChanged pairs reach FeedPrivacyHandler, which filters only when the pair's Boolean
        // is true.
        Observable.unsafeCreate(new BindingOnSubscribe(photoalbumfeedfrag, new ObservableSupplier(photoalbumfeedfrag, PutongApp.userSession.contentManager.flagChanged))).subscribe(new FeedPrivacyHandler(this));
        photoalbumfeedfrag = feedFrag;
        Observable.unsafeCreate(new BindingOnSubscribe(photoalbumfeedfrag, new ObservableSupplier(photoalbumfeedfrag, PutongApp.userSession.contentManager.followChanged))).subscribe(new FeedToggleHandler(this));
    }

    @Override
    public final void setUpViews()
    {
        PhotoAlbumFeedFrag photoalbumfeedfrag = feedFrag;
        // Requests the pages keyed by the fragment's userId and includeHidden; results go to
        // FeedLoadHandler, and any error goes to FeedErrorHandler, which calls feedFrag.onError.
        Observable.unsafeCreate(new BindingOnSubscribe(photoalbumfeedfrag, new ObservableSupplier(photoalbumfeedfrag, PutongApp.userSession.contentManager.fetchPagesByKey(feedFrag.userId, includeHidden)))).subscribe(new FeedLoadHandler(this), new FeedErrorHandler(this));
    }

    @Override
    public final void tearDown()
    {
        // feedFrag.pageCursor must be non-null before this runs, because its token is read to
        // build the page key; a successful load goes to FeedRefreshHandler.
        PhotoAlbumFeedFrag photoalbumfeedfrag = feedFrag;
        // Fetches the page after pageCursor.token, tagged with the userId plus a fixed suffix.
        // Errors go to NoOpAction7 and are dropped.
        Observable.unsafeCreate(new BindingOnSubscribe(photoalbumfeedfrag, new ObservableSupplier(photoalbumfeedfrag, PutongApp.userSession.contentManager.fetchPagesTagged(ContentManager.pageKey(feedFrag.userId, feedFrag.pageCursor.token, includeHidden), (new StringBuilder()).append(feedFrag.userId).append(ContentManager.decodeString(19, 352, '\0').intern()).toString())))).subscribe(new FeedRefreshHandler(this), NoOpAction7.INSTANCE);
    }

    /**
     * Shows the loaded Pair3 in the fragment and only then calls onLoadFinished, so the data is in
     * place before the loading state ends.
     */
    static void access$9000(PhotoAlbumFeedPresenter2 photoalbumfeedpresenter2, Pair3 pair3)
    {
        photoalbumfeedpresenter2.feedFrag.showFeed(pair3);
        photoalbumfeedpresenter2.feedFrag.onLoadFinished();
    }

    /**
     * Set once in the constructor and read by setUpViews and tearDown when they build their fetch
     * requests.
     */
    private boolean includeHidden;
}
