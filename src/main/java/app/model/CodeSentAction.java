package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The binding dialog's code request went out; see PopupDialogs.onVerificationCodeSent.
 */
final class CodeSentAction implements Action1<PhoneNumber> {
    private final InputField codeInput;
    private final CountdownButton sendButton;
    private final Act act;
    private final InputField phoneInput;

    public CodeSentAction(final InputField codeInput, final CountdownButton sendButton, final Act act, final InputField phoneInput) {
        this.codeInput = codeInput;
        this.sendButton = sendButton;
        this.act = act;
        this.phoneInput = phoneInput;
    }

    @Override
    public final void call(final PhoneNumber phone) {
        PopupDialogs.onVerificationCodeSent(this.codeInput, this.sendButton, this.act, this.phoneInput, phone);
    }
}
