package app.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.subjects.BehaviorSubject;

/**
 * The camera's music by category: the list each category last loaded. The lists come from the
 * app's servers.
 */
public final class MusicRepository {

    private final Map<Object, BehaviorSubject<List<MediaDetail>>> lists = new HashMap<>();

    public final BehaviorSubject<List<MediaDetail>> getMusicList(Object category) {
        BehaviorSubject<List<MediaDetail>> list = lists.get(category);
        if (list == null) {
            list = BehaviorSubject.create();
            lists.put(category, list);
        }
        return list;
    }

    /** Loads the music of the category into its list. */
    public final dWe<DefaultHolder> fetchMusicList(Object category) {
        return dWe.of(UserSession.send("GET", "musics?category=" + android.net.Uri.encode(String.valueOf(category)), null, SyncBundle.jsonCodec).map(answer -> {
            getMusicList(category).onNext(answer.data.musics == null ? new java.util.ArrayList<MediaDetail>() : answer.data.musics);
            return DefaultHolder.INSTANCE;
        }));
    }

    public final dWe<DefaultHolder> loadMusic(Object category) {
        return fetchMusicList(category);
    }
}
