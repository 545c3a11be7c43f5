package app.model;

import android.util.Pair;

/**
 * Joins a user's profile and the conversation state with them into the pair that the user menu
 * of PopupDialogs reads: first tells whether a conversation with the user exists, second whether
 * the user is a VIP.
 */
final class CombineResults implements Func2<UserProfile7, ConversationState, Pair> {
    public static final CombineResults INSTANCE = new CombineResults();

    @Override
    public final Pair call(final UserProfile7 user, final ConversationState relation) {
        return PopupDialogs.toPair(relation != null && relation.state != null, user != null && user.isVip());
    }
}
