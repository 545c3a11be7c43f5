/*
 * Presents one user's album feed, keyed by feedFrag.userId, and the isSelf flag chooses between
 * the self and other-user paths. init picks loadSelfFeed or loadUserFeed from isSelf, hands it to
 * ˊ with UserPhotosLoadHandler and UserPhotosLoadErrorHandler, and then calls setUpViews. For
 * another user, setUpViews also issues refreshUserAlbum; for self, it only clears refreshLayout's
 * refreshing state.
 */
package app.model;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

import java.util.List;

import app.model.dWe;

public final class UserPhotosPresenter extends PhotoAlbumFeedHelper {
    /**
     * isSelf is read on each call rather than captured, so it must be set before init for the
     * right feed request to be chosen.
     */
    public boolean isSelf;

    public UserPhotosPresenter(PhotoAlbumFeedFrag frag) {
        super(frag);
    }

    @Override
    public final void setUpViews() {
        if (isSelf) {
            feedFrag.refreshLayout.setRefreshing(false);
        } else {
            dWe.ˎ(new BindingOnSubscribe(feedFrag, new ObservableSupplier(feedFrag,
                    PutongApp.userSession.photoService.refreshUserAlbum(feedFrag.userId)))).ˊ(
                    new UserPhotosRefreshHandler(this), new UserPhotosErrorHandler(this));
        }
    }

    @Override
    public final void tearDown() {
        // clearUserAlbum is called only for other users.
        if (!isSelf) {
            PutongApp.userSession.photoService.clearUserAlbum(feedFrag.userId);
        }
    }

    @Override
    public final void init() {
        dWe.ˎ(new BindingOnSubscribe(feedFrag, new ObservableSupplier(feedFrag,
                isSelf ? PutongApp.userSession.photoService.loadSelfFeed(feedFrag.userId) :
                        PutongApp.userSession.photoService.loadUserFeed(feedFrag.userId)))).ˊ(
                new UserPhotosLoadHandler(this), new UserPhotosLoadErrorHandler(this));
        setUpViews();
    }

    /**
     * Every override below except findAlbumByKey returns null when isSelf, so in that case callers
     * get no dWe, list or album.
     */
    @Override
    protected final dWe<DefaultHolder> deleteAlbum(Moment album) {
        return this.isSelf ? null : PutongApp.userSession.photoService.updateVisibility(album.userId,
                album.id, !album.hidden);
    }

    @Override
    public final UserProfile7 findAlbumByKey(String key) {
        return PutongApp.userSession.SessionManager.sessionHolder.userRepository.profileStore.findById(key);
    }

    @Override
    public final dWe<DefaultHolder> uploadAlbum(Moment album) {
        return isSelf ? null : PutongApp.userSession.photoService.upload(album);
    }

    @Override
    public final dWe<DefaultHolder> discardAlbum(Moment album) {
        if (isSelf) {
            return null;
        }
        // A failed album whose id starts with "fake_id_" is removed by rowId through
        // removePending; any other album goes to removeById.
        return (album.getSendStatus() == MessageStatus.failed && album.id.startsWith(
                "fake_id_")) ? PutongApp.userSession.photoService.removePending(
                album.rowId) : PutongApp.userSession.photoService.removeById(album.id);
    }

    @Override
    public final List<ChatMessage> getPhotosOf(Moment album) {
        return isSelf ? null : PutongApp.userSession.photoService.getPhotos(album);
    }

    @Override
    protected final dWe<DefaultHolder> removePhoto(ChatMessage photo) {
        return isSelf ? null : PutongApp.userSession.photoService.deletePhoto(photo);
    }

    @Override
    public final dWe<ChatMessage> loadPhoto(String photoId, ChatMessage photo) {
        return isSelf ? null : PutongApp.userSession.photoService.fetchPhoto(photoId, photo);
    }

    @Override
    public final Moment getAlbum(String id) {
        return isSelf ? null : PutongApp.userSession.photoService.findAlbum(id);
    }
}
