package app.model;

/**
 * Hides the icon once it has faded out after its pulse.
 */
final class IconHideTask implements Runnable {
    private final MainSwitchView owner;

    public IconHideTask(MainSwitchView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MainSwitchView.access$12900(this.owner);
    }
}
