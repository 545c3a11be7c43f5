/*
 * Runs a captcha shown as a web page inside a dialog. createChallenge reads the id, size and title
 * from the params and inflates PuzzleCaptchaLayout into a dialog it shows. It also builds a
 * listener that logs each page event and turns a true result into a ProviderCode for
 * successCallback. setSuccessCallback or startVerification must follow, since both store callbacks
 * and then load the page through CaptchaLoadAction. NeteaseJsBridge is what the page calls back
 * into; it dismisses the dialog and forwards events to the listener.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.JavascriptInterface;

import com.p1.mobile.android.app.Act;

import java.util.HashMap;
import rx.Observable;

public final class NeteaseCaptchaVerifier extends CaptchaVerifier {
    public CaptchaVerifierListener listener;
    /**
     * Set only by startVerification and read by CaptchaCancelListener, which tolerates null.
     */
    VoidCallback2 cancelCallback;
    /**
     * Called from the listener's onResult, so it must be set before the page reports a valid
     * result.
     */
    Action1<ProviderCode> successCallback;
    /**
     * Created and shown in createChallenge; cancel and PuzzleCaptchaLayoutListener dismiss it, so
     * neither may run before createChallenge.
     */
    public Dialog2 dialog;
    PuzzleCaptchaLayout captchaView;
    /**
     * Copied from the params in createChallenge; each is null when its key is absent.
     */
    String captchaId;
    String captchaSize;
    String title;

    @Override
    public final Observable<DefaultHolder> createChallenge(HashMap<String, String> params) {
        this.captchaId = params.get("captcha_id");
        this.captchaSize = params.get("size");
        this.title = params.get("title");
        // The context must be an Act. The view is inflated with no parent and then handed to the
        // dialog as its custom view.
        this.captchaView = (PuzzleCaptchaLayout)LayoutInflater.from((Act) this.context)
                .inflate(R.layout.neteasecaptchadialog, null);
        Act activity = (Act) this.context;
        Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.lifecycleCallback = activity;
        this.dialog = builder.setCustomView(this.captchaView, false).buildAndShow();
        this.listener = new CaptchaVerifierListener() {
            @Override
            public final void onShown(boolean ready) {
                PutongApp.eventTracker.trackEvent(true,
                        "signup_puzzlevericode_netease_shown", true, new Object[0]);
            }

            @Override
            public final void closeWindow() {
                PutongApp.eventTracker.trackEvent(true,
                        "signup_puzzlevericode_netease_closewindow", true, new Object[0]);
            }

            @Override
            public final void onError(String error) {
                PutongApp.eventTracker.trackEvent(true,
                        "signup_puzzlevericode_netease_error", true, new Object[0]);
            }

            @Override
            public final void onResult(HashMap<String, String> result) {
                // Boolean.valueOf is true only for the text "true", in any case. A missing value,
                // or "1", takes the failed branch.
                if (Boolean.valueOf(result.get("result"))) {
                    PutongApp.eventTracker.trackEvent(true,
                            "signup_puzzlevericode_netease_valid", true, new Object[0]);

                    // The page's validate token is wrapped in a ValidateMessage and tagged with a
                    // provider name before it reaches successCallback.
                    ProviderCode code = new ProviderCode();
                    code.provider = "netease";
                    ValidateMessage message = new ValidateMessage();
                    message.validate = result.get("validate");
                    code.code = message;
                    successCallback.call(code);
                } else {
                    PutongApp.eventTracker.trackEvent(true,
                            "signup_puzzlevericode_netease_failed", true, new Object[0]);
                }
            }
        };
        this.dialog.setOnCancelListener(new CaptchaCancelListener(this));
        // Emits at once; the page itself is loaded later, by setSuccessCallback or
        // startVerification.
        return Observable.just(DefaultHolder.INSTANCE);
    }

    @Override
    public final void setSuccessCallback(Action1<ProviderCode> callback) {
        this.successCallback = callback;
        // Leaves cancelCallback untouched. Cancelling the dialog then only logs the event, unless
        // startVerification set a callback earlier.
        ViewUtils.applyAction(this.captchaView, new CaptchaLoadAction(this));
    }

    @Override
    public final void startVerification(Action1<ProviderCode> successCallback, VoidCallback2 errorCallback) {
        // errorCallback becomes the callback CaptchaCancelListener runs when the dialog is
        // cancelled.
        this.cancelCallback = errorCallback;
        this.successCallback = successCallback;
        ViewUtils.applyAction(this.captchaView, new CaptchaLoadAction(this));
    }

    @Override
    public final void cancel() {
        this.dialog.dismiss();
        ToastUtil.showErrorToast(R.string.PUTONG_ANDROID_UNKNOWN_ERROR);
    }

    public NeteaseCaptchaVerifier(Context context) {
        super(context);
    }

    // Receives callbacks from the captcha web page.
    public static final class NeteaseJsBridge {
        private Dialog2 dialog;
        private CaptchaVerifierListener listener;

        public NeteaseJsBridge(Dialog2 dialog, CaptchaVerifierListener listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        @JavascriptInterface
        public final void onValidate(String result, String validate, String message) {
            // The dialog closes only for a non-empty validate token. The result is forwarded
            // either way, so a failed attempt leaves the puzzle on screen.
            if (validate != null && validate.length() > 0) {
                dialog.dismiss();
            }
            if (this.listener != null) {
                HashMap<String, String> params = new HashMap<>();
                params.put("result", result);
                params.put("validate", validate);
                params.put("message", message);
                this.listener.onResult(params);
            }
        }

        @JavascriptInterface
        public final void closeWindow() {
            // Close and error requests dismiss the dialog first. With a null listener, the
            // dismissal is all that happens.
            this.dialog.dismiss();
            if (this.listener != null) {
                this.listener.closeWindow();
            }
        }

        @JavascriptInterface
        public final void onReady() {
            if (this.listener != null) {
                this.listener.onShown(true);
            }
        }

        @JavascriptInterface
        public final void onError(String error) {
            this.dialog.dismiss();
            if (this.listener != null) {
                this.listener.onError(error);
            }
        }
    }
}
