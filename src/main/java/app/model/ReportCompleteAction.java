package app.model;

/**
 * Hands each report response to LiveReportController.onReportComplete, which closes the dialog.
 */
final class ReportCompleteAction implements Action1 {
    private final LiveReportController reporter;

    public ReportCompleteAction(final LiveReportController reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void call(final Object t) {
        LiveReportController.onReportComplete(reporter, (ApiResponse) t);
    }
}
