package app.model;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

/** The TBH gems of the users, from the servers (tbh/users/{id}/gems). */
public final class GemRepository {

    /** How many gem counts a page asks for. */
    public static final int PAGE_SIZE = 20;

    private GemRepository() {
    }

    /** A page of the user's gems, from offset on. */
    public static Observable<GemPage> loadPage(String userId, int offset) {
        return UserSession.send("GET", "tbh/users/" + userId + "/gems?offset=" + offset + "&limit=" + PAGE_SIZE, null, GemPage.jsonAdapter);
    }

    /**
     * One user's gems as their list shows them: the counts loaded so far, the gems they name by id,
     * and updates, which send after each load (also a failed one).
     */
    public static final class UserGems {

        public final PublishSubject<Object> updates = PublishSubject.create();
        public final Map<String, Gem> gemsById = new HashMap<>();
        public final PagedList<GemCount> gemCounts = new PagedList<>();
        public final boolean cached;
        public final boolean isMe;
        public final String userId;
        private boolean loading;

        public UserGems(boolean cached, boolean isMe, String userId) {
            this.cached = cached;
            this.isMe = isMe;
            this.userId = userId;
        }

        /** Loads the first page again, in place of what was loaded; the load runs whether or not the answer is subscribed. */
        public Observable<GemPage> refresh() {
            return load(0, true);
        }

        /** Loads the page after the counts loaded, unless a load runs. */
        public void loadMore() {
            if (!loading) {
                load(gemCounts.size(), false);
            }
        }

        private Observable<GemPage> load(int offset, final boolean replace) {
            loading = true;
            Observable<GemPage> page = loadPage(userId, offset)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(answer -> {
                        if (replace) {
                            gemCounts.items.clear();
                        }
                        for (Gem gem : answer.gems) {
                            gemsById.put(gem.id, gem);
                        }
                        gemCounts.items.addAll(answer.gemCounts);
                        gemCounts.meta = answer.meta;
                    })
                    .doOnTerminate(() -> {
                        loading = false;
                        updates.onNext(gemCounts);
                    })
                    .cache();
            page.subscribe(answer -> {
            }, error -> {
            });
            return page;
        }
    }
}
