/*
 * Action bound to one LiveReportController that casts each value to SyncBundle and passes both to
 * LiveReportController.handleResponseData.
 */
package app.model;

final class SuggestedItemCallback implements Action1 {
    private final LiveReportController owner;

    @Override
    public final void call(Object value) {
        LiveReportController owner = this.owner;
        SyncBundle bundle = (SyncBundle) value;
        LiveReportController.handleResponseData(owner, bundle);
    }

    public SuggestedItemCallback(LiveReportController owner) {
        this.owner = owner;
    }
}
