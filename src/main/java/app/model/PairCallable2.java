/*
 * A ResultCallable4 that stores two messages, messageA then messageB, and returns
 * ContactRequestHandler.access$29400 of them in that order.
 */
package app.model;

final class PairCallable2 implements ResultCallable4 {
    private final ChatMessage message;
    private final ChatMessage secondMessage;

    public PairCallable2(ChatMessage messageA, ChatMessage messageB) {
        this.message = messageA;
        this.secondMessage = messageB;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$29400(message, secondMessage);
    }

}
