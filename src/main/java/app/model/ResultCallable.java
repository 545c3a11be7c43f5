/*
 * Callable capturing a MediaDetail; each call returns DataHub.access$21600's result for it.
 */
package app.model;

final class ResultCallable implements ResultCallable4 {
    private final MediaDetail source;

    public ResultCallable(MediaDetail source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return DataHub.access$21600(this.source);
    }
}
