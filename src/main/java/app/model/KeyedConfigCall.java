/*
 * Captures a key and an AffiliateTransactions config and, when call() runs, returns
 * StorageKey.access$15100 applied to both.
 */
package app.model;

import app.model.dWE;

final class KeyedConfigCall implements dWE {
    private final String key;
    private final AffiliateTransactions config;

    public KeyedConfigCall(String key, AffiliateTransactions config) {
        this.key = key;
        this.config = config;
    }

    @Override
    public final Object call() {
        return StorageKey.access$15100(this.key, this.config);
    }
}
