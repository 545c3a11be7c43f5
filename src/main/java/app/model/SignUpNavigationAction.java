/*
 * Once a value is emitted (the value itself is not read), records a tracking event, copies the
 * held Account Kit token and phone number into a SignUpInfo, starts the sign-up details screen
 * from the welcome activity, and then closes the welcome activity.
 */
package app.model;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.PhoneNumber;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

final class SignUpNavigationAction
        implements Action1 {
    private final WelcomeAct activity;
    private final AccountKitLoginHandler parentListener;
    private final AccessToken accessToken;
    private final PhoneNumber phoneNumber;

    @Override
    public final void call(Object object) {
        PutongApp.EventTracker.track(true, "verifynum_succeed_old_infopage", true, new Object[0]);

        SessionHolder2.SignUpInfo signUpInfo = new SessionHolder2.SignUpInfo();
        signUpInfo.channel = SessionHolder2.SignUpChannel.ACCOUNT_KIT;
        // accountId comes from the token's gl and phoneNumber from the phone's gS, used as they
        // stand; Integer.valueOf turns the country code into an Integer.
        signUpInfo.accountId = this.accessToken.gl;
        signUpInfo.accessToken = this.accessToken.token;
        signUpInfo.phoneNumber = this.phoneNumber.gS;
        signUpInfo.countryCode = Integer.valueOf(this.phoneNumber.countryCode);
        // The next screen is started before progress is hidden and the welcome activity finishes,
        // so the hand-off is already in place when this screen closes.
        this.activity.startActivity(SignUpDetailsNewAct.buildIntentFromInfo((Act) this.activity, signUpInfo));
        this.activity.hideProgress();
        this.activity.finish();
    }

    public SignUpNavigationAction(AccountKitLoginHandler accountKitLoginHandler, WelcomeAct welcomeAct, PhoneNumber phoneNumber, AccessToken accessToken) {
        this.parentListener = accountKitLoginHandler;
        this.activity = welcomeAct;
        this.phoneNumber = phoneNumber;
        this.accessToken = accessToken;
    }

}
