package app.model;

/**
 * Shared stateless error action for a failed recall; it hands the Throwable to
 * MessageBubbleView.onRecallError.
 */
final class RecallErrorAction implements Action1 {
    public static final RecallErrorAction INSTANCE = new RecallErrorAction();

    public RecallErrorAction() {
    }

    @Override
    public final void call(Object o) {
        MessageBubbleView.onRecallError((Throwable) o);
    }
}
