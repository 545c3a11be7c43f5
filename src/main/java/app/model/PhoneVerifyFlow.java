/*
 * A resumable flow that, when asked to notify a phone login, starts one through AccountKitImpl's
 * phone login controller.
 */
package app.model;

import com.facebook.accountkit.ui.AccountKitConfiguration;

final class PhoneVerifyFlow extends ResumableFlow {
  PhoneVerifyFlow(AccountKitConfiguration configuration) {
    super(configuration);
  }

  @Override
  protected final void notifyPhoneLogin() {
    AccountKitImpl.PhoneLoginController.startLogin(true, LoginType2.PHONE);
  }
}
