package app.model;

import com.p1.mobile.putong.account.ui.accountnew.loginopt.act.ShortCutLoginOptActivity;
import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

/**
 * The logic half of the quick sign-in screen (ShortCutLoginOptActivity): it shows the number the
 * carrier gave and signs in with the carrier's token. The carrier's sign-in SDK is a stand-in that
 * hands over no token (AccountManager), so a quick sign-in fails, as the main version's
 * ShortCutLoginActivity does; signing up goes to the phone number screen.
 */
public final class ShortCutLoginPresenter {
    private final ShortCutLoginOptActivity act;
    private ShortCutLoginView view;
    /** The number the screen was opened with; null when the extra is missing. */
    public String phoneNumber;

    public ShortCutLoginPresenter(ShortCutLoginOptActivity act) {
        this.act = act;
    }

    public final void attachView(ShortCutLoginView view) {
        this.view = view;
        view.presenter = this;
    }

    public final void start() {
        view.showPhoneNumber(phoneNumber == null ? "" : phoneNumber);
    }

    /** The one-click button: the carrier answers no token, so the sign-in fails. */
    public final void login() {
        AccountManager.prepare();
        ToastUtil.showText("登录失败，请稍后重试");
    }

    public final void signUp() {
        act.startActivity(PhoneNumberInputAct.createIntentWithSignData(act, CodeAction.signup, null));
    }
}
