package app.model;

/**
 * Small questions about users that the profile screen asks.
 */
public final class UserUtil {

    private UserUtil() {
    }

    /** A super like goes to someone else only. */
    public static boolean canSuperLike(UserProfile7 user) {
        return user != null && !user.isMe();
    }

    /** The signed-in user's count of new likes; 0 while that user is not loaded. */
    public static int getMyNewLikeCount() {
        if (PutongApp.accountManager == null || PutongApp.userRepo == null) {
            return 0;
        }
        String myId = PutongApp.accountManager.currentUserId();
        UserProfile7 me = myId == null ? null : PutongApp.userRepo.findUser(myId);
        return me == null ? 0 : me.newLikeCount;
    }
}
