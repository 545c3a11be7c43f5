/*
 * Copies a liked or matched conversation state onto a user profile, then clears that user's cached
 * like and match entries and saves the profile. Nothing happens unless the experiment check passes
 * and the data chain and the user are all non-null.
 */
package app.model;

import android.text.TextUtils;

public final class MatchLikeHelper {
    public static void applyMatchState(SyncBundle data, UserProfile7 user) {
        if (canApplyMatch(data, user)) {
            // Every state whose id equals the user's and that is liked or matched is applied. If
            // several qualify, the last one stays on the user.
            for (ConversationState state : data.data.states) {
                // A null session skips the state, since the cache and profile store hang off it.
                if (TextUtils.equals(state.id, user.id) && isLikedOrMatched(state) && PutongApp.userSession != null) {
                    if (user != null) {
                        PutongApp.userSession.relationCache.clearLike(user.id);
                        PutongApp.userSession.relationCache.clearMatch(user.id);
                    }
                    user.conversationState = state;
                    PutongApp.userSession.profileStore.updateProfile(user);
                }
            }
        }
    }

    private static boolean isLikedOrMatched(ConversationState state) {
        return state != null && (state.state == ChatState.liked || state.state == ChatState.matched);
    }

    private static boolean canApplyMatch(SyncBundle data, UserProfile7 user) {
        return UiExperiment.isFollowInteractionSee()
                && data != null && data.data != null && data.data.states != null
                && user != null;
    }
}
