package app.model;

/**
 * The conversations tab's online-match tip went: it is not shown again.
 */
public final class OnlineTipDismissListener implements Runnable {
    public static final OnlineTipDismissListener INSTANCE = new OnlineTipDismissListener();

    private OnlineTipDismissListener() {
    }

    @Override
    public final void run() {
        Config.instance.prefs.onlineMatch.update(false);
    }
}
