/*
 * ResultCallable4 that captures a key, a name and a ChatMessage, then returns
 * ContentManager.access$40800 of all three, in that order, when call is invoked.
 */
package app.model;

final class ResolveNameCall implements ResultCallable4 {

    private final String key;

    private final String name;

    private final ChatMessage options;

    public ResolveNameCall(String key, String name, ChatMessage options) {
        this.key = key;
        this.name = name;
        this.options = options;
    }

    @Override
    public final Object call() {
        return ContentManager.access$40800(key, name, options);
    }
}
