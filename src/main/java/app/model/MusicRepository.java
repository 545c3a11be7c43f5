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

    public final dWe<DefaultHolder> fetchMusicList(Object category) {
        return UserSession.noServer("music");
    }

    public final dWe<DefaultHolder> loadMusic(Object category) {
        return fetchMusicList(category);
    }
}
