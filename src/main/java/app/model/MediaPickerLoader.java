package app.model;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * Scans the device's images and videos for the pickers. It is the callbacks of a loader
 * (initLoader(id, null, loader)); each finished scan is published, newest first, as a list of
 * raw (not yet uploaded) ImageInfo and VideoInfo2 items. The screens read the one stream under
 * several names: subject, mediaStream, observable, loadResult and rows.
 */
public final class MediaPickerLoader implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Video.VideoColumns.DURATION};

    private final Context context;
    private final boolean images;
    private final boolean videos;
    private final BehaviorSubject<List<Media>> results = BehaviorSubject.create();

    public final dWe<List<Media>> subject = dWe.of(results);
    public final dWe<List<Media>> mediaStream = subject;
    public final dWe<List<Media>> observable = subject;
    public final dWe<List<Media>> loadResult = subject;
    public final dWe<List<Media>> rows = subject;
    /** The same stream as the album picker's type. */
    public final dDN<List<Media>> items = dDN.ˏ(results);

    public MediaPickerLoader(Context context, boolean images, boolean videos) {
        this.context = context;
        this.images = images;
        this.videos = videos;
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Only the kinds asked for are queried; with neither, the selection matches nothing.
        List<String> types = new ArrayList<>();
        if (images) {
            types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        }
        if (videos) {
            types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        StringBuilder selection = new StringBuilder(MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (");
        for (int i = 0; i < types.size(); i++) {
            selection.append(i == 0 ? "?" : ",?");
        }
        selection.append(")");
        return new CursorLoader(context, MediaStore.Files.getContentUri("external"), PROJECTION,
                selection.toString(), types.toArray(new String[0]),
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
    }

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        loadCursor(this, cursor);
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
        // The loader owns the cursor; the published list holds no reference to it.
    }

    /** Reads every row of a finished scan and publishes the items. */
    static void loadCursor(MediaPickerLoader loader, Cursor cursor) {
        List<Media> items = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Media media = mediaOf(cursor);
                if (media != null) {
                    items.add(media);
                }
            } while (cursor.moveToNext());
        }
        applyList(loader, items);
    }

    static void applyList(MediaPickerLoader loader, List list) {
        loader.results.onNext((List<Media>) list);
    }

    /** One row as an item; a row without a file path, or of another kind, gives null. */
    private static Media mediaOf(Cursor cursor) {
        String path = cursor.getString(0);
        if (path == null) {
            return null;
        }
        int type = cursor.getInt(1);
        Media media;
        if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
            media = new ImageInfo();
        } else if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
            VideoInfo2 video = new VideoInfo2();
            // MediaStore gives milliseconds; the message keeps seconds.
            video.duration = cursor.getLong(5) / 1000.0;
            media = video;
        } else {
            return null;
        }
        media.url = path;
        media.kind = ProcessingLevel.raw;
        media.lastModified = cursor.getLong(2) * 1000L;
        media.width = cursor.getLong(3);
        media.height = cursor.getLong(4);
        return media;
    }

    /** The items of the list that are media, in order. */
    static List mapMediaList(List list) {
        List<Media> out = new ArrayList<>();
        for (Object item : list) {
            if (item instanceof Media) {
                out.add((Media) item);
            }
        }
        return out;
    }

    /** A copy of the list, so a later scan does not change what a screen holds. */
    static List mapListItems(List list) {
        return new ArrayList<>(list);
    }

    /** The list appended to what was gathered before (null or not a list: nothing). */
    static List reduceList(Object gathered, List list) {
        List out = gathered instanceof List ? new ArrayList<>((List) gathered) : new ArrayList<>();
        out.addAll(list);
        return out;
    }

    /** Each item through the function, nulls dropped. */
    static List transformList(dWL function, List list) {
        List out = new ArrayList<>();
        for (Object item : list) {
            Object mapped = function.ˋᶥ(item);
            if (mapped != null) {
                out.add(mapped);
            }
        }
        return out;
    }

    /** The item if it plays (a video), else null. */
    static Media playableOf(Media media) {
        return media instanceof VideoInfo2 ? media : null;
    }

    static Media extractMedia(Media media) {
        return media;
    }

    /** Where the item's file lies. */
    static String mediaSource(Media media) {
        return media.url;
    }

    /** The folder of the item's file, by which the albums are grouped. */
    static File mediaTransform(Media media) {
        return new File(media.url).getParentFile();
    }

    static Object applyObservable(dWL function, dWe observable) {
        return function.ˋᶥ(observable);
    }

    /** Groups each published list into albums: folder to its items, in the list's order. */
    public static FolderGrouper groupByFolder(Func1 folderOf) {
        return new FolderGrouper(folderOf);
    }

    public static FolderGrouper albumsOf(Func1 folderOf) {
        return groupByFolder(folderOf);
    }

    public static FolderGrouper folderTransformer(Func1 folderOf) {
        return groupByFolder(folderOf);
    }

    public static FolderGrouper mapperOf(Func1 folderOf) {
        return groupByFolder(folderOf);
    }

    public static FolderGrouper groupBy(Func1 folderOf) {
        return groupByFolder(folderOf);
    }

    /**
     * Turns a stream of item lists into a stream of albums (each a folder tagged with the folder's
     * items, in the order the folders first show); items whose folder is null are left out.
     */
    public static final class FolderGrouper implements dWL<Observable, Observable> {
        private final Func1 folderOf;

        FolderGrouper(Func1 folderOf) {
            this.folderOf = folderOf;
        }

        @Override
        public final Observable ˋᶥ(Observable lists) {
            // as the album screen's stream type, which the picker reads as an Observable
            return dWe.of(lists.map(new GroupFunc(folderOf)));
        }

        public final Observable apply(Observable lists) {
            return ˋᶥ(lists);
        }

        public final dDN ʴ(Observable lists) {
            return dDN.ˏ(ˋᶥ(lists));
        }
    }

    static final class GroupFunc implements Func1<Object, List<TaggedCollection>> {
        private final Func1 folderOf;

        GroupFunc(Func1 folderOf) {
            this.folderOf = folderOf;
        }

        @Override
        public final List<TaggedCollection> call(Object list) {
            Map<File, List> albums = new LinkedHashMap<>();
            for (Object item : (List) list) {
                File folder = (File) folderOf.call(item);
                if (folder == null) {
                    continue;
                }
                List album = albums.get(folder);
                if (album == null) {
                    album = new ArrayList();
                    albums.put(folder, album);
                }
                album.add(item);
            }
            List<TaggedCollection> tagged = new ArrayList<>();
            for (Map.Entry<File, List> album : albums.entrySet()) {
                tagged.add(new TaggedCollection<>(album.getKey(), album.getValue()));
            }
            return tagged;
        }
    }
}
