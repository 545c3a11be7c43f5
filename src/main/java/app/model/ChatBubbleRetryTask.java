/*
 * Runs when a scheduled chat bubble fires in LiveBubbleController. If the bubble is non-null, no
 * bubble is already visible on the beauty bar and the request is still eligible, it shows the
 * bubble and records the show.
 */
package app.model;

final class ChatBubbleRetryTask implements VoidCallback2 {

    private final LiveBubbleController controller;

    private final BubbleController.BubbleState bubble;

    private final ProtoMessage request;

    public ChatBubbleRetryTask(final LiveBubbleController controller, final BubbleController.BubbleState bubble, final ProtoMessage request) {
        this.controller = controller;
        this.bubble = bubble;
        this.request = request;
    }

    @Override
    public final void call() {
        if (this.bubble != null) {
            if (!this.controller.shouldSuppress()) {
                if (this.controller.isEligible(request, bubble)) {
                    // The 134 is passed to showBubble unchanged, and recordShow runs only after
                    // the bubble has been shown.
                    this.controller.liveSession.getBeautyBar().showBubble(this.request, 134);
                    this.controller.recordShow(this.request, this.bubble);
                }
                return;
            }
        }
    }

}
