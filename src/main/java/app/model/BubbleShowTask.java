/*
 * Deferred action that showBubbles hands to tryShow for gift-type configs. When run, it forwards
 * the captured config and state to the controller's onGiftBubble hook.
 */
package app.model;

final class BubbleShowTask implements VoidCallback2
{
    private final BubbleController owner;
    private final ProtoMessage config;
    private final BubbleController.BubbleState state;

    public BubbleShowTask(final BubbleController owner, final ProtoMessage config, final BubbleController.BubbleState state)
    {
        this.owner = owner;
        this.config = config;
        this.state = state;
    }

    @Override
    public final void call()
    {
        this.owner.onGiftBubble(this.config, this.state);
    }
}
