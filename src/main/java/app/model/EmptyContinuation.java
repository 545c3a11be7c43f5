/*
 * Continuation that ignores the finished task and always yields null; its constructor argument is
 * discarded.
 */
package app.model;

final class EmptyContinuation implements Continuation {
    EmptyContinuation(MessengerBridge messengerBridge) {
    }

    @Override
    public final Object then(Task task) {
        return null;
    }
}
