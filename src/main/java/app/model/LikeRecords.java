package app.model;

/**
 * The likes the signed-in user sent from the cards and their answers, and whether the user was
 * told that likes can be seen by their receivers.
 */
public final class LikeRecords {

    public final Pref notifyPref;
    public final java.util.Map<String, Object> records = new java.util.LinkedHashMap<>();

    public LikeRecords(String userId) {
        notifyPref = new Pref("like_notify_shown_" + userId, Boolean.FALSE);
    }

    /** Keeps the answer of the like, by the user liked. */
    public final void record(Object result, UserProfile7 user, boolean liked, boolean superLiked) {
        if (user != null) {
            records.put(user.id, result);
        }
    }
}
