package app.model;

import java.util.concurrent.Callable;

/**
 * Sends the user's new conversation state (the reaction); see PageLoader2.sendReaction.
 */
public final class ReactionSource implements Callable {
    private final PageLoader2 loader;
    private final UserProfile7 user;
    private final ConversationState state;

    public ReactionSource(PageLoader2 loader, UserProfile7 user, ConversationState state) {
        this.loader = loader;
        this.user = user;
        this.state = state;
    }

    @Override
    public final Object call() {
        return PageLoader2.sendReaction(this.loader, this.user, this.state);
    }
}
