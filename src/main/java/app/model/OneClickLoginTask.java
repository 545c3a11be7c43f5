package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Receives the token of the carrier's one-click login. The carrier SDK is not part of this build,
 * so no token arrives on its own; a token handed to call() goes where the caller asked: to the
 * binding manager's sign-in, or to the home page's callback.
 */
public final class OneClickLoginTask implements dWB<String> {
    private final BindingManager manager;
    private final boolean isWechatSignup;
    private final boolean isFirstScreen;
    private final Act act;
    private final ResultListener onLoginSuccess;
    private final VoidCallback2 callback;

    public OneClickLoginTask(BindingManager manager, boolean isWechatSignup, boolean isFirstScreen, Act act,
            ResultListener onLoginSuccess) {
        this.manager = manager;
        this.isWechatSignup = isWechatSignup;
        this.isFirstScreen = isFirstScreen;
        this.act = act;
        this.onLoginSuccess = onLoginSuccess;
        this.callback = null;
    }

    public OneClickLoginTask(Act act, VoidCallback2 callback) {
        this.manager = null;
        this.isWechatSignup = false;
        this.isFirstScreen = false;
        this.act = act;
        this.onLoginSuccess = null;
        this.callback = callback;
    }

    @Override
    public final void call(String token) {
        if (manager != null) {
            BindingManager.onOneClickLoginToken(manager, isWechatSignup, isFirstScreen, act, onLoginSuccess, token);
        } else if (callback != null) {
            callback.call();
        }
    }
}
