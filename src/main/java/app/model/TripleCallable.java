/*
 * A ResultCallable4 that stores two messages and a key, and returns
 * ContactRequestHandler.access$29100 of them with the key placed between the two messages.
 */
package app.model;

final class TripleCallable implements ResultCallable4 {
    private final ChatMessage message;
    private final String key;
    private final ChatMessage secondMessage;

    public TripleCallable(ChatMessage messageA, String key, ChatMessage messageB) {
        this.message = messageA;
        this.key = key;
        this.secondMessage = messageB;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$29100(message, key, secondMessage);
    }

}
