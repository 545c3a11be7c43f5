package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

/**
 * The signed-in account's TBH friends, as the TBH screens show them: the users who asked it to be
 * friends (page users, tbh/friends/requests), its schoolmates it may ask (school users,
 * tbh/schoolmates), its friends (tbh/friends) and the feeds of the game's votes (tbh/feed), for
 * the account (mine) and for its friends. Each list holds what the server last answered; asking a
 * user (POST tbh/friends/{id}) takes the user off the lists it stood on.
 */
public final class TbhStore {

    /** How many votes a feed page asks for. */
    public static final int PAGE_SIZE = 20;

    public final bkb<List<UserProfile7>> pageUsers = bkb.ˌᴶ();
    public final bkb<List<UserProfile7>> schoolUsers = bkb.ˌᴶ();
    /** The schoolmates offered when the account has no friend yet. */
    public final bkb<ArrayList<UserProfile7>> suggested = bkb.ˌᴶ();
    private final bkb<FriendList<UserProfile7>> friendList = bkb.ˌᴶ();
    /** How many users asked the account and wait for its answer. */
    public final Observable<Integer> countStream = pageUsers.map(users -> users.size());

    private final BehaviorSubject<FeedList<TbhFeedItem>> myFeed = BehaviorSubject.create();
    private final BehaviorSubject<FeedList<TbhFeedItem>> friendsFeed = BehaviorSubject.create();

    /** Loads the users who asked the account; completes once they are in pageUsers. */
    public final bfD<DefaultHolder> refreshPageUsers() {
        return load("tbh/friends/requests", pageUsers);
    }

    /** Loads the account's schoolmates; completes once they are in schoolUsers. */
    public final bfD<DefaultHolder> refreshSchoolUsers() {
        return load("tbh/schoolmates", schoolUsers);
    }

    private bfD<DefaultHolder> load(String path, bkb<List<UserProfile7>> into) {
        final Observable<DefaultHolder> loaded = UserSession.send("GET", path, null, JsonAdapter.listOf(UserProfile7.JSON))
                .observeOn(AndroidSchedulers.mainThread())
                .map(users -> {
                    for (UserProfile7 user : users) {
                        addSearchKeys(user);
                    }
                    into.onNext(users);
                    return DefaultHolder.INSTANCE;
                });
        return bfD.ˎ(subscriber -> loaded.unsafeSubscribe(subscriber));
    }

    /** The name's pinyin syllables, which the add page's search matches besides the name. */
    private static void addSearchKeys(UserProfile7 user) {
        if (user.profile == null) {
            user.profile = new UserProfile6();
        }
        List<String> keys = new ArrayList<>();
        if (user.name != null) {
            for (PinyinConverter.Syllable syllable : PinyinConverter.getInstance().convert(user.name)) {
                keys.add(syllable.text);
            }
        }
        user.profile.searchKeys = keys;
    }

    /**
     * Asks the user to be friends (or answers the user's asking); the answer is the user. The user
     * leaves the lists of requests and schoolmates, and the friends are loaded again.
     */
    public final Observable<UserProfile7> addFriend(final String userId) {
        return UserSession.send("POST", "tbh/friends/" + userId, null, UserProfile7.JSON)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(user -> {
                    drop(pageUsers, userId);
                    drop(schoolUsers, userId);
                    ArrayList<UserProfile7> offered = suggested.getValue();
                    if (offered != null) {
                        ArrayList<UserProfile7> rest = new ArrayList<>();
                        for (UserProfile7 other : offered) {
                            if (!userId.equals(other.id)) {
                                rest.add(other);
                            }
                        }
                        suggested.onNext(rest);
                    }
                    refresh();
                });
    }

    private static void drop(bkb<List<UserProfile7>> list, String userId) {
        List<UserProfile7> users = list.getValue();
        if (users != null) {
            List<UserProfile7> rest = new ArrayList<>();
            for (UserProfile7 user : users) {
                if (!userId.equals(user.id)) {
                    rest.add(user);
                }
            }
            list.onNext(rest);
        }
    }

    /** The account's friends, the last list loaded and each one after. */
    public final bfD<FriendList<UserProfile7>> observeFriends() {
        return friendList;
    }

    /** Loads the account's friends again. */
    public final void refresh() {
        UserSession.send("GET", "tbh/friends", null, JsonAdapter.listOf(UserProfile7.JSON))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(users -> {
                    FriendList<UserProfile7> friends = new FriendList<>();
                    friends.users.addAll(users);
                    friendList.onNext(friends);
                }, error -> {
                });
    }

    /** Loads the schoolmates offered as suggestions. */
    public final void loadSuggested() {
        UserSession.send("GET", "tbh/schoolmates", null, JsonAdapter.listOf(UserProfile7.JSON))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(users -> suggested.onNext(new ArrayList<>(users)), error -> {
                });
    }

    /** The votes for the account (mine) or for its friends, as loaded so far. */
    public final Observable<FeedList<TbhFeedItem>> observeFeed(boolean mine) {
        return mine ? myFeed : friendsFeed;
    }

    /**
     * Loads the feed's first page (reset: in place of what was loaded) and sends the feed; the
     * answer is the page.
     */
    public final Observable<List<TbhFeedItem>> refreshFeed(boolean mine, boolean reset) {
        return loadFeed(mine, reset);
    }

    /** Loads the page after the votes loaded. */
    public final void loadMoreFeed(boolean mine) {
        loadFeed(mine, false).subscribe(page -> {
        }, error -> {
        });
    }

    private Observable<List<TbhFeedItem>> loadFeed(final boolean mine, final boolean reset) {
        final BehaviorSubject<FeedList<TbhFeedItem>> feed = mine ? myFeed : friendsFeed;
        FeedList<TbhFeedItem> loaded = feed.getValue();
        int offset = reset || loaded == null ? 0 : loaded.items.size();
        Observable<List<TbhFeedItem>> page = UserSession.send("GET", "tbh/feed?mine=" + mine + "&offset=" + offset + "&limit=" + PAGE_SIZE,
                null, JsonAdapter.listOf(TbhFeedItem.JSON))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(items -> {
                    FeedList<TbhFeedItem> list = new FeedList<>();
                    FeedList<TbhFeedItem> before = feed.getValue();
                    if (!reset && (before == null ? 0 : before.items.size()) != offset) {
                        return;
                    }
                    if (!reset && before != null) {
                        list.items.addAll(before.items);
                    }
                    list.items.addAll(items);
                    list.paging = new FeedList.Paging();
                    list.paging.meta.next = items.size() < PAGE_SIZE ? null : String.valueOf(offset + items.size());
                    feed.onNext(list);
                })
                .cache();
        page.subscribe(items -> {
        }, error -> {
        });
        return page;
    }

    /** The account's votes not read yet. */
    public final Observable<List<TbhFeedItem>> unread() {
        return myFeed.map(feed -> {
            List<TbhFeedItem> unread = new ArrayList<>();
            for (TbhFeedItem item : feed.items) {
                if (!item.message.read) {
                    unread.add(item);
                }
            }
            return unread;
        });
    }

    /** The gem of the id, as the feeds' votes name it (with its text); null when none does. */
    public final Gem findGem(String id) {
        for (BehaviorSubject<FeedList<TbhFeedItem>> feed : java.util.Arrays.asList(myFeed, friendsFeed)) {
            if (feed.getValue() != null) {
                for (TbhFeedItem item : feed.getValue().items) {
                    if (id != null && id.equals(item.message.gem.id)) {
                        return item.message.gem;
                    }
                }
            }
        }
        return null;
    }
}
