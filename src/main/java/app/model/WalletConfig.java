package app.model;

/**
 * When the wallet page takes up a purchase's result: only when a purchase has flagged one.
 */
public final class WalletConfig {

    public static boolean isPayResultSyncEnabled() {
        return AppPrefs.instance.wallet.notifyAfterBuy.get();
    }
}
