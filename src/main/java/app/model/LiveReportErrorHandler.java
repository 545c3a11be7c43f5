/*
 * On a failed report, shows the network-error toast and dismisses the controller's loading dialog
 * if one is set; the error value itself is not used.
 */
package app.model;

final class LiveReportErrorHandler implements Action1 {
    private final LiveReportController reporter;

    public LiveReportErrorHandler(final LiveReportController reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void call(final Object t) {
        ToastUtil.showToast("网络错误，请重试！");
        if (reporter.loadingDialog != null) {
            reporter.loadingDialog.dismiss();
        }
    }
}
