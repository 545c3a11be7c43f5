/*
 * Turns the fetched sign-up info into a RegisterRequest and registers it. The request carries the
 * name, a yyyy-MM-dd birthdate, the gender, the stored third-party id and the type "facebook". The
 * register response goes to CaptchaResultCallback and errors go to ErrorLogCallback6.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class FacebookInfoCallback implements dWB {
    private final WelcomeAct$3 welcomeAct;
    private final ThirdPartyLogin2 fbUser;

    @Override
	public final void call(Object obj) {
       WelcomeAct$3 welcomeAct = this.welcomeAct;
       ThirdPartyLogin2 fbUser = this.fbUser;
       SessionHolder2.SignUpInfo fbInfo = (SessionHolder2.SignUpInfo)obj;
       RegisterRequest request = new RegisterRequest();
       // Locale.US keeps the formatted digits and separators fixed whatever the device locale is.
       SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
       request.name = fbInfo.name;
       // With no birthday, the request's birthdate is left unset rather than formatted.
       if (fbInfo.birthday != null) {
          request.birthdate = dateFormat.format(fbInfo.birthday);
       }

       request.gender = fbInfo.gender;
       // The third-party id is read from the activity's stored access token, not from fbUser.
       request.thirdPartyId = WelcomeAct.getAccessToken(welcomeAct.activity).thirdPartyId;
       request.thirdPartyType = "facebook";
       // fbUser and fbInfo travel on to CaptchaResultCallback, so the later captcha and token
       // steps reuse them.
       PutongApp.accountManager.register(request).subscribe(new CaptchaResultCallback(welcomeAct, fbUser, fbInfo), new ErrorLogCallback6(welcomeAct));
    }

    public FacebookInfoCallback(WelcomeAct$3 welcomeAct, ThirdPartyLogin2 fbUser) {
       this.welcomeAct = welcomeAct;
       this.fbUser = fbUser;
    }
 }
