/*
 * ResultCallable4 that holds two ChatMessage values, left and right, and passes them in that order
 * to ContentManager.access$39600 when called.
 */
package app.model;

final class CompareCall implements ResultCallable4 {

    private final ChatMessage left;

    private final ChatMessage right;

    public CompareCall(ChatMessage left, ChatMessage right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object call() {
        return ContentManager.access$39600(left, right);
    }
}
