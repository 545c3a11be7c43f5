/*
 * A ResultCallable4 with no handler reference. It returns ContactRequestHandler.access$39800 of
 * the stored name and conversation.
 */
package app.model;

final class KeyedLoadCallable implements ResultCallable4 {
    private final String name;
    private final Conversation item;

    public KeyedLoadCallable(String name, Conversation item) {
        this.name = name;
        this.item = item;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$39800(name, item);
    }

}
