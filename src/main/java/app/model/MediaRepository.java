package app.model;

import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * The albums and media of the device's store (MediaStore), as the media picker's external page
 * shows them: the albums are the folders of the device's images and videos, and the media those
 * of the folder picked. Each load reads the store through the ContentResolver off the main thread,
 * as the picker's own scan does (MediaPickerLoader), and comes whole, in one page, on the main thread.
 */
public final class MediaRepository {

    /** The albums loaded, and the media of the current folder; the picker makes them anew on each open. */
    public BehaviorSubject<ResultHolder> albumsSubject = BehaviorSubject.create();
    public BehaviorSubject<ResultHolder> mediaSubject = BehaviorSubject.create();

    /** Loads the albums (the next page when more is set). */
    public final dWe<DefaultHolder> loadAlbums(boolean more) {
        return dWe.of(Observable.fromCallable(() -> more ? null : albums()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(albums -> {
                    if (albums != null) {
                        albumsSubject.onNext(new ResultHolder<>(albums, ListMeta.create()));
                    }
                    return DefaultHolder.INSTANCE;
                }));
    }

    /** Loads the media of the album's folder (the next page when more is set). */
    public final dWe<DefaultHolder> loadFolderMedia(String path, boolean more) {
        return dWe.of(Observable.fromCallable(() -> {
            for (MediaPickerBaseAct.Folder folder : more ? new ArrayList<MediaPickerBaseAct.Folder>() : albums()) {
                if (folder.path.equals(path)) {
                    return folder.items;
                }
            }
            return more ? null : new ResultHolder<>(new ArrayList<Media>(), ListMeta.create());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(media -> {
            if (media != null) {
                mediaSubject.onNext(media);
            }
            return DefaultHolder.INSTANCE;
        }));
    }

    /** The device's images and videos, newest first, grouped by their folders, as the picker's scan reads them. */
    @SuppressWarnings("unchecked")
    static List<MediaPickerBaseAct.Folder> albums() {
        MediaPickerLoader scan = new MediaPickerLoader(PutongApp.context, true, true);
        Cursor cursor = ((CursorLoader) scan.onCreateLoader(0, null)).loadInBackground();
        try {
            MediaPickerLoader.loadCursor(scan, cursor);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        List<MediaPickerBaseAct.Folder> albums = new ArrayList<>();
        for (TaggedCollection<File, Media> album : new MediaPickerLoader.GroupFunc(
                media -> MediaPickerLoader.mediaTransform((Media) media)).call(scan.rows.toBlocking().first())) {
            albums.add(MediaPickerBaseAct.Folder.fromFolder(album));
        }
        return albums;
    }

    public static void logError(Throwable error) {
        ErrorLogger2.logError(error);
    }
}
