package app.model;

/**
 * Shows the setting bubble on the beauty panel only if the state exists, nothing suppresses it and
 * it is still eligible. A show is recorded only after the bubble is displayed.
 */
final class MarkAndRunTask implements VoidCallback2 {

    private final FastGiftBubbleController controller;

    private final ProtoMessage request;

    private final BubbleController.BubbleState bubble;

    public MarkAndRunTask(final FastGiftBubbleController controller, final ProtoMessage request, final BubbleController.BubbleState bubble) {
        this.controller = controller;
        this.request = request;
        this.bubble = bubble;
    }

    @Override
    public final void call() {
        if (this.bubble != null && !this.controller.shouldSuppress() && this.controller.isEligible(this.request, this.bubble)) {
            this.controller.liveSession.getBeautyPanel().showBubble(this.request, 82);
            this.controller.recordShow(this.request, this.bubble);
        }
    }

}
