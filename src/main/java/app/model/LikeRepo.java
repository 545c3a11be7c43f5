package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * The users who liked the signed-in user, as the home screen's likes bar and the see page show
 * them: the like counts, the paged list of likers, and the likes the user sends back from there.
 * What the session remembers between visits is in LikesStore; the lists come from the servers.
 */
public class LikeRepo extends LikesStore {

    /** The likes counts: all likes, the new ones since the last read, and the latest likers. */
    public static final class LikeInfo {
        public int likeCount;
        public int newLikeCount;
        public List<UserProfile7> likers = new ArrayList<>();
    }

    private LikeInfo cached;
    /** The likers of the pages loaded since the last reset. */
    private final List<UserProfile7> loaded = new ArrayList<>();

    public final BehaviorSubject<LikeInfo> likeInfo = BehaviorSubject.create(new LikeInfo());
    public final BehaviorSubject<LikeInfo> newLikeInfo = BehaviorSubject.create(new LikeInfo());
    public final BehaviorSubject<List<UserProfile7>> likeList = BehaviorSubject.create();
    /** The likes counts that come between refreshes, one update at a time. */
    public final Relay<LikeInfo> likeInfoUpdates = Relay.create();
    /** The pages of likers the see page has loaded, all in one result. */
    public final BehaviorSubject<PageResult<UserProfile7>> picks = BehaviorSubject.create();

    public LikeRepo(UserSession session) {
        super(session);
    }

    /** Fetches the likes counts; the likes bar and the see page get them through likeInfo. */
    public final dWe<LikeInfo> refresh() {
        dWe<LikeInfo> request = dWe.of(UserSession.send("GET", "likers", null, SyncBundle.jsonCodec).map(answer -> {
            owner.putUsers(answer);
            LikeInfo info = new LikeInfo();
            if (answer.data != null && answer.data.users != null) {
                info.likers.addAll(answer.data.users);
            }
            info.likeCount = info.likers.size();
            LikeInfo last = cached;
            info.newLikeCount = Math.max(0, info.likeCount - (last == null ? 0 : last.likeCount));
            return info;
        }));
        return UserSession.start(request, new Action1<LikeInfo>() {
            @Override
            public void call(LikeInfo info) {
                cached = info;
                likeInfo.onNext(info);
                newLikeInfo.onNext(info);
            }
        });
    }

    /** Notes when the counts were last refreshed. */
    public final void onRefreshed() {
        lastRefreshTime.set(PutongApp.clock.currentTimeMillis());
    }

    /** The counts the last refresh brought, or null before one did. */
    public final LikeInfo cachedLikeInfo() {
        return cached;
    }

    /** The newest counts known: the last refresh's, else the empty ones. */
    public final LikeInfo latestLikeInfo() {
        return newLikeInfo.getValue();
    }

    /** Whether there are new likers, how many liked in all, and the latest liker. */
    public final Observable<Triple<Boolean, Integer, UserProfile7>> observeLikers() {
        return likeInfo.map(new Func1<LikeInfo, Triple<Boolean, Integer, UserProfile7>>() {
            @Override
            public Triple<Boolean, Integer, UserProfile7> call(LikeInfo info) {
                UserProfile7 latest = info.likers.isEmpty() ? null : info.likers.get(0);
                return new Triple<>(info.newLikeCount > 0, info.likeCount, latest);
            }
        });
    }

    /** Loads the first page of likers since the read time; the page lands in picks. */
    public final void loadPage(int size, long sinceMillis, boolean vipOnly, boolean reset) {
        if (reset) {
            resetPaging();
        }
        loadNext(null, sinceMillis);
    }

    /** Loads the page after the cursor; it is added to the pages in picks. */
    public final void loadMore(PageCursor cursor, long sinceMillis) {
        loadNext(cursor, sinceMillis);
    }

    private void loadNext(PageCursor cursor, long sinceMillis) {
        dWe<PageResult<UserProfile7>> request = dWe.of(UserSession.send("GET", "likers", null, SyncBundle.jsonCodec).map(answer -> {
            owner.putUsers(answer);
            List<UserProfile7> page = new ArrayList<>();
            if (answer.data != null && answer.data.users != null) {
                for (UserProfile7 user : answer.data.users) {
                    if (!containsUser(user.id)) {
                        page.add(user);
                    }
                }
            }
            return new PageResult<UserProfile7>(page, null);
        }));
        UserSession.start(request, new Action1<PageResult<UserProfile7>>() {
            @Override
            public void call(PageResult<UserProfile7> page) {
                if (page.items != null) {
                    loaded.addAll(page.items);
                }
                picks.onNext(new PageResult<>(new ArrayList<>(loaded), page.meta));
                likeList.onNext(new ArrayList<>(loaded));
            }
        });
    }

    /** Forgets the loaded pages, so the next load starts from the first. */
    public final void resetPaging() {
        loaded.clear();
    }

    /** Likes the user back; the answer is the conversation that a match opens. */
    public final dWe<ConversationState> like(boolean like, boolean superLike, Map<String, String> variants,
            UserProfile7 user, String from, String extra) {
        return answer(like, superLike, variants, user.id);
    }

    /** Sends the answer to the user's like as the card stack does (ResponseTypes.swipe); the result is the relation now. */
    static dWe<ConversationState> answer(boolean like, boolean superLike, Map<String, String> variants, String userId) {
        final ConversationState state = new ConversationState();
        state.id = userId;
        state.state = like ? ChatState.liked : ChatState.disliked;
        state.tags = superLike ? new ArrayList<>(java.util.Collections.singletonList(MatchTag.superLiked)) : null;
        return dWe.of(ApiRequests.prepareFeed(userId, state, variants).subscribeOn(rx.schedulers.Schedulers.io()).map(answer -> {
            PutongApp.userSession.putUsers(answer);
            return answer.data != null && answer.data.states != null && !answer.data.states.isEmpty() ? answer.data.states.get(0) : state;
        }));
    }

    private boolean containsUser(String id) {
        for (UserProfile7 user : loaded) {
            if (user.id.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** Takes the users off the liker lists, once the user has answered them. */
    public final void remove(List<String> ids) {
        PageResult<UserProfile7> page = picks.getValue();
        for (int i = loaded.size() - 1; i >= 0; i--) {
            if (ids.contains(loaded.get(i).id)) {
                loaded.remove(i);
            }
        }
        if (page != null) {
            picks.onNext(new PageResult<>(new ArrayList<>(loaded), page.meta));
            likeList.onNext(new ArrayList<>(loaded));
        }
    }

    /**
     * Likes or super-likes the user as the card stack does; the result says whether that made a match
     * and the kinds of like the server reports (the one sent, when it reports none).
     */
    public final dWe<LikeResult> superLike(boolean like, boolean superLike, Map<String, String> variants,
            UserProfile7 user, String from, String extra) {
        return dWe.of(answer(like, superLike, variants, user.id).map(state -> {
            LikeResult result = new LikeResult();
            result.id = state.id != null ? state.id : user.id;
            result.state = state.state == ChatState.matched ? LikeState.matched
                    : state.state == ChatState.liked ? LikeState.liked : LikeState.unknown_;
            if (state.tags != null && !state.tags.isEmpty()) {
                result.types.addAll(state.tags);
            } else {
                result.types.add(superLike ? MatchTag.superLiked : MatchTag.default_);
            }
            return result;
        }));
    }
}
