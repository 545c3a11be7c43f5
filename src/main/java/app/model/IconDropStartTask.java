package app.model;

/**
 * Shows the dropping icon as its drop starts.
 */
final class IconDropStartTask implements Runnable {
    private final MainSwitchView owner;

    public IconDropStartTask(MainSwitchView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MainSwitchView.access$11500(this.owner);
    }
}
