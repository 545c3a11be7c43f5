/*
 * Deferred supplier: each call returns UserSession.access$24200's result for the captured session
 * and ChatMessage, computed at call time.
 */
package app.model;

import rx.functions.Func0;

final class OwnerCallable implements Func0 {
    private final UserSession owner;
    private final ChatMessage message;

    public OwnerCallable(UserSession userSession, ChatMessage chatMessage) {
        this.owner = userSession;
        this.message = chatMessage;
    }

    @Override
    public final Object call() {
        return UserSession.access$24200(this.owner, this.message);
    }
}
