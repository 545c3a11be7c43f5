package app.model;

/**
 * Fast-gift bubble on the beauty panel. Like ShowIfAllowedTask it displays nothing: it only
 * records the show, and only if the panel allows the request.
 */
final class ConditionalRunTask implements VoidCallback2 {

    private final FastGiftBubbleController controller;

    private final ProtoMessage request;

    private final BubbleController.BubbleState bubble;

    public ConditionalRunTask(final FastGiftBubbleController controller, final ProtoMessage request, final BubbleController.BubbleState bubble) {
        this.controller = controller;
        this.request = request;
        this.bubble = bubble;
    }

    @Override
    public final void call() {
        if (this.controller.liveSession.getBeautyPanel().isBubbleAllowed(this.request)) {
            this.controller.recordShow(this.request, this.bubble);
        }
    }

}
