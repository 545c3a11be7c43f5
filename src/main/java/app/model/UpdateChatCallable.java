/*
 * Func0 that defers manager.updateChat on the captured message until call() runs, returning
 * whatever it yields.
 */
package app.model;

import rx.functions.Func0;

final class UpdateChatCallable implements Func0 {
    private final ChatMessage message;
    private final ContentManager manager;

    public UpdateChatCallable(ContentManager manager, ChatMessage message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public final Object call() {
        return this.manager.updateChat(this.message);
    }
}
