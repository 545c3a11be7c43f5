/*
 * Wraps another ResultCallable4 with a string key; each call hands the hub, the source and the key
 * to DataHub.access$15100 and returns its result.
 */
package app.model;

final class ChainedCallable implements ResultCallable4 {
    private final String key;
    private final DataHub owner;
    private final ResultCallable4 source;

    public ChainedCallable(DataHub dataHub, ResultCallable4 resultCallable4, String str) {
        this.owner = dataHub;
        this.source = resultCallable4;
        this.key = str;
    }

    @Override
    public final Object call() {
        return DataHub.access$15100(this.owner, this.source, this.key);
    }
}
