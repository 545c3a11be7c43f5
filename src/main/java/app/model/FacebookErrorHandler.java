/*
 * Error handler for a third-party login step. An ApiErrorException with code 40037 triggers a
 * token request built from the user's third-party id and access token; success navigates to main
 * and failure goes to AuthErrorHandler. Any other API error runs the fallback action. Non-API
 * errors run the fallback and are then logged.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

public final class FacebookErrorHandler implements dWB {
	
    @Override
    public final void call(Object error) {
       WelcomeAct$3 welcomeAct = this.welcomeAct;
       ThirdPartyLogin2 fbUser = this.fbUser;
       Runnable fallbackAction = this.fallbackAction;
       Throwable t = (Throwable)error;
       if(t instanceof ApiErrorException) {
          // Only this error code gets the token retry; other API error codes run the fallback
          // without being logged.
          if(((ApiErrorException)t).code == 40037) {
             TokenRequest tokenRequest = new TokenRequest();
             tokenRequest.grantType = GrantType.facebook;
             tokenRequest.thirdpartyId = fbUser.thirdPartyId;
             tokenRequest.thirdpartyAccessToken = fbUser.thirdPartyAccessToken;
             NavigateToMainAction mainAction = new NavigateToMainAction(welcomeAct);
             // Success is routed through VoidActionAdapter wrapping mainAction, while
             // AuthErrorHandler also receives the same mainAction, the fallback and the original
             // error t.
             PutongApp.requestToken(tokenRequest, false, null).
                subscribe(new VoidActionAdapter(mainAction), new AuthErrorHandler(welcomeAct, fbUser, mainAction, fallbackAction, t));
          } else {
             fallbackAction.run();
          }
       } else {
          fallbackAction.run();
          ErrorLogger2.log(t);
       }

    }

    public FacebookErrorHandler(WelcomeAct$3 welcomeAct, ThirdPartyLogin2 fbUser, Runnable fallbackAction) {
       this.welcomeAct = welcomeAct;
       this.fbUser = fbUser;
       this.fallbackAction = fallbackAction;
    }
    
    /**
     * Captured at construction; fallbackAction is the common route for every error that does not
     * take the token retry.
     */
    private final WelcomeAct$3 welcomeAct;
    private final ThirdPartyLogin2 fbUser;
    private final Runnable fallbackAction;
 }
