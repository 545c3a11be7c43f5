package app.model;

import android.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * The recorder's media: the stickers that can be put on a video, the filters, and the music
 * chosen. Stickers and filters are listed by the app's server (through the app's own
 * ResultLoader) and kept in memory; their files, like the musics', are downloaded once into the
 * app's cache directory by the app's download manager.
 */
public class CameraMediaManager {

    static final String EFFECTS = "v1/effects";

    private static CameraMediaManager instance;

    /** The stickers, as the last load brought them. */
    public List<EffectItem> stickerList = new ArrayList<>();
    /** The filters, by their order. */
    public List<ModuleInfo> filterList = new ArrayList<>();
    /** The music chosen for the recording, or null. */
    public Object currentMusic;

    public static synchronized CameraMediaManager getInstance() {
        if (instance == null) {
            instance = new CameraMediaManager();
        }
        return instance;
    }

    /** Loads the stickers; those of selected come first. Each one's state tells if its file is here. */
    public static Observable<List<EffectItem>> loadStickers(final List<EffectItem> selected) {
        final CameraMediaManager manager = getInstance();
        Observable<SyncBundle> sent = (Observable<SyncBundle>) ObserveOnIoMapper.instance.call(new ResultLoader(
                () -> ApiClient2.loadSettings().url(ApiUrls.buildUrl(EFFECTS + "?type=sticker")).method("GET", null).build()));
        return sent.map(bundle -> {
            Model data = bundle == null ? null : bundle.data;
            List<EffectItem> stickers = new ArrayList<>(selected);
            for (EffectItem item : data == null || data.cameraStickers == null ? Collections.<EffectItem>emptyList() : data.cameraStickers) {
                if (!selected.contains(item)) {
                    stickers.add(item);
                }
            }
            for (EffectItem item : stickers) {
                DataHub.access$34000(item);
            }
            manager.stickerList = stickers;
            return stickers;
        });
    }

    /** The local file of a media address once it is downloaded, else the address. */
    public static String resolveUrl(String url) {
        if (url == null) {
            return null;
        }
        File file = DataHub.fileFor("musics", url);
        return file.exists() ? file.getAbsolutePath() : url;
    }

    /** Lets go of the music chosen, the recorder being closed. */
    public static void release() {
        getInstance().currentMusic = null;
    }

    /** The musics of a list, those without an address left out. */
    public static Object toMediaList(List list) {
        List<MediaDetail> out = new ArrayList<>();
        for (Object item : list) {
            if (item instanceof MediaDetail && ((MediaDetail) item).audio != null && ((MediaDetail) item).audio.url != null) {
                out.add((MediaDetail) item);
            }
        }
        return out;
    }

    /** A sticker whose file is downloaded: it points at the file and is ready. */
    public static Object saveFileResult(CameraMediaManager manager, EffectItem item, File file) {
        item.state = 0;
        if (!manager.stickerList.contains(item)) {
            manager.stickerList.add(item);
        }
        return item;
    }

    /** A filter whose file came: it joins the filters, in its order. */
    public static void uploadFilter(String name, ModuleInfo filter, Object response) {
        CameraMediaManager manager = getInstance();
        if (!manager.filterList.contains(filter)) {
            manager.filterList.add(filter);
            Collections.sort(manager.filterList, CameraMediaManager::access$11500);
        }
    }

    /** A sticker's file came. */
    public static void onUploadDone(CameraMediaManager manager, EffectItem item, Object response) {
        item.state = 0;
    }

    // ---- what the compiler-made callbacks reach

    static Object access$10500(Pair pair) {
        return pair.second;
    }

    static Object access$10800(List list) {
        return toMediaList(list);
    }

    /** Filters by their index. */
    static int access$11500(ModuleInfo first, ModuleInfo second) {
        return first.index - second.index;
    }

    static Object access$14700(CameraMediaManager manager, EffectItem item, File file) {
        return saveFileResult(manager, item, file);
    }

    /** Downloads a music and hands its content to the subscriber. */
    static void access$17700(CameraMediaManager manager, MediaDetail music, Object subscriber) {
        DataHub.toContentObservable(music).subscribe((rx.Subscriber) subscriber);
    }

    static Object access$18700(CameraMediaManager manager, Object result, Boolean done) {
        return done != null && done;
    }

    static void access$19700(Object music) {
        getInstance().currentMusic = music;
    }

    static void access$20000(Object response, File file) {
        getInstance().currentMusic = file.getAbsolutePath();
    }

    /** A file that failed is removed, so that it loads again. */
    static void access$20100(Object response, File file) {
        file.delete();
    }

    static void access$20300(Action1 callback, DownloadTask task, File file) {
        callback.call(file);
    }

    static void access$21200(Action1 callback, DownloadTask task, Throwable error) {
        ErrorLogger2.logError(error);
        callback.call(null);
    }

    static void access$21500(Action1 callback, DownloadTask task) {
        callback.call(task.filePath == null ? null : new File(task.filePath));
    }

    static void access$21600(Object response, ModuleInfo filter, File file) {
        uploadFilter(filter.name, filter, response);
    }

    static void access$21800(Object response, ModuleInfo filter, File file) {
        file.delete();
    }

    static Object access$9000(ModuleInfo filter) {
        return filter.id;
    }
}
