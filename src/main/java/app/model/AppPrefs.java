package app.model;

/**
 * The app's preferences that the wallet keeps: whether a purchase left a result for the wallet
 * page to take up, and the wallet's own flags by key.
 */
public final class AppPrefs {
    public static final AppPrefs instance = new AppPrefs();

    public final Wallet wallet = new Wallet();

    public static final class Wallet {
        /** Set by a purchase that the wallet page should take up when it next comes to the front. */
        public final BooleanPreference notifyAfterBuy = new BooleanPreference("wallet_notify_after_buy", false);

        /** Stores one of the wallet's flags under its key. */
        public final void put(String key, boolean value) {
            new BooleanPreference("wallet_" + key, false).set(value);
        }
    }
}
