/*
 * Receives the single tick of a LiveBubbleController delay timer and ignores the tick value. It
 * runs the queued task only when the bubble is non-null, nothing suppresses bubbles and the
 * controller still finds the request eligible.
 */
package app.model;

final class DelayedBubbleConsumer implements Action1<Long> {

    private final LiveBubbleController controller;

    private final BubbleController.BubbleState bubble;

    private final ProtoMessage request;

    private final VoidCallback2 callback;

    public DelayedBubbleConsumer(final LiveBubbleController controller, final BubbleController.BubbleState bubble, final ProtoMessage request, final VoidCallback2 callback) {
        this.controller = controller;
        this.bubble = bubble;
        this.request = request;
        this.callback = callback;
    }

    // Action1

    @Override
    public final void call(final Long context) {
        // The conditions are checked left to right, so a null bubble stops before isEligible is
        // called.
        if (this.bubble != null && !this.controller.shouldSuppress() && this.controller.isEligible(this.request, this.bubble)) {
            this.callback.call();
            return;
        }
    }

}
