/*
 * Sends live stream reports and manages the loading dialog around them. A picked reason becomes a
 * LiveReport whose type is its position plus one, and any earlier report still in flight is
 * unsubscribed first. Response, error and completion handlers show toasts and dismiss
 * loadingDialog. ReportDismissListener reads the same reportSubscription and cancels it when the
 * dialog goes away.
 */
package app.model;

import android.view.View;

import java.util.ArrayList;
import rx.Subscription;

public final class LiveReportController {
    public static final ArrayList<String> reportReasons = CollectionUtils.arrayListOf(new String[]{
            "政治敏感", "色情低俗", "违法行为（涉毒、暴恐、欺诈、违禁品）", "广告欺骗", "骚扰谩骂"});
    public static final ArrayList<String> secondaryReportReasons =
            CollectionUtils.arrayListOf(new String[]{"烟酒驾驶", "未成年人直播", "声音违规"});

    /**
     * Every handler here checks this dialog for null before dismissing it.
     */
    public Dialog2 loadingDialog;
    public Subscription reportSubscription;

    // Sends a report for the chosen reason; the reason type is the 1-based item index.
    static void onReasonSelected(final LiveReportController controller, final String liveId, final UserProfile user,
                                 final long timestamp, final Dialog2 dialog, final View view, final int index,
                                 final CharSequence text) {
        final String id = user.id;
        final LiveReport report = new LiveReport();
        report.liveId = liveId;
        report.timestamp = timestamp;
        report.type = index + 1;
        final Subscription subscription = controller.reportSubscription;
        // Only one report runs at a time: a still-active earlier request is cancelled before the
        // new one replaces it.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // LiveReportErrorHandler reacts to failures in doOnError. IgnoreErrorAction then absorbs
        // the same error at subscribe, so RxJava does not raise it as unhandled.
        controller.reportSubscription = PutongApp.userSession.reportApi.report(report, id)
                .doOnNext(new ReportResultAction(controller))
                .doOnError(new LiveReportErrorHandler(controller))
                .subscribe(new ReportCompleteAction(controller), IgnoreErrorAction.INSTANCE);
    }

    static void onReportResponse(final LiveReportController controller, final ApiResponse response) {
        final ErrorResponse meta = response.meta;
        // A null meta shows the network-error toast and closes the dialog. Codes 200 to 299 get
        // the success toast and 400 to 599 the error toast. Any other code, such as 302, shows
        // nothing.
        if (meta == null) {
            new NullPointerException("Meta is Null");
            ToastUtil.showToast("网络错误，请重试！");
            if (controller.loadingDialog != null) {
                controller.loadingDialog.dismiss();
            }
        } else if (meta.code >= 200 && meta.code < 300) {
            ToastUtil.showToast("感谢您的协助，我们会尽快处理！");
        } else if (meta.code >= 400 && meta.code < 600) {
            ToastUtil.showToast("网络错误，请重试！");
        }
    }

    static void onReportComplete(final LiveReportController controller, final ApiResponse response) {
        if (controller.loadingDialog != null) {
            controller.loadingDialog.dismiss();
        }
    }

    // Errors are already reported by LiveReportErrorHandler.
    static void onReportError(final Throwable e) {
    }

    static void reportError(final Throwable e) {
        onReportError(e);
    }

    /** A report's answer came: the loading dialog closes. */
    static void handleResponseData(final LiveReportController controller, final SyncBundle bundle) {
        if (controller.loadingDialog != null) {
            controller.loadingDialog.dismiss();
        }
    }

    static void refreshWithResponse(final LiveReportController controller, final SyncBundle bundle) {
        handleResponseData(controller, bundle);
    }

    /** A reason picked from the report list (ItemSelectionListener): the report goes out as in onReasonSelected. */
    static void onSuggestedItemSelected(final LiveReportController controller, final String liveId, final UserProfile7 user,
                                        final long timestamp, final Dialog2 dialog, final View view, final int index,
                                        final CharSequence text) {
        // The cast requires the UserProfile7 instance to also be a UserProfile, or it throws
        // ClassCastException.
        onReasonSelected(controller, liveId, (UserProfile) user, timestamp, dialog, view, index, text);
    }
}
