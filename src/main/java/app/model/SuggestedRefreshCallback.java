/*
 * Action bound to one LiveReportController that casts each value to SyncBundle and passes both to
 * LiveReportController.refreshWithResponse.
 */
package app.model;

final class SuggestedRefreshCallback implements Action1 {
    private final LiveReportController owner;

    @Override
    public final void call(Object value) {
        LiveReportController owner = this.owner;
        SyncBundle bundle = (SyncBundle) value;
        LiveReportController.refreshWithResponse(owner, bundle);
    }

    public SuggestedRefreshCallback(LiveReportController owner) {
        this.owner = owner;
    }
}
