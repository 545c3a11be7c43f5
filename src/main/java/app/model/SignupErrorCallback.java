package app.model;

/**
 * Error path of the local number's verification: forwards the Throwable with the WeChat flag and
 * the request captured when the callback was created.
 */
final class SignupErrorCallback implements Action1 {
    private final BindingManager manager;
    private final boolean isWechatSignup;
    private final PhoneVerificationRequest request;

    public SignupErrorCallback(final BindingManager manager, final boolean isWechatSignup,
                               final PhoneVerificationRequest request) {
        super();
        this.manager = manager;
        this.isWechatSignup = isWechatSignup;
        this.request = request;
    }

    @Override
    public final void call(final Object o) {
        BindingManager.onLocalNumberVerifyFailed(this.manager, this.isWechatSignup, this.request, (Throwable) o);
    }
}
