/*
 * Runs the email verification step of login, building and caching its view, email step and state
 * objects from the configuration's oo value on first use. getViewState creates an EmailVerifyView
 * when none exists and passes it through setViewState. That call stores the view, puts oo into its
 * arguments and attaches a retry listener that sends an EMAIL_VERIFY_RETRY login broadcast. The
 * view inflates its layout, forwards retry-button taps to that listener and opens an email app
 * from a second button.
 */
package app.model;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.facebook.accountkit.ui.AccountKitConfiguration;

public final class EmailVerifyFragment extends BaseLoginFragment {
    /**
     * Read by both the fragment's getLoginType and the nested view's, so the two always report the
     * same flow type.
     */
    private static final LoginFlowType loginType;
    private ViewFactory.Step accountStep;
    private ViewFactory.Step emailStep;
    private StateFactory.State loginState;
    private StateFactory.State retryState;
    private EmailVerifyView viewState;
    private StateFactory.State verifyState;

    static {
        loginType = LoginFlowType.EMAIL_VERIFY;
    }

    EmailVerifyFragment(AccountKitConfiguration configuration) {
        super(configuration);
    }

    @Override
    public final FragmentState getViewState() {
        if (this.viewState == null) {
            setViewState(new EmailVerifyView());
        }
        return this.viewState;
    }

    @Override
    public final void setViewState(FragmentState viewState2) {
        // Other FragmentState types are ignored and any earlier view stays in place; oo and the
        // retry listener are attached only to an accepted view.
        if (viewState2 instanceof EmailVerifyView) {
            this.viewState = (EmailVerifyView) viewState2;
            this.viewState.arguments.putParcelable(FragmentKeys.STATE_KEY, this.configuration.oo);
            this.viewState.retryListener = new EmailVerifyView.RetryListener() {
                @Override
                public final void onRetry(Context context) {
                    // The retry is not handled here: it is sent through BroadcastHelper as an
                    // Intent with the ACTION action and the EMAIL_VERIFY_RETRY event, for whatever
                    // receiver listens for it.
                    BroadcastHelper.getInstance(context).send(new Intent(LoginBroadcasts.ACTION).putExtra(LoginBroadcasts.EXTRA_EVENT_TYPE, LoginBroadcasts.Event.EMAIL_VERIFY_RETRY));
                }
            };
        }
    }

    @Override
    public final void setLoginState(FragmentState loginState2) {
        // Values that are not a State are dropped without error, so the field keeps its previous
        // value.
        if (loginState2 instanceof StateFactory.State) {
            this.loginState = (StateFactory.State) loginState2;
        }
    }

    @Override
    public final void setAccountStep(ViewFactory.Step accountStep2) {
        this.accountStep = accountStep2;
    }

    @Override
    public final ViewFactory.Step getEmailStep() {
        if (this.emailStep == null) {
            // Built once from oo and the verify text resource, then reused until setEmailStep
            // replaces it.
            setEmailStep(ViewFactory.create(this.configuration.oo, AppResourceIds.StringIds.emailVerifyText));
        }
        return this.emailStep;
    }

    @Override
    public final void setEmailStep(ViewFactory.Step emailStep2) {
        this.emailStep = emailStep2;
    }

    @Override
    public final LoginFlowType getLoginType() {
        return loginType;
    }

    @Override
    public final FragmentState getVerifyState() {
        if (this.verifyState == null) {
            // Created on the first request and cached; getRetryState builds its own separate
            // instance from the same arguments.
            this.verifyState = StateFactory.create(this.configuration.oo, loginType);
        }
        return this.verifyState;
    }

    @Override
    public final FragmentState getRetryState() {
        if (this.retryState == null) {
            StateFactory.State create = StateFactory.create(this.configuration.oo, loginType);
            // If create returns null this check fails, retryState stays null, and the next call
            // tries to create it again.
            if (create instanceof StateFactory.State) {
                this.retryState = (StateFactory.State) create;
            }
        }
        return this.retryState;
    }

    @Override
    public final void setRetryState(FragmentState retryState2) {
        if (retryState2 instanceof StateFactory.State) {
            this.retryState = (StateFactory.State) retryState2;
        }
    }

    @Override
    protected final void onExitFlow() {
        // Unlike EmailLoginScreen, which starts email login again on exit, this step ends the flow
        // through exitFlow.
        AccountController.PhoneLoginController.exitFlow(true);
    }

    /**
     * Content of the verification screen; its retry listener is supplied by the enclosing
     * fragment's setViewState.
     */
    public static final class EmailVerifyView extends FragmentState {
        RetryListener retryListener;

        interface RetryListener {
            void onRetry(Context context);
        }

        @Override
        protected final View inflateContent(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            // attachToRoot is false, so the view is not added to viewGroup here; the caller
            // attaches it.
            return layoutInflater.inflate(AppResourceIds.LayoutIds.emailVerifyLayout, viewGroup, false);
        }

        @Override
        protected final void onContentViewCreated(View view, Bundle bundle) {
            super.onContentViewCreated(view, bundle);
            View findViewById = view.findViewById(AppResourceIds.ViewIds.retryButton);
            // Both buttons are optional in the layout, and a missing one is skipped instead of
            // failing.
            if (findViewById != null) {
                findViewById.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Taps that come before a listener has been attached are ignored instead
                        // of throwing.
                        if (EmailVerifyView.this.retryListener != null) {
                            EmailVerifyView.this.retryListener.onRetry(view.getContext());
                        }
                    }
                });
            }
            Button button = (Button) view.findViewById(AppResourceIds.ViewIds.openEmailButton);
            if (button != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Opens the user's email app; nothing happens if none is installed.
                        Intent intent = new Intent("android.intent.action.MAIN");
                        // MAIN together with CATEGORY_APP_EMAIL targets an email app's main entry
                        // instead of composing a message.
                        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
                        intent.addFlags(1073741824);
                        try {
                            EmailVerifyView.this.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                });
            }
        }

        @Override
        final LoginFlowType getLoginType() {
            return EmailVerifyFragment.loginType;
        }

        @Override
        final boolean shouldInterceptBack() {
            return false;
        }
    }
}
