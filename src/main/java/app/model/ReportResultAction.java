package app.model;

/**
 * Hands each report response to LiveReportController.onReportResponse.
 */
final class ReportResultAction implements Action1 {
    private final LiveReportController reporter;

    public ReportResultAction(final LiveReportController reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void call(final Object t) {
        LiveReportController.onReportResponse(reporter, (ApiResponse) t);
    }
}
