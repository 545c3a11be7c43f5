package app.model;

import rx.functions.Func1;

/**
 * The dislike went through: the response is taken in and the user leaves the list; the user's new
 * conversation state comes back (see PageLoader2.handleDislikeResponse).
 */
public final class DislikeResultMapper implements Func1<SyncBundle, ConversationState> {
    private final PageLoader2 loader;
    private final UserProfile7 user;

    public DislikeResultMapper(PageLoader2 loader, UserProfile7 user) {
        this.loader = loader;
        this.user = user;
    }

    @Override
    public final ConversationState call(SyncBundle response) {
        return PageLoader2.handleDislikeResponse(this.loader, this.user, response);
    }
}
