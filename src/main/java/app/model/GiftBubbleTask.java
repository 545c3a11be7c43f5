/*
 * Defers a call to the owner's onFastGiftBubble. After the request's delay,
 * FastGiftBubbleController runs a ConditionalRunTask and LiveBubbleController runs a
 * ShowIfAllowedTask.
 */
package app.model;

final class GiftBubbleTask implements VoidCallback2 {

    private final BubbleController owner;

    private final ProtoMessage request;

    private final BubbleController.BubbleState bubble;

    public GiftBubbleTask(final BubbleController owner, final ProtoMessage request, final BubbleController.BubbleState bubble) {
        this.owner = owner;
        this.request = request;
        this.bubble = bubble;
    }

    @Override
    public final void call() {
        this.owner.onFastGiftBubble(this.request, this.bubble);
    }

}
