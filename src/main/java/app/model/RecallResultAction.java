package app.model;

/**
 * Shared stateless action for a finished recall; the value must be the recalled ChatMessage.
 */
final class RecallResultAction implements Action1 {
    public static final RecallResultAction INSTANCE = new RecallResultAction();

    public RecallResultAction() {
    }

    @Override
    public final void call(Object o) {
        MessageBubbleView.onRecallResult((ChatMessage) o);
    }
}
