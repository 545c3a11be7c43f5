package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The moment pages' reads and changes: a moment with its comments and likers, and the moment
 * activities of the signed-in user. The moments, comments and activities are the ones the
 * session's MomentRepository keeps; the likers come from the servers.
 */
public final class MomentService extends ScopedSubscriber {

    public MomentService(UserSession session) {
        super(session);
    }

    private MomentRepository moments() {
        return owner.momentRepository;
    }

    // ---- a moment

    /** The moment now and as it changes. */
    public final Observable<Moment> getMoment(String momentId) {
        return moments().observeMomentById(momentId);
    }

    public final Observable<Moment> getMomentDetail(String momentId) {
        return getMoment(momentId);
    }

    /** The kept moment of the id, or null. */
    public final Moment findMoment(String momentId) {
        return moments().getMoment(momentId);
    }

    /** Loads the moment again; the event comes once it is in. */
    public final Observable<Event> loadMomentStats(String ownerId, String momentId) {
        return moments().fetchMoment(momentId).map(done -> Event.SHOWN);
    }

    // ---- comments

    /** The moment's comments, loaded from the server. */
    public final Observable<ResultHolder<ChatMessage>> getComments(String momentId) {
        return moments().fetchByKey(momentId);
    }

    public final Observable<ResultHolder<ChatMessage>> getMomentComments(String momentId) {
        return getComments(momentId);
    }

    /** Sends the user's comment (its moment field names the moment); it joins the comments once sent. */
    public final Observable<ChatMessage> addComment(String ownerId, ChatMessage comment) {
        Observable<ChatMessage> sent = moments().addPhoto(ownerId, comment).cache();
        sent.subscribe(done -> { }, error -> MomentRepository.access$33200(moments(), comment.moment, error));
        return sent;
    }

    /** Sends the user's comment (see addComment). */
    public final dWe<ChatMessage> post(String ownerId, ChatMessage comment) {
        return dWe.of(addComment(ownerId, comment));
    }

    // ---- likers

    /** The users who liked the moment. */
    public final Observable<List<UserProfile7>> fetchMomentLikes(String momentId) {
        return MomentRepository.load(() -> MomentRepository.get(MomentRepository.MOMENTS + "/" + momentId + "/likes"))
                .map(bundle -> bundle == null || bundle.data == null || bundle.data.users == null
                        ? new ArrayList<UserProfile7>() : bundle.data.users);
    }

    /** The users who liked the moment, one by one. */
    public final Observable<UserProfile7> fetchLikes(String ownerId, String momentId) {
        return fetchMomentLikes(momentId).flatMap(Observable::from);
    }

    // ---- activities

    public final dWe<ResultHolder<Activity2>> fetchActivities() {
        return dWe.of(moments().activityPages());
    }

    /** Loads the first page of activities again, or (with more false) the next one. */
    public final void updateActivities(boolean first, ResultHolder<Activity2> page) {
        if (first) {
            moments().refreshActivities();
        } else {
            moments().loadNextPage();
        }
    }

    public final void loadMoreActivities() {
        moments().loadNextPage();
    }

    /** Marks the loaded activities read, here and on the server. */
    public final void markActivitiesRead() {
        ResultHolder<Activity2> page = moments().activities.getValue();
        if (page != null) {
            moments().markRead(true, page);
        }
    }

    // ---- the all-comments page (PhotoAlbumAllCommentsAct)

    /**
     * The hidden request names of the moment pages: their decoder is not in the tree, so each gives
     * a stable name of its own (moments., the offset and the length, dot-separated).
     */
    public static String text(int offset, char key, int length) {
        return "moments." + offset + "." + length + ".";
    }

    /**
     * The moment and its comments, loaded from the server; it waits for the answers, so it runs
     * where the caller's request runs it (UserSession.request, on the io scheduler).
     */
    public final android.util.Pair<Moment, List<Comment>> loadMoment(String ownerId, String momentId) {
        moments().fetchMoment(momentId).toBlocking().single();
        return android.util.Pair.create(moments().getMoment(momentId), loadComments(ownerId, momentId, null).second);
    }

    /**
     * The moment's comments after the page given (all of them: the server sends them at once, with
     * no next page); it waits for the answer, as loadMoment does.
     */
    public final android.util.Pair<PagingInfo, List<Comment>> loadComments(String ownerId, String momentId, PagingInfo after) {
        List<Comment> comments = new ArrayList<>();
        for (ChatMessage message : moments().fetchByKey(momentId).toBlocking().single().items) {
            comments.add(MomentRepository.momentComment(message));
        }
        return android.util.Pair.create((PagingInfo) null, comments);
    }
}
