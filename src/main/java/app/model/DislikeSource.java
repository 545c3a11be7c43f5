package app.model;

import java.util.concurrent.Callable;

/**
 * Sends the dislike of the user; see PageLoader2.sendDislike.
 */
public final class DislikeSource implements Callable {
    private final PageLoader2 loader;
    private final UserProfile7 user;
    private final ConversationState state;

    public DislikeSource(PageLoader2 loader, UserProfile7 user, ConversationState state) {
        this.loader = loader;
        this.user = user;
        this.state = state;
    }

    @Override
    public final Object call() {
        return PageLoader2.sendDislike(this.loader, this.user, this.state);
    }
}
