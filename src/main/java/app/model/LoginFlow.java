package app.model;

import android.content.Context;

import com.facebook.accountkit.PhoneLoginModel;
import com.facebook.accountkit.ui.AccountKitConfiguration;

/**
 * One screen of a login flow: its title step, made on first use, and the callback that turns the
 * user's requests into broadcasts about the phone login in phoneModel. Nothing is broadcast until
 * the kit has a phone login in progress.
 */
public abstract class LoginFlow {

    /** Receives what the user asked of the screen. */
    public interface LoginCallback {
        void onEvent(Context context, LoginEventType loginEventType);
    }

    public final AccountKitConfiguration configuration;
    protected ViewFactory.Step viewState;
    protected LoginCallback callback;
    /** The kit's phone login in progress, read when the user asks something of the screen. */
    public PhoneLoginModel phoneModel;

    protected LoginFlow(AccountKitConfiguration configuration) {
        this.configuration = configuration;
    }

    public abstract ViewFactory.Step getViewState();

    public void setViewState(ViewFactory.Step viewState) {
        this.viewState = viewState;
    }

    abstract LoginCallback getLoginCallback();
}
