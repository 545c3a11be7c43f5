/*
 * Callback in the third-party sign-up flow that checks the birthday in the sign-up info against an
 * allowed range before sign-up continues. A missing birthday opens an age-check dialog. A birthday
 * later than the max birth date or earlier than the min birth date shows a toast and cancels the
 * flow through the activity's cancelCallback. A birthday inside the range goes on to
 * fillSignUpInfo.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

import java.util.Date;

final class AgeCheckCallback implements dWB {
    private final WelcomeAct$3 welcomeAct;
    private final ProviderCode fbResult;
    private final SessionHolder2.SignUpInfo fbInfo;
    private final ThirdPartyLogin2 fbUser;

    @Override
    public final void call(Object value) {
       WelcomeAct$3 welcomeAct = this.welcomeAct;
       ProviderCode fbResult = this.fbResult;
       SessionHolder2.SignUpInfo fbInfo = this.fbInfo;
       ThirdPartyLogin2 fbUser = this.fbUser;
       // A null provider code leaves any fbResult already stored in the info untouched.
       if(fbResult != null) {
          fbInfo.fbResult = fbResult;
       }

       Date birthday = null;
       if(fbInfo.birthday != null) {
          // The boxed birthday is read as epoch milliseconds and the double is truncated to long,
          // so 1500.9 becomes 1500 ms.
          birthday = new Date((long)fbInfo.birthday.doubleValue());
       }

       // With no birthday to check, the dialog is handed a ProgressBinder built from the same info
       // and user.
       if(birthday == null) {
          PopupDialogs.showAgeCheckDialog(welcomeAct.activity, TimeSupplier.INSTANCE, new ProgressBinder(welcomeAct, fbInfo, fbUser), true, true, false);
       } else if(birthday.compareTo(ErrorLogger2.getMaxBirthDate()) > 0) {
          PutongApp.eventTracker.trackEvent("fb_auto_below_age_pop.alert");
          ToastUtil.showToast(2131691099);
          welcomeAct.activity.cancelCallback.call();
       } else if(birthday.compareTo(ErrorLogger2.getMinBirthDate()) < 0) {
          ToastUtil.showToast(2131691098);
          welcomeAct.activity.cancelCallback.call();
       } else {
          // Only an in-range birthday reaches fillSignUpInfo; the experiment event is tracked only
          // when the region flag is on.
          if(RegionFlags.isSignupGenderExp()) {
             PutongApp.eventTracker.trackExperiment("exp_fb_age_legal_yes");
          }

          welcomeAct.fillSignUpInfo(fbInfo, fbUser);
       }

    }

    public AgeCheckCallback(WelcomeAct$3 welcomeAct, ProviderCode fbResult, SessionHolder2.SignUpInfo fbInfo, ThirdPartyLogin2 fbUser) {
       this.welcomeAct = welcomeAct;
       this.fbResult = fbResult;
       this.fbInfo = fbInfo;
       this.fbUser = fbUser;
    }
 }
