package app.model;

/**
 * Puts the sliding menu back as it was before the activity was recreated: the menu or the
 * secondary menu open, or the content shown.
 */
public final class SlidingMenuRestoreRunnable implements Runnable {
    private final SlidingMenuHolder helper;
    private final boolean open;
    private final boolean secondary;

    public SlidingMenuRestoreRunnable(SlidingMenuHolder helper, boolean open, boolean secondary) {
        this.helper = helper;
        this.open = open;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        if (!open) {
            helper.slidingMenu.showContent(false);
        } else if (secondary) {
            helper.slidingMenu.showSecondaryMenu(false);
        } else {
            helper.slidingMenu.showMenu(false);
        }
    }
}
