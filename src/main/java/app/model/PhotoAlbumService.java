package app.model;

import java.util.List;

import rx.Observable;

/**
 * The photo album pages' reads and changes: the albums are the users' moments, and the photos the
 * comments under them, both kept by the session's MomentRepository. Each change answers with
 * DefaultHolder once the server took it.
 */
public final class PhotoAlbumService extends ScopedSubscriber {

    public PhotoAlbumService(UserSession session) {
        super(session);
    }

    private MomentRepository moments() {
        return owner.momentRepository;
    }

    private static <T> dWe<DefaultHolder> done(Observable<T> change) {
        return dWe.of(change.map(value -> DefaultHolder.INSTANCE));
    }

    /** The whole feed of albums, and the one of a user. */
    public final dWe<ResultHolder<Moment>> loadFeed() {
        return dWe.of(moments().momentFeed());
    }

    public final dWe<ResultHolder<Moment>> loadUserFeed(String userId) {
        return dWe.of(moments().observeProfileMoments(userId));
    }

    /** The own albums, the hidden ones too. */
    public final dWe<ResultHolder<Moment>> loadSelfFeed(String userId) {
        return dWe.of(moments().observeMatchedMoments(userId));
    }

    /** Loads the feed's first page again; the watchers of loadFeed get it. */
    public final dWe<DefaultHolder> refreshAll(boolean nearbyFeed) {
        return done((Observable<?>) MomentRepository.access$14700(moments(), nearbyFeed, true));
    }

    /** Loads a user's albums again; the watchers of loadUserFeed get them. */
    public final dWe<DefaultHolder> refreshUserAlbum(String userId) {
        return done((Observable<?>) MomentRepository.access$22900(moments(), userId));
    }

    /** Forgets the feed, so the next read loads it. */
    public final void clearCache() {
        MomentRepository.access$31500(moments());
    }

    /** Forgets a user's albums once the user's page closes. */
    public final void clearUserAlbum(String userId) {
        MomentRepository repository = moments();
        synchronized (repository) {
            repository.lists.remove(MomentRepository.USERS + "/" + userId);
            repository.lists.remove(MomentRepository.USERS + "/" + userId + "/moments");
            repository.lists.remove(MomentRepository.USERS + "/" + userId + "/profile_moments");
        }
    }

    /** Shows or hides the album to others. */
    public final dWe<DefaultHolder> updateVisibility(String userId, String albumId, boolean visible) {
        return done(((Observable<?>) MomentRepository.access$29100(visible, albumId))
                .doOnNext(answer -> MomentRepository.access$32100(visible, albumId, DefaultHolder.INSTANCE)));
    }

    /** Sends an album that failed to send again. */
    public final dWe<DefaultHolder> upload(Moment album) {
        return done(moments().uploadMoment(album));
    }

    /** Drops an album that never reached the server. */
    public final dWe<DefaultHolder> removePending(long rowId) {
        return done(moments().deleteById(rowId));
    }

    /** Deletes an album on the server; it leaves the lists at once. */
    public final dWe<DefaultHolder> removeById(String albumId) {
        Moment album = moments().getMoment(albumId);
        String userId = album != null ? album.userId : owner.currentUserId();
        return done(moments().deleteMoment(userId, albumId, true));
    }

    public final dWe<DefaultHolder> removePhoto(Moment album) {
        return removeById(album.id);
    }

    public final List<ChatMessage> getPhotos(Moment album) {
        return moments().getPhotos(album);
    }

    public final Moment findAlbum(String albumId) {
        return moments().getMoment(albumId);
    }

    /** Sends a photo (a comment) to the album. */
    public final dWe<ChatMessage> fetchPhoto(String userId, ChatMessage photo) {
        return dWe.of(moments().addPhoto(userId, photo));
    }

    public final dWe<DefaultHolder> deletePhoto(ChatMessage photo) {
        return done(moments().deletePhoto(photo));
    }
}
