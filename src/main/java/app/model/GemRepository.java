package app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

/** The TBH gems of the users, from the servers (tbh/users/{id}/gems). */
public final class GemRepository {

    /** How many gem counts a page asks for. */
    public static final int PAGE_SIZE = 20;

    /**
     * The signed-in account's own gems (store) and the questions its gems and the gems of the users
     * it looks at answer (questions, by id).
     */
    public GemRepository() {
    }

    public final Store store = new Store();
    public final Map<String, Question> questions = new HashMap<>();

    /** The account's first page of gems, as last loaded. */
    public final class Store {
        private final bkb<GemPage> pages = bkb.ˌᴶ();

        /** Loads the first page again; observe sends it. */
        public void refresh() {
            loadPage(PutongApp.data.userId, 0)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(page -> {
                        keepQuestions(questions, page.gems);
                        pages.onNext(page);
                    }, error -> {
                    });
        }

        public bfD<GemPage> observe() {
            return pages;
        }
    }

    /** The gems a page names. */
    public static List<Gem> toGems(GemRepository repo, GemPage page) {
        keepQuestions(repo.questions, page.gems);
        return page.gems;
    }

    /** Keeps the question of each gem, with the text the question cache knows of it. */
    static void keepQuestions(Map<String, Question> questions, java.util.Collection<Gem> gems) {
        for (Gem gem : gems) {
            if (gem.question != null && !questions.containsKey(gem.question.id)) {
                Question question = new Question();
                question.id = gem.question.id;
                Question2 known = PutongApp.data == null ? null : PutongApp.data.questions.find(gem.question.id);
                question.text = known == null ? null : known.text;
                questions.put(question.id, question);
            }
        }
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
        /** The gems loaded so far, and their questions. */
        public final GemPage result = new GemPage();
        public final Map<String, Question> questions = new HashMap<>();
        /** The updates, as the TBH profile subscribes them. */
        public final bfD<Object> source = bfD.ˎ(subscriber -> updates.unsafeSubscribe(subscriber));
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

        /** Loads the first page (refresh), whether or not the answer is subscribed. */
        public void load() {
            refresh();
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
                            gemsById.clear();
                        }
                        for (Gem gem : answer.gems) {
                            gemsById.put(gem.id, gem);
                        }
                        result.gems = new ArrayList<>(gemsById.values());
                        keepQuestions(questions, answer.gems);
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
