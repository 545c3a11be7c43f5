package app.model;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The stickers the user has: the camera's effect stickers (which are new to the user, which were
 * tapped, their downloads) and the chat stickers kept as favourites. Favourites are held on this
 * device; the app's server for them is not reached here.
 */
public final class StickerStore {

    private static StickerStore instance;

    /** Whether some sticker is newer than what the user has seen; published on clickSubject. */
    public boolean hasNewSticker;
    /** The newest sticker version known, and the one the user last saw. */
    public long latestVersion;
    public final LongPreference lastSeenPref = new LongPreference("sticker_last_seen_version", 0L);
    public final BehaviorSubject<Boolean> clickSubject;
    public final Downloader downloader = new Downloader();

    private final StringPreference clickedPref = new StringPreference("sticker_clicked_ids", "");
    private final Set<String> clickedIds = new LinkedHashSet<>();
    private final Map<String, Sticker2> stickers = new LinkedHashMap<>();

    private StickerStore() {
        String clicked = clickedPref.get();
        if (clicked != null && !clicked.isEmpty()) {
            clickedIds.addAll(Arrays.asList(clicked.split(",")));
        }
        clickSubject = BehaviorSubject.create(hasNewSticker);
    }

    public static synchronized StickerStore getInstance() {
        if (instance == null) {
            instance = new StickerStore();
        }
        return instance;
    }

    /** A newer version marks the stickers new until the user opens them. */
    public final void setLatestVersion(long version) {
        latestVersion = version;
        Long seen = lastSeenPref.get();
        hasNewSticker = version > (seen == null ? 0L : seen);
        clickSubject.onNext(hasNewSticker);
    }

    /** Whether the item still shows as new: new stickers exist and this one was never tapped. */
    public final boolean shouldShow(EffectItem item) {
        return hasNewSticker && item != null && item.id != null && !clickedIds.contains(item.id);
    }

    public final void markClicked(EffectItem item) {
        if (item == null || item.id == null || !clickedIds.add(item.id)) {
            return;
        }
        StringBuilder joined = new StringBuilder();
        for (String id : clickedIds) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(id);
        }
        clickedPref.set(joined.toString());
    }

    /** A chat sticker this store knows by id, or null. */
    public final synchronized Sticker2 getSticker(String id) {
        return stickers.get(id);
    }

    /** Keeps chat stickers seen in messages, so they can be saved later by id. */
    public final synchronized void putSticker(Sticker2 sticker) {
        if (sticker != null && sticker.id != null) {
            stickers.put(sticker.id, sticker);
        }
    }

    /** Saves the stickers to the favourites; emits the saved ones. A null sticker fails it. */
    public final Observable<List<Sticker2>> saveStickers(ArrayList<Sticker2> list) {
        List<Sticker2> saved = new ArrayList<>();
        synchronized (this) {
            if (list.contains(null)) {
                return Observable.error(new IllegalArgumentException("no such sticker"));
            }
            for (Sticker2 sticker : list) {
                if (sticker == null) {
                    return Observable.error(new IllegalArgumentException("no such sticker"));
                }
                sticker.source = StickerSource.favorite;
                stickers.put(sticker.id, sticker);
                saved.add(sticker);
            }
        }
        return Observable.just(saved);
    }

    /**
     * Asks the sticker server for the stickers of the category that match the keyword; the answer
     * is a SyncBundle carrying them.
     */
    public final dWe<SyncBundle> search(String category, String keyword) {
        return UserSession.send("GET", "stickers?category=" + category + "&keyword=" + android.net.Uri.encode(keyword), null, SyncBundle.jsonCodec);
    }

    /** The effect downloads this store started, so they can be paused with the camera. */
    public static final class Downloader {
        private final List<DownloadTask> tasks = new ArrayList<>();

        public final synchronized DownloadTask download(String url, String path, Action1<File> onSuccess,
                Action1<Throwable> onError) {
            DownloadTask task = DownloadManager.getInstance().download(url, path, onSuccess, onError);
            if (task != null) {
                tasks.add(task);
            }
            return task;
        }

        public final synchronized void pauseAll() {
            for (DownloadTask task : tasks) {
                DownloadManager.stopTask(task);
            }
            tasks.clear();
        }
    }

    /** The sticker collection's state: whether the user shared the app for it (the chat keyboard's share). */
    public final CollectionState collectionState = new CollectionState();

    public static final class CollectionState {
        final BooleanPreference shared = new BooleanPreference("sticker_collection_shared", Boolean.FALSE);

        /** Remembers that the user shared the app for the collection. */
        public final void markShared() {
            shared.set(Boolean.TRUE);
        }
    }
}
