/*
 * Func0 that calls ContentManager.sendChat with the two captured strings and the message, in
 * constructor order, each time call() runs, returning its result.
 */
package app.model;

import rx.functions.Func0;

final class ThreeArgCallable implements Func0 {

    private final String first;
    private final String second;
    private final ChatMessage message;

    public ThreeArgCallable(String first,
                            String second,
                            ChatMessage message) {
        this.first = first;
        this.second = second;
        this.message = message;
    }

    @Override
    public final Object call() {
        return ContentManager.sendChat(this.first, this.second, this.message);
    }
}
