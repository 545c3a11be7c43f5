/*
 * Defers a call to the owner's onSettingBubble and holds the request and state until then.
 * FastGiftBubbleController answers by scheduling a delayed bubble, while LiveBubbleController
 * ignores the call.
 */
package app.model;

final class FastGiftBubbleTask implements VoidCallback2 {

    private final BubbleController owner;

    private final ProtoMessage request;

    private final BubbleController.BubbleState bubble;

    public FastGiftBubbleTask(final BubbleController owner, final ProtoMessage request, final BubbleController.BubbleState bubble) {
        this.owner = owner;
        this.request = request;
        this.bubble = bubble;
    }

    @Override
    public final void call() {
        this.owner.onSettingBubble(this.request, this.bubble);
    }

}
