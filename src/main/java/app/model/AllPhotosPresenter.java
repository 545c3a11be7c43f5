/*
 * Presents the all-photos album feed, backed by the session's photoService. init hands the
 * loadFeed request, a PostDataHandler and an AllPhotosLoadErrorHandler to ˊ, then calls
 * setUpViews. setUpViews does the same for refreshAll(true) with a PostSaveHandler and an
 * AllPhotosErrorHandler, so every init starts both requests. The other overrides forward album and
 * photo operations straight to photoService.
 */
package app.model;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

import java.util.List;

import app.model.dWe;

public final class AllPhotosPresenter extends PhotoAlbumFeedHelper {
    public AllPhotosPresenter(PhotoAlbumFeedFrag frag) {
        super(frag);
    }

    @Override
    public final void setUpViews() {
        dWe.ˎ(new BindingOnSubscribe(feedFrag, new ObservableSupplier(feedFrag,
                PutongApp.userSession.photoService.refreshAll(true)))).ˊ(
                new PostSaveHandler(this), new AllPhotosErrorHandler(this));
    }

    @Override
    public final void tearDown() {
        PutongApp.userSession.photoService.clearCache();
    }

    @Override
    public final void init() {
        dWe.ˎ(new BindingOnSubscribe(feedFrag, new ObservableSupplier(feedFrag,
                PutongApp.userSession.photoService.loadFeed()))).ˊ(
                new PostDataHandler(this), new AllPhotosLoadErrorHandler(this));
        setUpViews();
    }

    @Override
    protected final dWe<DefaultHolder> deleteAlbum(Moment album) {
        // Sends the inverse of album.hidden, so a hidden album is sent false and a visible one is
        // sent true.
        return PutongApp.userSession.photoService.updateVisibility(album.userId, album.id,
                !album.hidden);
    }

    @Override
    public final UserProfile7 findAlbumByKey(String key) {
        return PutongApp.userSession.SessionManager.sessionHolder.userRepository.profileStore.findById(key);
    }

    @Override
    public final dWe<DefaultHolder> uploadAlbum(Moment album) {
        return PutongApp.userSession.photoService.upload(album);
    }

    @Override
    public final dWe<DefaultHolder> discardAlbum(Moment album) {
        // A failed album whose id starts with "fake_id_" (e.g. "fake_id_7") is removed by rowId
        // through removePending. Every other album goes to removeById, including a failed one with
        // a real id.
        return album.getSendStatus() == MessageStatus.failed &&
                album.id.startsWith("fake_id_") ?
                PutongApp.userSession.photoService.removePending(album.rowId) :
                PutongApp.userSession.photoService.removeById(album.id);
    }

    @Override
    public final List<ChatMessage> getPhotosOf(Moment album) {
        return PutongApp.userSession.photoService.getPhotos(album);
    }

    @Override
    protected final dWe<DefaultHolder> removePhoto(ChatMessage photo) {
        return PutongApp.userSession.photoService.deletePhoto(photo);
    }

    @Override
    public final dWe<ChatMessage> loadPhoto(String photoId, ChatMessage photo) {
        return PutongApp.userSession.photoService.fetchPhoto(photoId, photo);
    }

    @Override
    public final Moment getAlbum(String id) {
        return PutongApp.userSession.photoService.findAlbum(id);
    }

    // Invoked by the subscription handlers.
    static void access$9000(AllPhotosPresenter presenter, DefaultHolder result) {
        // The result is ignored; only the refreshing state of feedFrag.refreshLayout is cleared.
        presenter.feedFrag.refreshLayout.setRefreshing(false);
    }

    static void access$10800(AllPhotosPresenter presenter, ResultHolder result) {
        // With no error the pair is (null, items); with an error it pairs that error's pageCursor
        // with the items.
        Pair3 page = new Pair3<>(result.error == null ? null : result.error.pageCursor,
                result.items);
        presenter.feedFrag.onFeedLoaded(page);
    }
}
