/*
 * Login flow screen that, when the flow exits, starts login again with the email login type.
 */
package app.model;

import com.facebook.accountkit.ui.AccountKitConfiguration;

final class EmailLoginScreen extends ResumableFlow {
    EmailLoginScreen(AccountKitConfiguration configuration) {
        super(configuration);
    }

    @Override
    protected final void onExitFlow() {
        AccountController.PhoneLoginController.startLogin(true, LoginType.EMAIL);
    }
}
