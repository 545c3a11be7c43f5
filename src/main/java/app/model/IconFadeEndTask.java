package app.model;

/**
 * Hides the icon once it has faded out for the count.
 */
final class IconFadeEndTask implements Runnable {
    private final MainSwitchView owner;

    public IconFadeEndTask(MainSwitchView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MainSwitchView.access$10500(this.owner);
    }
}
