/*
 * Defers a call to the owner's onChatBubble, and the result depends on the subclass.
 * FastGiftBubbleController ignores the call, while LiveBubbleController schedules a delayed chat
 * bubble.
 */
package app.model;

final class ChatBubbleTask implements VoidCallback2 {

    private final BubbleController owner;

    private final ProtoMessage request;

    private final BubbleController.BubbleState bubble;

    public ChatBubbleTask(final BubbleController owner, final ProtoMessage request, final BubbleController.BubbleState bubble) {
        this.owner = owner;
        this.request = request;
        this.bubble = bubble;
    }

    @Override
    public final void call() {
        this.owner.onChatBubble(this.request, this.bubble);
    }

}
