/*
 * Queued by LiveBubbleController's fast-gift hook and run once DelayedBubbleConsumer's checks
 * pass. It asks the beauty bar whether the request is allowed and records the show only when it
 * is; it does not call showBubble itself.
 */
package app.model;

final class ShowIfAllowedTask implements VoidCallback2 {

    private final LiveBubbleController controller;

    private final ProtoMessage request;

    private final BubbleController.BubbleState bubble;

    public ShowIfAllowedTask(final LiveBubbleController controller, final ProtoMessage request, final BubbleController.BubbleState bubble) {
        this.controller = controller;
        this.request = request;
        this.bubble = bubble;
    }

    @Override
    public final void call() {
        if ( this.controller.liveSession.getBeautyBar().isBubbleAllowed(this.request)) {
            this.controller.recordShow(this.request, this.bubble);
        }
    }

}
