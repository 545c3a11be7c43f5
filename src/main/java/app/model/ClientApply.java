/*
 * Func1 that captures one LiveRoom, casts its input to Collection2, and returns a DataSource
 * helper result for both.
 */
package app.model;

final class ClientApply implements Func1 {
    private final LiveRoom client;
    public ClientApply(LiveRoom client) {
        this.client = client;
    }
    @Override
    public final Object call(Object o) {
        return DataSource.access$41800(client, (Collection2) o);
    }
}
