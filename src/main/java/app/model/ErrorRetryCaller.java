package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Error action that captures eight values describing a verification attempt and, for each
 * throwable it receives, passes all of them with the throwable last to PopupDialogs.onRetryError.
 */
final class ErrorRetryCaller implements Action1<Throwable> {
    private final SecondaryShadowButton session;
    private final FloatingLabelEditText repository;
    /**
     * flag and retry are both booleans, so swapping them at the constructor compiles but silently
     * exchanges their meaning.
     */
    private final boolean flag;
    private final PhoneVerificationRequest response;
    private final boolean retry;
    private final Act activity;
    /**
     * onRetry is only passed on to PopupDialogs; this class never calls it.
     */
    private final VoidCallback2 onRetry;
    private final Dialog2 dialog;

    public ErrorRetryCaller(final SecondaryShadowButton session, final FloatingLabelEditText repository, final boolean flag, final PhoneVerificationRequest response, final boolean retry, final Act activity, final VoidCallback2 onRetry, final Dialog2 dialog) {
        this.session = session;
        this.repository = repository;
        this.flag = flag;
        this.response = response;
        this.retry = retry;
        this.activity = activity;
        this.onRetry = onRetry;
        this.dialog = dialog;
    }

    @Override
    public final void call(final Throwable throwable) {
        PopupDialogs.onRetryError(this.session, this.repository, this.flag, this.response, this.retry, this.activity, this.onRetry, this.dialog, throwable);
    }
}
