/*
 * Logs in using the stored third-party access token and id under the Facebook grant type. The
 * result goes to wrapped success and failure callbacks, and AuthErrorHandler uses this task as a
 * dialog's positive-button action.
 */
package app.model;

final class FacebookLoginTask implements Runnable {

    private final ThirdPartyLogin2 info;
    private final VoidCallback2 onSuccess;
    private final Runnable onFailure;

    @Override
    public final void run() {
        TokenRequest request = new TokenRequest();
        request.grantType = GrantType.facebook;
        request.thirdpartyAccessToken = this.info.thirdPartyAccessToken;
        request.thirdpartyId = this.info.thirdPartyId;
        // Subscribing sends results to LoginSuccessAction, which wraps onSuccess, and errors to
        // LoginFailureAction, which wraps onFailure.
        PutongApp.login(request, true, null).subscribe(new LoginSuccessAction(this.onSuccess), new LoginFailureAction(this.onFailure));
    }

    public FacebookLoginTask(ThirdPartyLogin2 info, VoidCallback2 onSuccess, Runnable onFailure) {
        this.info = info;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
}
