/*
 * Captures a holder, a profile, a conversation, a card state and a flag, and each call() passes
 * all five to ResultHolder.access$17100 and returns its result.
 */
package app.model;

final class HolderCallBridgeProfileConversation implements ResultCallable4 {
    private final ResultHolder holder;
    private final UserProfile7 profile;
    private final ConversationState conversation;
    private final ResponseTypes.CardState cardState;
    private final boolean enabled;

    public HolderCallBridgeProfileConversation(ResultHolder holder, UserProfile7 profile, ConversationState conversation, ResponseTypes.CardState cardState, boolean enabled) {
        this.holder = holder;
        this.profile = profile;
        this.conversation = conversation;
        this.cardState = cardState;
        this.enabled = enabled;
    }

    @Override
    public final Object call() {
        // Every field is final and set once, so the same profile, conversation and card state
        // reach access$17100 however often this runs.
        return ResultHolder.access$17100(holder, profile, conversation, cardState, enabled);
    }
}
