package app.model;

/**
 * The recall dialog's positive button: recalls the message of the bubble it was built for.
 */
final class RecallConfirmListener implements Runnable {
    private final MessageBubbleView bubble;

    public RecallConfirmListener(MessageBubbleView bubble) {
        this.bubble = bubble;
    }

    @Override
    public final void run() {
        MessageBubbleView.recallMessage(this.bubble);
    }
}
