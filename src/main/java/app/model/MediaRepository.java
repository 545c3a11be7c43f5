package app.model;

import rx.subjects.BehaviorSubject;

/**
 * The albums and media of an outside source, as the media picker's external page shows them: the
 * albums as pages of folders, and the media of the folder picked. The servers hold them, so each
 * load fails the way the session's requests without a server do, and the picker shows the error.
 */
public final class MediaRepository {

    /** The albums loaded, and the media of the current folder; the picker makes them anew on each open. */
    public BehaviorSubject<ResultHolder> albumsSubject = BehaviorSubject.create();
    public BehaviorSubject<ResultHolder> mediaSubject = BehaviorSubject.create();

    /** Loads the albums (the next page when more is set). */
    public final dWe<DefaultHolder> loadAlbums(boolean more) {
        return UserSession.noServer("albums");
    }

    /** Loads the media of the album's folder (the next page when more is set). */
    public final dWe<DefaultHolder> loadFolderMedia(String path, boolean more) {
        return UserSession.noServer("folder media");
    }

    public static void logError(Throwable error) {
        ErrorLogger2.logError(error);
    }
}
