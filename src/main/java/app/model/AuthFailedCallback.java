/*
 * Runs when authentication is rejected: marks the link FORBIDDEN, has the manager disconnect, then
 * fails the current web socket with an exception.
 */
package app.model;

final class AuthFailedCallback implements Action1 {
    private final LongLinkPref.AuthTask authTask;

    public AuthFailedCallback(LongLinkPref.AuthTask authTask) {
        this.authTask = authTask;
    }

    @Override
    public final void call(Object obj) {
        this.authTask.pref.setState(LongLinkPref.State.FORBIDDEN);
        LongLinkPref.disconnectForbidden(this.authTask.pref);
        this.authTask.pref.webSocket.fail(new Exception("auth succ == failed"), null);
    }
}
