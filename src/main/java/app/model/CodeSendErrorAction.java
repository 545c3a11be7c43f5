package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The binding dialog's code request failed; see PopupDialogs.onVerificationCodeError.
 */
final class CodeSendErrorAction implements Action1<Throwable> {
    private final CountdownButton sendButton;
    private final InputField phoneInput;
    private final boolean enforced;
    private final PhoneNumber phone;
    private final boolean fromWechat;
    private final Act act;
    private final VoidCallback2 onBound;
    private final Dialog2 dialog;

    public CodeSendErrorAction(final CountdownButton sendButton, final InputField phoneInput, final boolean enforced, final PhoneNumber phone, final boolean fromWechat, final Act act, final VoidCallback2 onBound, final Dialog2 dialog) {
        this.sendButton = sendButton;
        this.phoneInput = phoneInput;
        this.enforced = enforced;
        this.phone = phone;
        this.fromWechat = fromWechat;
        this.act = act;
        this.onBound = onBound;
        this.dialog = dialog;
    }

    @Override
    public final void call(final Throwable e) {
        PopupDialogs.onVerificationCodeError(this.sendButton, this.phoneInput, this.enforced, this.phone, this.fromWechat, this.act, this.onBound, this.dialog, e);
    }
}
