package app.model;

/**
 * Although it is stored as the overlay's hideTask, it schedules the send button to become visible
 * after builder.showDuration.
 */
final class BubbleShowTask2 implements Runnable {
    private final GuideOverlay overlay;
    private final GiftCardBubble bubble;

    @Override
    public final void run() {
        AnimatorFactory2.scheduleAnimation(this.bubble.sendButton, this.overlay.builder.showDuration, AnimatorFactory2.createRunnableAnimator(new VisibleTask(this.bubble), null, null));
    }

    public BubbleShowTask2(GuideOverlay overlay, GiftCardBubble bubble) {
        this.overlay = overlay;
        this.bubble = bubble;
    }
}
