package app.model;

/**
 * Deferred setting-bubble display. tryShow runs it only once it has decided this config should
 * show.
 */
final class SettingBubbleTask implements VoidCallback2 {
    private final BubbleController owner;
    private final ProtoMessage config;
    private final BubbleController.BubbleState state;

    public SettingBubbleTask(final BubbleController owner, final ProtoMessage config, final BubbleController.BubbleState state) {
        this.owner = owner;
        this.config = config;
        this.state = state;
    }

    @Override
    public final void call() {
        this.owner.onSettingBubble(this.config, this.state);
    }
}
