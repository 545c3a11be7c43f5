/*
 * Callable capturing a ContentSyncer; each call returns ContentSyncer.access$9000's result for it.
 */
package app.model;

public final class ServiceCallable2 implements ResultCallable4 {
    private final ContentSyncer owner;

    public ServiceCallable2(ContentSyncer contentSyncer) {
        this.owner = contentSyncer;
    }

    @Override
    public final Object call() {
        return ContentSyncer.access$9000(this.owner);
    }
}
