package app.model;

import rx.functions.Func1;

/**
 * The reaction went through: the response is taken in and the user leaves the list; the user's new
 * conversation state comes back (see PageLoader2.handleReactionResponse).
 */
public final class ReactionResultMapper implements Func1<SyncBundle, ConversationState> {
    private final PageLoader2 loader;
    private final UserProfile7 user;

    public ReactionResultMapper(PageLoader2 loader, UserProfile7 user) {
        this.loader = loader;
        this.user = user;
    }

    @Override
    public final ConversationState call(SyncBundle response) {
        return PageLoader2.handleReactionResponse(this.loader, this.user, response);
    }
}
