package app.model;

/**
 * The wallet's state in this run: the flag that a purchase left for the wallet page (its key and
 * value), which the page stores when it takes the purchase's result up.
 */
public final class WalletState {
    private static final WalletState instance = new WalletState();

    /** The flag a purchase left; null when none is waiting. */
    public KeyValue<String, Boolean> pending;

    public static WalletState get() {
        return instance;
    }

    public final KeyValue<String, Boolean> pendingFlag() {
        return pending;
    }
}
