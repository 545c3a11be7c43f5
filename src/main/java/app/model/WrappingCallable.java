/*
 * Wraps another ResultCallable4; each call returns DataHub.access$14200 applied to the wrapped
 * source.
 */
package app.model;

public final class WrappingCallable implements ResultCallable4 {
    private final ResultCallable4 source;

    public WrappingCallable(ResultCallable4 resultCallable4) {
        this.source = resultCallable4;
    }

    @Override
    public final Object call() {
        return DataHub.access$14200(this.source);
    }
}
