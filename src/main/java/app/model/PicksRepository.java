package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * The daily picks: the users the server picks for the signed-in user, and whether more can be
 * loaded, with when they were last refreshed and when the user's location last changed. Liking
 * or passing a pick takes it off the list. The picks come from the servers.
 */
public final class PicksRepository extends ScopedSubscriber {

    /** The picks, and whether the server has more. */
    public final dZB<Pair3<List<UserProfile>, Boolean>> picksSubject = dZB.Ho();
    public final LongPreference lastRefresh;
    public final LongPreference lastLocationChange;

    public PicksRepository(UserSession session) {
        super(session);
        lastRefresh = new LongPreference("picks_last_refresh_" + session.userId, 0L);
        lastLocationChange = new LongPreference("picks_last_location_change_" + session.userId, 0L);
    }

    /** Fetches the picks (again, with force, though some are kept); their watchers get them. */
    public final dWe<Unit> load(boolean force) {
        dWe<Pair3<List<UserProfile>, Boolean>> request = dWe.of(UserSession.send("GET", "picks", null, SyncBundle.jsonCodec).map(answer -> {
            owner.putUsers(answer);
            List<UserProfile> picks = new ArrayList<>();
            if (answer.data != null && answer.data.users != null) {
                for (UserProfile7 user : answer.data.users) {
                    picks.add(UserSession.asProfile(user));
                }
            }
            return Pair3.create(picks, Boolean.FALSE);
        }));
        return dWe.of(UserSession.start(request,
                new Action1<Pair3<List<UserProfile>, Boolean>>() {
                    @Override
                    public void call(Pair3<List<UserProfile>, Boolean> picks) {
                        lastRefresh.set(PutongApp.clock.currentTimeMillis());
                        picksSubject.onNext(picks);
                    }
                }).map(picks -> Unit.INSTANCE));
    }

    /** Forgets when the picks were last refreshed, so the next load fetches them anew. */
    public final void clear() {
        lastRefresh.set(0L);
    }

    /** Likes (or passes) the pick; it leaves the picks, and the answer tells of a match. */
    public final dWe<ConversationState> swipe(boolean like, boolean superLike, Map<String, String> variants, UserProfile pick) {
        Pair3<List<UserProfile>, Boolean> picks = picksSubject.getValue();
        if (picks != null && picks.first != null) {
            List<UserProfile> left = new ArrayList<>(picks.first);
            left.remove(pick);
            picksSubject.onNext(Pair3.create(left, picks.second));
        }
        return LikeRepo.answer(like, superLike, variants, pick.id);
    }
}
