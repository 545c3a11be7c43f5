package app.model;

import android.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * The camera pages' media data: the music lists by category ("hot", the favourites and the
 * others), the moments made with a music or a topic, and the sticker and music files. Lists live
 * in memory, in subjects that the pages watch; files are kept in the app's cache directory, so a
 * music or a sticker is downloaded once. Requests go through the app's own ResultLoader.
 */
public class DataHub {

    static final String MUSICS = "v1/musics";
    static final String FAVORITES = "v1/musics/favorites";
    static final String CATEGORIES = "v1/musics/categories";
    static final String EFFECTS = "v1/effects";
    static final String FAVORITE = "fav";

    public final UserSession component;

    /** The music lists, by category. */
    final Map<String, BehaviorSubject<List<MediaDetail>>> musicLists = new HashMap<>();
    /** The paging of each list, by its key. */
    final Map<String, ListMeta> listMetas = Collections.synchronizedMap(new HashMap<String, ListMeta>());
    /** What a keyed request last brought, served again while it is kept. */
    final Map<String, Object> results = Collections.synchronizedMap(new HashMap<String, Object>());

    /** The moments made with a music, as (music id, moments). */
    public final BehaviorSubject<Pair<String, List<Moment>>> contentPairSubject = BehaviorSubject.create();
    /** A music whose details changed (its favourite mark, for one). */
    public final BehaviorSubject<MediaDetail> mediaSubject = BehaviorSubject.create();

    /** The like quota, through the loader the pages hand in (see SessionRequests). */
    public final SessionRequests quotaSource;

    /** The video recorder's filters, as the app's server lists them. */
    public final RecorderListRepository<EffectItem> filterRepository = new RecorderListRepository<>(
            () -> load(() -> get(EFFECTS + "?type=filter")).map(DataHub::effectItems));
    /** The video recorder's stickers. */
    public final RecorderListRepository<EffectItem> effectRepository = new RecorderListRepository<>(
            () -> CameraMediaManager.loadStickers(new ArrayList<EffectItem>()));

    public DataHub(UserSession component) {
        this.component = component;
        this.users = component;
        this.quotaSource = new SessionRequests(component);
    }

    // ---- requests

    /** Runs call on the io scheduler when subscribed; the key names it in the kept results. */
    public final <T> Observable<T> request(final String key, int mode, final Callable<? extends T> call, boolean cache) {
        return Observable.fromCallable(() -> {
            T result = call.call();
            if (cache) {
                results.put(key, result);
            }
            return result;
        }).subscribeOn(Schedulers.io());
    }

    static okhttp3.Request get(String path) {
        return ApiClient2.loadSettings().url(NetworkUtil.baseUrl + path).method("GET", null).build();
    }

    static okhttp3.Request send(String method, String path, String body) {
        return ApiClient2.loadSettings().url(NetworkUtil.baseUrl + path)
                .method(method, okhttp3.RequestBody.create(ApiClient2.sharedSettings, body == null ? "" : body)).build();
    }

    static Observable<SyncBundle> load(ResultCallable4<okhttp3.Request> factory) {
        return (Observable<SyncBundle>) ObserveOnIoMapper.instance.call(new ResultLoader(factory));
    }

    static <T> List<T> orEmpty(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    static Model data(SyncBundle bundle) {
        return bundle == null ? null : bundle.data;
    }

    // ---- the recorder's filters and stickers

    /** An event each time the filters came anew. */
    public final Observable<DefaultHolder> filtersChanged() {
        return filterRepository.observe().map(list -> DefaultHolder.INSTANCE);
    }

    /** True while neither the filters nor the stickers are loading. */
    public final boolean isFree() {
        return !filterRepository.loading && !effectRepository.loading;
    }

    /** The effects of an answer: its JSON holds them under cameraStickers. */
    static List<EffectItem> effectItems(SyncBundle bundle) {
        Model data = data(bundle);
        return orEmpty(data == null ? null : data.cameraStickers);
    }

    // ---- the music lists

    /** The list of a category; it is empty until the category is loaded, so pages that combine lists show. */
    public final synchronized BehaviorSubject<List<MediaDetail>> musicList(String category) {
        BehaviorSubject<List<MediaDetail>> list = musicLists.get(category);
        if (list == null) {
            list = BehaviorSubject.create((List<MediaDetail>) new ArrayList<MediaDetail>());
            musicLists.put(category, list);
        }
        return list;
    }

    /** Loads a category again; the list's watchers get the new one. */
    public final void refreshMusicList(String category) {
        fetchCategory(category).subscribe(hasMore -> { }, DataHub::access$33000);
    }

    /** Loads a category into its list; true when the list goes on past what came. */
    public final Observable<Boolean> fetchCategory(final String category) {
        return load(() -> get(FAVORITE.equals(category) ? FAVORITES : MUSICS + "?category=" + category))
                .map(bundle -> {
                    listMetas.remove(category);
                    return takeList(category, bundle);
                });
    }

    /** Marks a music as a favourite; the favourites and the music's watchers learn of it. */
    public final Observable favor(final MediaDetail music) {
        return load(() -> send("PUT", FAVORITES + "/" + music.id, "")).map(bundle -> {
            List<MediaDetail> favorites = new ArrayList<>(current(FAVORITE));
            favorites.remove(find(favorites, music.id));
            favorites.add(0, music);
            musicList(FAVORITE).onNext(favorites);
            mediaSubject.onNext(music);
            return bundle;
        });
    }

    /** Takes a music out of the favourites. */
    public final Observable unfavor(final String musicId) {
        return load(() -> send("DELETE", FAVORITES + "/" + musicId, "")).map(bundle -> {
            List<MediaDetail> favorites = new ArrayList<>(current(FAVORITE));
            MediaDetail music = find(favorites, musicId);
            favorites.remove(music);
            musicList(FAVORITE).onNext(favorites);
            if (music != null) {
                mediaSubject.onNext(music);
            }
            return bundle;
        });
    }

    final List<MediaDetail> current(String category) {
        List<MediaDetail> list = musicList(category).getValue();
        return list == null ? Collections.<MediaDetail>emptyList() : list;
    }

    static MediaDetail find(List<MediaDetail> list, String id) {
        for (MediaDetail item : list) {
            if (item.id != null && item.id.equals(id)) {
                return item;
            }
        }
        return null;
    }

    /** Adds what a bundle brought to a list: a first page replaces it, a later one follows it. */
    final boolean takeList(String key, SyncBundle bundle) {
        Model data = data(bundle);
        List<MediaDetail> items = orEmpty(data == null ? null : data.musics);
        boolean firstPage = bundle == null || bundle.pagination == null || !listMetas.containsKey(key);
        List<MediaDetail> list = firstPage ? new ArrayList<>() : new ArrayList<>(current(key));
        list.addAll(items);
        musicList(key).onNext(list);
        ListMeta meta = new ListMeta();
        meta.id = key;
        meta.total = list.size();
        listMetas.put(key, meta);
        return bundle != null && bundle.pagination != null && !items.isEmpty();
    }

    // ---- files

    /**
     * The code keeps some of its names out of the source. This stand-in does not recover them:
     * it gives a stable name of its own for each, good as a request key.
     */
    public static String decodeString(int length, int offset, char key) {
        return "media." + offset + "." + length + "." + (int) key;
    }

    /** The file a url is kept in, under the cache directory's folder. */
    static File fileFor(String folder, String url) {
        int dot = url.lastIndexOf('.');
        String extension = dot > url.lastIndexOf('/') ? url.substring(dot) : "";
        return new File(FileUtils3.cacheDir(folder), Integer.toHexString(url.hashCode()) + extension);
    }

    /** Downloads url into file through the app's download manager, unless it is there already. */
    static Observable<File> download(final String url, final File file) {
        if (file.exists() && file.length() > 0) {
            return Observable.just(file);
        }
        return Observable.create(subscriber -> DownloadManager.getInstance().download(url, file.getPath(), done -> {
            subscriber.onNext(done);
            subscriber.onCompleted();
        }, subscriber::onError));
    }

    /** Downloads a sticker's resource; the file comes on io. */
    public static Observable<File> downloadSticker(final EffectItem sticker) {
        return download(sticker.resource, fileFor("stickers", sticker.resource));
    }

    /** A music ready for the recorder: its file downloaded, as content. */
    public static Observable<MusicContent> toContentObservable(final MediaDetail music) {
        return download(music.audio.url, fileFor("musics", music.audio.url))
                .map(file -> MusicContentBuilder.toMusicContent(file.getAbsolutePath(), music));
    }

    /** The music of a topic, ready for the recorder. */
    public static Observable<MusicContent> forTopic(MediaDetail topic) {
        return toContentObservable(topic);
    }

    // ---- what the compiler-made callbacks reach

    /** Items the server marks hidden stay out of a list. */
    static Object access$9000(List list) {
        List out = new ArrayList();
        for (Object item : list) {
            if (!(item instanceof EffectItem) || ((EffectItem) item).visible) {
                out.add(item);
            }
        }
        return out;
    }

    /** Effects in the order of their index. */
    static Object access$10500(List list) {
        List<EffectItem> out = new ArrayList<>(list);
        Collections.sort(out, (a, b) -> a.index - b.index);
        return out;
    }

    static Object access$10800(dWL mapper, List list) {
        List out = new ArrayList();
        for (Object item : list) {
            out.add(mapper.call(item));
        }
        return out;
    }

    static okhttp3.Request access$12900() {
        return get(CATEGORIES);
    }

    static okhttp3.Request access$20100() {
        return get(EFFECTS);
    }

    static Object access$14200(ResultCallable4 source) {
        return source.call();
    }

    static okhttp3.Request access$14700(String name) {
        return get(MUSICS + "?category=" + name);
    }

    static okhttp3.Request access$17700(String key) {
        return get(MUSICS + "/" + key);
    }

    static okhttp3.Request access$22300(String key) {
        return get(MUSICS + "/" + key + "/moments");
    }

    static okhttp3.Request access$23800(String key) {
        return get("v1/topics/" + key + "/moments");
    }

    static okhttp3.Request access$21600(MediaDetail music) {
        return get(MUSICS + "/" + music.id);
    }

    /** The result kept under key when there is one, else the source's. */
    static Object access$15100(DataHub hub, ResultCallable4 source, String key) {
        Object kept = hub.results.get(key);
        if (kept != null) {
            return kept;
        }
        Object result = source.call();
        hub.results.put(key, result);
        return result;
    }

    /** The source's result, kept under key for the next read. */
    static Object access$18700(DataHub hub, ResultCallable4 source, String key) {
        Object result = source.call();
        hub.results.put(key, result);
        return result;
    }

    /** The source's result; the key's kept result is dropped, the list being out of date. */
    static Object access$22600(DataHub hub, ResultCallable4 source, String key) {
        hub.results.remove(key);
        hub.listMetas.remove(key);
        return source.call();
    }

    static Object access$20300(DataHub hub, ResultCallable4 source) {
        return source.call();
    }

    static Object access$21800(DataHub hub, ResultCallable4 source, MediaDetail music) {
        Object result = source.call();
        hub.mediaSubject.onNext(music);
        return result;
    }

    static Object access$17100(DataHub hub, String key) {
        return hub.current(key);
    }

    /** Keeps a list's paging; true when the list goes on. */
    static Object access$17400(DataHub hub, String key, ListMeta meta) {
        hub.listMetas.put(key, meta);
        return meta != null && meta.paging != null;
    }

    static Object access$20000(DataHub hub, String key, ListMeta meta) {
        hub.listMetas.put(key, meta);
        return meta != null && meta.total > hub.current(key).size();
    }

    static Object access$19700(DataHub hub) {
        return hub.listMetas.get(FAVORITE);
    }

    static Object access$21200(DataHub hub) {
        ListMeta meta = hub.listMetas.get(FAVORITE);
        if (meta == null) {
            meta = new ListMeta();
            meta.id = FAVORITE;
            meta.total = hub.current(FAVORITE).size();
        }
        return meta;
    }

    /** Whether the favourites have anything to show. */
    static Object access$21500(DataHub hub, ListMeta meta) {
        hub.listMetas.put(FAVORITE, meta);
        return meta != null && meta.total > 0;
    }

    static Object access$22700(DataHub hub, String key, SyncBundle bundle) {
        return hub.takeList(key, bundle);
    }

    static Object access$22900(String key, MediaDetail music) {
        return Pair.create(key, music);
    }

    /** The moments made with a music go to its watchers. */
    static Object access$23300(DataHub hub, MediaDetail music, SyncBundle bundle) {
        Model data = data(bundle);
        List<Moment> moments = orEmpty(data == null ? null : data.moments);
        hub.contentPairSubject.onNext(Pair.create(music.id, moments));
        return bundle != null && bundle.pagination != null && !moments.isEmpty();
    }

    static void access$24200(DataHub hub, SyncBundle bundle) {
        hub.takeList(FAVORITE, bundle);
    }

    static void access$33200(DataHub hub, String key, SyncBundle bundle) {
        hub.takeList(key, bundle);
    }

    static void access$33000(Throwable error) {
        ErrorLogger2.logError(error);
    }

    static Object access$33600(SyncBundle bundle) {
        Model data = data(bundle);
        return orEmpty(data == null ? null : data.musicCategories);
    }

    static Object access$33900(EffectItem item) {
        return item.id;
    }

    /** An effect whose file is downloaded already is ready (state 0), otherwise it waits (1). */
    static Object access$34000(EffectItem item) {
        item.state = item.resource != null && fileFor("stickers", item.resource).exists() ? 0 : 1;
        item.filePath = item.resource == null ? null : fileFor("stickers", item.resource).getPath();
        return item;
    }

    static Object access$34200(ModuleInfo module) {
        return module.id;
    }

    /** Another name the live screens use for the session: its users, the signed-in one by me(). */
    public final UserSession users;
}
