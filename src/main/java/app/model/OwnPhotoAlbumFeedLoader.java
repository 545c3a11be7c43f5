/*
 * Loads a photo album feed from request streams on the shared invite manager and pushes the
 * results into a PhotoAlbumFeedFrag. init subscribes to item-update and follow-change streams.
 * setUpViews requests the first page, and tearDown requests a further page keyed by the fragment's
 * current page cursor. Each stream is wrapped in ObservableSupplier and BindingOnSubscribe with
 * the fragment. Results come back through small Action1 classes to the static handlers below,
 * which only forward to fragment methods.
 */
package app.model;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
import rx.Observable;

public final class OwnPhotoAlbumFeedLoader extends PhotoAlbumFeedHelper
{
    public OwnPhotoAlbumFeedLoader(final PhotoAlbumFeedFrag photoAlbumFeedFrag) {
        super(photoAlbumFeedFrag);
    }

    @Override
    public final void init() {
        // The base setup runs before the two subscriptions are added.
        super.init();
        // Each updated Moment replaces its entry through onItemUpdated, and each follow change
        // reaches the fragment with false as its flag.
        Observable.create(new BindingOnSubscribe(this.feedFrag, new ObservableSupplier(this.feedFrag, PutongApp.userSession.inviteManager.itemUpdated))).subscribe(new OwnFeedItemAction(this));
        Observable.create(new BindingOnSubscribe(this.feedFrag, new ObservableSupplier(this.feedFrag, PutongApp.userSession.inviteManager.followChanged))).subscribe(new OwnFeedPageAction(this));
    }

    @Override
    public final void setUpViews() {
        // The key joins the fragment's page name with a fixed decoded string and is handed to
        // TokenCallable with the invite manager.
        final String pageKey = ContentManager.buildPageKey(this.feedFrag.getPageName(), ContentManager.decodeString(8, 127, (char)0).intern());
        // A Triple result replaces the fragment's content through showPage, and any failure only
        // switches the fragment to its error state.
        Observable.create(new BindingOnSubscribe(this.feedFrag, new ObservableSupplier(this.feedFrag, PutongApp.userSession.requestWithToken(ContentManager.decodeString(30, 189, (char)0).intern(), 0, new TokenCallable(PutongApp.userSession.inviteManager, pageKey), true)))).subscribe(new OwnFeedSuccessAction(this), new OwnFeedErrorAction(this));
    }

    @Override
    public final void tearDown() {
        // Unlike setUpViews, the key uses pageCursor.cursor instead of a fixed string, and errors
        // go to NoOpAction8, so a failed further page is silently dropped.
        Observable.create(new BindingOnSubscribe(this.feedFrag, new ObservableSupplier(this.feedFrag, PutongApp.userSession.inviteManager.fetchPagesTagged(ContentManager.buildPageKey(this.feedFrag.getPageName(), this.feedFrag.pageCursor.cursor), ContentManager.decodeString(30, 219, '\uc6a6').intern())))).subscribe(new OwnFeedMoreAction(this), NoOpAction8.INSTANCE);
    }

    static void onPageLoaded(final OwnPhotoAlbumFeedLoader loader, final Triple page) {
        loader.feedFrag.showPage(page);
    }

    static void onLoadError(final OwnPhotoAlbumFeedLoader loader, final Throwable e) {
        // The Throwable is not passed on; the fragment only learns that loading failed.
        loader.feedFrag.onError();
    }

    static void onMorePageLoaded(final OwnPhotoAlbumFeedLoader loader, final Pair3 page) {
        loader.feedFrag.appendPage(page);
    }

    static void onItemUpdated(final OwnPhotoAlbumFeedLoader loader, final Moment moment) {
        loader.feedFrag.updateItem(moment);
    }

    static void onFollowChanged(final OwnPhotoAlbumFeedLoader loader, final Pair3 change) {
        loader.feedFrag.applyFollowChange(change, false);
    }
}
