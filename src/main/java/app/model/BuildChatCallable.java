/*
 * Func0 that, when called, returns ContentManager.buildChat for the ChatMessage captured at
 * construction.
 */
package app.model;

import rx.functions.Func0;

public final class BuildChatCallable implements Func0 {

    private final ChatMessage message;

    public BuildChatCallable(ChatMessage message) {
        this.message = message;
    }

    @Override
    public final Object call() {
        return ContentManager.buildChat(this.message);
    }
}
