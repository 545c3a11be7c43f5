/*
 * Captures a key, a name and a value at construction and passes them in that order to
 * GiftRepository.buildStrings each time call() runs.
 */
package app.model;

import rx.functions.Func0;

final class GiftStringsSupplier implements Func0 {

    private final String key;
    private final String name;
    private final String value;

    public GiftStringsSupplier(final String key, final String name, final String value) {
        this.key = key;
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildStrings(key, name, value);
    }
}
