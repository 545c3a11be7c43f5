/*
 * On call(), builds the PATCH request for the captured activity update through
 * SyncRepository.access$12900.
 */
package app.model;

final class PatchRequestCallable
implements ResultCallable4 {
    private final Activity3 request;

    public PatchRequestCallable(Activity3 outgoingRequest) {
        this.request = outgoingRequest;
    }

    @Override
    public final Object call() {
        return SyncRepository.access$12900(this.request);
    }
}
