/*
 * Supplier that returns OnlineMatchHelper.supplyKeyedResult for the tag and label fixed at
 * construction, each time it is called.
 */
package app.model;

final class KeyedSupplier implements ResultCallable4 {

    private final String tag;

    private final String label;


    public KeyedSupplier(String tag, String label) {
        this.tag = tag;
        this.label = label;
    }


    @Override
    public final Object call() {
        return OnlineMatchHelper.supplyKeyedResult(this.tag, this.label);
    }
}
