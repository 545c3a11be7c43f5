package app.model;

/** Keeps the channel a post answered with (ContentManager.postChannelUpdate runs it on the UI executor). */
final class ChannelUpdateTask implements Runnable {
    private final ContentManager manager;
    private final Channel channel;

    public ChannelUpdateTask(ContentManager manager, Channel channel) {
        this.manager = manager;
        this.channel = channel;
    }

    @Override
    public final void run() {
        this.manager.putChannel(this.channel);
    }
}
