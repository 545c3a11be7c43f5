/*
 * ResultCallable4 that captures a key, a name and a ChatMessage and returns
 * ContentManager.access$39100 of them, in that order, only when call is invoked.
 */
package app.model;

final class LookupCall implements ResultCallable4 {

    private final String key;

    private final String name;

    private final ChatMessage options;

    public LookupCall(String key, String name, ChatMessage options) {
        this.key = key;
        this.name = name;
        this.options = options;
    }

    @Override
    public final Object call() {
        return ContentManager.access$39100(key, name, options);
    }
}
