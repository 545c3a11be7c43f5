/*
 * A shared, stateless CredentialFactory whose create passes the verify method to
 * WelcomeAct.buildRouter and returns that result unchanged.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeBnzFactory
    implements CredentialFactory {

    public static final WelcomeBnzFactory INSTANCE = new WelcomeBnzFactory();

    @Override
    public final Credential create(VerifyFlowBase.VerifyMethod verifymethod) {
        return WelcomeAct.buildRouter(verifymethod);
    }
}
