/*
 * Loads a photo album feed and feeds its pages to a PhotoAlbumFeedFrag, tracking in hasMore
 * whether another page is worth asking for. setUpViews requests the first page and tearDown a
 * further one. Both use one cache key built from a fixed string and isMine, each with its own tag
 * string. Every successful page sets hasMore from whether its second element is empty, while
 * errors leave hasMore untouched. hasTitle ignores its PagingInfo and returns hasMore. init
 * subscribes to item updates and follow changes and routes them to the fragment unchanged.
 */
package app.model;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

import java.util.Collection;
import rx.Observable;

public final class PhotoAlbumFeedLoader extends PhotoAlbumFeedHelper
{
    /**
     * Starts false and is rewritten only on page success, never on error or item update.
     */
    public boolean  hasMore = false;
    // Set when the fragment resumes with moments already shown: the list is to be refreshed on show.
    public boolean  refreshOnShow = false;
    /**
     * Picks the cache key variant for both page requests; set once in the constructor.
     */
    private boolean isMine;

    public PhotoAlbumFeedLoader(final PhotoAlbumFeedFrag frag, final boolean isMine) {
        super(frag);
        this.isMine = isMine;
    }

    @Override
    public final void init() {
        super.init();
        Observable.create(new BindingOnSubscribe(this.feedFrag, new ObservableSupplier(this.feedFrag, PutongApp.userSession.inviteManager.itemUpdated))).subscribe(new PhotoAlbumItemAction(this));
        Observable.create(new BindingOnSubscribe(this.feedFrag, new ObservableSupplier(this.feedFrag, PutongApp.userSession.inviteManager.followChanged))).subscribe(new PhotoAlbumLoadAllAction(this));
    }

    @Override
    public final void setUpViews() {
        // requestPages gets false and null as its last two arguments. Success replaces the content
        // through onFirstPageLoaded, and failure goes to onFirstPageError.
        Observable.create(new BindingOnSubscribe(this.feedFrag, new ObservableSupplier(this.feedFrag, PutongApp.userSession.inviteManager.requestPages(ContentManager.buildCacheKey(ContentManager.decodeString(8, 127, (char)0).intern(), this.isMine), ContentManager.decodeString(18, 297, (char)0).intern(), false, null)))).subscribe(new PhotoAlbumLoadSuccessAction(this), new PhotoAlbumLoadErrorAction(this));
    }

    @Override
    public final void tearDown() {
        // A dedicated error action routes failures to onMorePageError, which behaves exactly like
        // the first-page error handler.
        Observable.create(new BindingOnSubscribe(this.feedFrag, new ObservableSupplier(this.feedFrag, PutongApp.userSession.inviteManager.fetchPagesTagged(ContentManager.buildCacheKey(ContentManager.decodeString(8, 127, (char)0).intern(), this.isMine), ContentManager.decodeString(14, 315, '\u13de').intern())))).subscribe(new PhotoAlbumMoreSuccessAction(this), new PhotoAlbumLoadErrorAction2(this));
    }

    @Override
    public final boolean hasTitle(final PagingInfo pagingInfo) {
        // After a page whose second element holds 3 items this returns true; after a page with an
        // empty second element it returns false.
        return this.hasMore;
    }

    static void onFirstPageLoaded(final PhotoAlbumFeedLoader loader, final Pair3 page) {
        // The page is shown before hasMore changes, so anything reading hasMore during
        // showFirstPage sees the previous value.
        loader.feedFrag.showFirstPage(page);
        // more pages are expected while the last page was not empty
        loader.hasMore = !CollectionUtil.isEmpty((Collection) page.second);
    }

    static void onFirstPageError(final PhotoAlbumFeedLoader loader, final Throwable e) {
        loader.feedFrag.onError();
    }

    static void onMorePageLoaded(final PhotoAlbumFeedLoader loader, final Pair3 page) {
        loader.feedFrag.appendPage(page);
        // Same rule as the first page: an empty appended page turns hasMore false, and a non-empty
        // one sets it true again.
        loader.hasMore = !CollectionUtil.isEmpty((Collection) page.second);
    }

    static void onMorePageError(final PhotoAlbumFeedLoader loader, final Throwable e) {
        loader.feedFrag.onError();
    }

    static void onItemUpdated(final PhotoAlbumFeedLoader loader, final Moment moment) {
        loader.feedFrag.updateItem(moment);
    }

    static void onFollowChanged(final PhotoAlbumFeedLoader loader, final Pair3 change) {
        loader.feedFrag.applyFollowChange(change, false);
    }
}
