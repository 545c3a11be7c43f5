/*
 * Offers a one-tap login for a phone number passed in the launching Intent, with links to sign up
 * and to read the carrier agreement. setupViews fills the views that onCreateView found by
 * position and attaches listeners, and onLoginButtonClick runs loginAction. The login path builds
 * a TokenRequest with device info, fills in a grant type and a third-party token and id, and sends
 * it through PutongApp.loginWithStrategy. Success handlers open the main screen through
 * navigateToMain, while error handlers undo the button and progress state, and onStrategyError
 * branches on two API error codes. Most event tracking only happens when
 * AbTestFlags.isDisabledFlagThree() is true.
 */
package com.p1.mobile.putong.ui.accountnew;

import android.app.Application;
import app.model.AbTestFlags;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.ui.WebViewAct;
import com.p1.mobile.putong.ui.main.MainAct;

import app.model.CarrierInfo;
import app.model.PutongApp;
import app.model.ButtonView;
import app.model.SessionManager;
import app.model.Dialog2;
import app.model.ErrorLogger2;
import app.model.TokenRequest;
import app.model.LinkPair;
import app.model.Pair3;
import app.model.GrantType;
import app.model.UiExperiment;
import app.model.ApiErrorException;
import app.model.AppInfo;
import app.model.ShadowButton;
import app.model.ShortCutLoginBooleanConsumer;
import app.model.ShortCutLoginBundleConsumer;
import app.model.ShortCutLoginClickListener;
import app.model.ShortCutLoginCompletionTask;
import app.model.ShortCutLoginConsumer;
import app.model.ShortCutLoginEnterTask;
import app.model.ShortCutLoginErrorConsumer;
import app.model.ShortCutLoginFailureConsumer;
import app.model.ShortCutLoginFlagConsumer;
import app.model.ShortCutLoginPrefetchTask;
import app.model.ShortCutLoginResultConsumer;
import app.model.ShortCutLoginTask;
import app.model.ShortCutLoginTokenClickListener;
import app.model.ShortCutLoginTriCallback;
import app.model.ShortCutLoginTriConsumer;
import app.model.ShortCutLoginViewClickListener;
import app.model.SessionHolder2;
import app.model.CodeAction;
import app.model.ToastUtil;
import app.model.DefaultHolder;
import rx.functions.Action0;

public class ShortCutLoginActivity extends PutongAct {
    /** This screen, as the error reporter takes it. */
    final ShortCutLoginActivity act = this;


    public LinearLayout agreementLayout;
    public ButtonView agreementText;
    /**
     * Created with the screen itself; onLoginButtonClick calls it, so each tap runs it once.
     */
    private Action0 loginAction = new ShortCutLoginTask(this);
    /**
     * Key shared by newIntent and onActCreate for the phone number extra.
     */
    private static String PHONE_NUMBER_KEY = "phone_number";
    private static String ACCOUNT_PLATFORM_KEY = "account_platform";
    public ShadowButton oneClickButton;
    /**
     * Read in onActCreate and shown as-is by setupViews; it is null if the Intent had no such
     * extra.
     */
    private String phoneNumber;
    public ButtonView phoneNumberText;
    public TextView signUpText;

    public static Intent newIntent(Act act, String phoneNumber) {
        Intent intent = new Intent(act, ShortCutLoginActivity.class);
        intent.putExtra(PHONE_NUMBER_KEY, phoneNumber);
        return intent;
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        super.onActCreate(savedInstanceState);
        // Unlike the password-reset screen, this extra is read after super.onActCreate, so the
        // base class's setup runs before phoneNumber is set.
        this.phoneNumber = this.getIntent().getStringExtra(PHONE_NUMBER_KEY);
    }

    /**
     * Shared end of both success paths: picks the new or older main screen's tutorial intent,
     * hides progress, starts that intent and then finishes this screen.
     */
    private void navigateToMain() {
        Intent intent = (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi())
            ? NewMainAct.createTutorialIntent(this, false, true)
            :  MainAct.createTutorialIntent(this, false, true);
        this.hideProgress();
        this.startActivity(intent);
        this.finish();
        ErrorLogger2.logFinish(act);
    }

    @Override
    public final void onInitData() {
        super.onInitData();
        // The bundle consumer receives the saved state on creation, and Act.emptyCallback fills
        // the on-destroy slot.
        this.bindCallbacks(new ShortCutLoginBundleConsumer(this), Act.emptyCallback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // Every view here is found by child index. The phone text, login button and sign-up text
        // are children 1, 2 and 3 of the root's first child, the agreement row is root child 1,
        // and the agreement text is child 1 of that row's first child. Changing the layout order
        // breaks these casts.
        View view = inflater.inflate(2131428181, parent, false);

        ButtonView phoneText = (ButtonView)((ViewGroup)((ViewGroup)view).getChildAt(0)).getChildAt(1);
        this.phoneNumberText = phoneText;

        ShadowButton button = (ShadowButton)((ViewGroup)((ViewGroup)view).getChildAt(0)).getChildAt(2);
        this.oneClickButton = button;

        TextView signUp = (TextView)((ViewGroup)((ViewGroup)view).getChildAt(0)).getChildAt(3);
        this.signUpText = signUp;

        LinearLayout layout = (LinearLayout)((ViewGroup)view).getChildAt(1);
        this.agreementLayout = layout;

        ButtonView agreement = (ButtonView)((ViewGroup)((ViewGroup)((ViewGroup)view).getChildAt(1)).getChildAt(0)).getChildAt(1);
        this.agreementText = agreement;

        return view;
    }

    /**
     * Starts a one-click attempt. The button is made unclickable first so repeat taps cannot start
     * a second attempt, and showLoginFailure or onStrategyError makes it clickable again.
     */
    public static void onOneClickLogin(ShortCutLoginActivity activity) {
        boolean disabledFlagThree = AbTestFlags.isDisabledFlagThree();
        if (disabledFlagThree) {
            PutongApp.eventTracker.track(true, "OneClickLoginV2B.one_click_button.click",false, new Object[0]);
        }
        ShadowButton button = activity.oneClickButton;
        button.setClickable(false);
        TokenRequest request = new TokenRequest();
        // Device info built with a null argument goes into the request that later carries the
        // grant type and token.
        AppInfo deviceInfo = SessionManager.createDeviceInfo(null);
        request.device = deviceInfo;
        activity.showProgress(2131690204);
        disabledFlagThree = AbTestFlags.isDisabledFlagThree();
        if (disabledFlagThree) {
            PutongApp.eventTracker.track(true, "OneClickLoginV2B.one_click_strategy.judge",false, new Object[0]);
        }
        CarrierInfo.init();
        Application application = PutongApp.application;
        ShortCutLoginTriConsumer strategyCallback = new ShortCutLoginTriConsumer(activity, request);
        ShortCutLoginFlagConsumer failureCallback = new ShortCutLoginFlagConsumer(activity);
    }

    /**
     * Completes the request with the provider and the third-party credentials, then sends it with
     * false as the second loginWithStrategy argument and ShortCutLoginEnterTask. The failure
     * consumer is given the same request and provider.
     */
    public static void fetchLoginStrategy(ShortCutLoginActivity activity, TokenRequest request, String thirdpartyAccessToken, String thirdpartyId, GrantType provider) {
        boolean disabledFlagThree = AbTestFlags.isDisabledFlagThree();
        if(disabledFlagThree) {
            PutongApp.eventTracker.track(true, "OneClickLoginV2B.one_click_strategy_get.true",false, new Object[0]);
        }
        request.grantType = provider;
        request.thirdpartyAccessToken = thirdpartyAccessToken;
        request.thirdpartyId = thirdpartyId;
        disabledFlagThree = AbTestFlags.isDisabledFlagThree();
        if(disabledFlagThree) {
            PutongApp.eventTracker.track(true, "OneClickLoginV2B.one_click_strategy_backend.received",false, new Object[0]);
        }
        PutongApp.loginWithStrategy(request, false, ShortCutLoginEnterTask.INSTANCE)
                .subscribe(new ShortCutLoginResultConsumer(activity), new ShortCutLoginFailureConsumer(activity, request, provider));
    }

    public static void showLoginFailure(ShortCutLoginActivity activity, Boolean result) {
        ShadowButton button = activity.oneClickButton;
        button.setClickable(true);
        activity.hideProgress();
        // Shows a fixed toast text, the same one showLoginFailureQuietly uses.
        ToastUtil.showText("登录失败，请稍后重试");
    }

    /**
     * Screen setup: sets page state 3, enables up navigation and back, sets the title, shows the
     * phone number and attaches the three click listeners.
     */
    public static void setupViews(ShortCutLoginActivity activity, Bundle savedInstanceState) {
        activity.setPageState(3);
        boolean disabledFlagThree = AbTestFlags.isDisabledFlagThree();
        if (disabledFlagThree) {
            PutongApp.eventTracker.track(true, "OneClickLoginV2B.one_click_landing_page.show",false, new Object[0]);
        }
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.setBackEnabled(true);
        String title = "一键登录";
        activity.setTitle(title);
        ButtonView phoneText = activity.phoneNumberText;
        String phoneNumber = activity.phoneNumber;
        phoneText.setText(phoneNumber);
        ShadowButton button = activity.oneClickButton;
        ShortCutLoginClickListener clickListener = new ShortCutLoginClickListener(activity);
        button.setOnClickListener(clickListener);
        TextView signUp = activity.signUpText;
        ShortCutLoginViewClickListener signUpListener = new ShortCutLoginViewClickListener(activity);
        signUp.setOnClickListener(signUpListener);
        // CarrierInfo.init runs before agreementPair is read, the same order that onOneClickLogin
        // and requestStrategy use.
        CarrierInfo.init();
        LinkPair agreement = CarrierInfo.agreementPair();
        ButtonView agreementView = activity.agreementText;
        // The agreement's first element is wrapped in 《 》 brackets, so a name "Terms" shows as
        // 《Terms》.
        agreementView.setText("《" + agreement.first + "》");
        ButtonView agreementButton = activity.agreementText;
        // The listener is built with the whole pair so that a click can reach both the title and
        // the link.
        ShortCutLoginTokenClickListener agreementListener = new ShortCutLoginTokenClickListener(activity, agreement);
        agreementButton.setOnClickListener(agreementListener);
    }

    public static void onLoginButtonClick(ShortCutLoginActivity activity, View view) {
        Action0 action = activity.loginAction;
        action.call();
    }

    public static void onSignUpClick(ShortCutLoginActivity activity, View view) {
        // This screen is not finished, so going back from the sign-up flow returns here.
        Intent intent = PhoneNumberInputAct.createIntentWithSignData(activity, CodeAction.signup, null);
        activity.startActivity(intent);
    }

    /**
     * first becomes the page title and second the URL; both are cast to String, so a pair holding
     * other types throws ClassCastException.
     */
    public static void onAgreementClick(ShortCutLoginActivity activity, Pair3 agreement, View view) {
        String title = (String) agreement.first;
        String url = (String) agreement.second;
        Intent intent = WebViewAct.createIntent(activity, title, url);
        activity.startActivity(intent);
    }

    /**
     * Direct-login success: logs two events when the flag check is true, then runs navigateToMain.
     */
    public static void onDirectLoginSuccess(ShortCutLoginActivity activity, DefaultHolder unit) {
        boolean disabledFlagThree = AbTestFlags.isDisabledFlagThree();
        if(disabledFlagThree) {
            PutongApp.eventTracker.track(true, "OneClickLoginV2B.one_click_direct_login.success",false, new Object[0]);
            PutongApp.eventTracker.track(true, "OneClickLoginV2B.one_click_strategy_backend_return.true",false, new Object[0]);
        }

        activity.navigateToMain();
    }

    /**
     * Restores the button and hides progress before branching, so every outcome leaves the screen
     * usable again.
     */
    public static void onStrategyError(ShortCutLoginActivity activity, TokenRequest request, GrantType provider, Throwable error) {
        ShadowButton button = activity.oneClickButton;
        button.setClickable(true);
        activity.hideProgress();
        boolean apiError = error instanceof ApiErrorException;
        // Code 40020 opens a dialog whose positive button runs ShortCutLoginCompletionTask with
        // the same request and provider; the negative button has only text, with no action
        // attached here.
        if(apiError && ((ApiErrorException) error).code == 40020) {
            boolean disabledFlagThree = AbTestFlags.isDisabledFlagThree();
            if(disabledFlagThree) {
                PutongApp.eventTracker.track(true, "OneClickLoginV2B.one_click_strategy_backend_return.true",false, new Object[0]);
            }

            Dialog2.Builder builder = new Dialog2.Builder(activity);
            // The screen is set as the dialog's lifecycle callback.
            builder.lifecycleCallback = activity;
            builder.setTitleRes(2131690878)
                    .setMessageRes(2131690879)
                    .setPositiveButton(2131689533, new ShortCutLoginCompletionTask(activity, request, provider))
                    .setNegativeTextRes(2131689481).buildAndShow();
        } else if(apiError && ((ApiErrorException) error).code == 40016) {
            boolean disabledFlag = AbTestFlags.isDisabledFlagThree();
            if(disabledFlag) {
                PutongApp.eventTracker.track(true, "OneClickLoginV2B.one_click_strategy_backend_return.true",false, new Object[0]);
            }

            SessionHolder2.SignUpInfo info = new SessionHolder2.SignUpInfo();
            // Either carrier's sign-up is the one-click sign-up that SignUpDetailsNewAct reads.
            SessionHolder2.SignUpChannel channel = SessionHolder2.SignUpChannel.ONE_CLICK;
            info.channel = channel;
            // Progress is shown and hidden around the startActivity call, then finish removes this
            // screen so going back does not return to it.
            activity.showProgress(2131690204);
            Intent intent = SignUpDetailsNewAct.buildIntentFromInfo((Act)activity, info);
            activity.startActivity(intent);
            activity.hideProgress();
            activity.finish();
        } else {
            ErrorLogger2.logError(error);
        }
    }

    @Override
    public final String getPageName() {
        // Fixed page name reported for this screen.
        return "p_quick_sign_in_view";
    }

    /**
     * Shows progress and reinitialises carrier info for a request and provider that already exist.
     * Unlike onOneClickLogin, it leaves the button's clickable state unchanged.
     */
    public static void requestStrategy(ShortCutLoginActivity activity, TokenRequest request, GrantType provider) {
        activity.showProgress(2131690204);
        boolean disabledFlagThree = AbTestFlags.isDisabledFlagThree();
        if(disabledFlagThree) {
            PutongApp.eventTracker.track(true, "OneClickLoginV2B.one_click_strategy.judge",false, new Object[0]);
        }

        CarrierInfo.init();
        Application application = PutongApp.application;
        ShortCutLoginTriCallback strategyCallback = new ShortCutLoginTriCallback(activity, request, provider);
        ShortCutLoginBooleanConsumer failureCallback = new ShortCutLoginBooleanConsumer(activity);

    }

    /**
     * Works like fetchLoginStrategy, but the grant type comes from its own argument instead of
     * provider. The second loginWithStrategy argument is true, ShortCutLoginPrefetchTask is
     * passed, and results go to ShortCutLoginConsumer and ShortCutLoginErrorConsumer.
     */
    public static void onStrategyFetched(ShortCutLoginActivity activity, TokenRequest request, GrantType grantType, String thirdpartyAccessToken, String thirdpartyId, GrantType provider) {
        boolean disabledFlagThree = AbTestFlags.isDisabledFlagThree();
        if(disabledFlagThree) {
            PutongApp.eventTracker.track(true, "OneClickLoginV2B.one_click_strategy_get.true",false, new Object[0]);
        }
        request.grantType = grantType;
        request.thirdpartyAccessToken = thirdpartyAccessToken;
        request.thirdpartyId = thirdpartyId;
        disabledFlagThree = AbTestFlags.isDisabledFlagThree();
        if(disabledFlagThree) {
            PutongApp.eventTracker.track(true, "OneClickLoginV2B.one_click_strategy_backend.received", false, new Object[0] );
        }
        PutongApp.loginWithStrategy(request, true, ShortCutLoginPrefetchTask.INSTANCE)
        .subscribe(new ShortCutLoginConsumer(activity), new ShortCutLoginErrorConsumer(activity));
    }

    public static void doNothing() {
    }

    /**
     * Shows the same toast as showLoginFailure but leaves the button's clickable state as it is.
     */
    public static void showLoginFailureQuietly(ShortCutLoginActivity activity, Boolean result) {
        activity.hideProgress();
        ToastUtil.showText("登录失败，请稍后重试");
    }

    /**
     * Only logs the direct-login event, and only when the flag check is true.
     */
    public static void logDirectLoginSuccess() {
        boolean disabledFlagThree = AbTestFlags.isDisabledFlagThree();
        if(disabledFlagThree) {
            PutongApp.eventTracker.track(true, "OneClickLoginV2B.one_click_direct_login.success",false, new Object[0]);
        }
    }

    /**
     * Logs the backend-return event when the flag check is true, then runs navigateToMain.
     */
    public static void onBackendLoginSuccess(ShortCutLoginActivity activity, DefaultHolder unit) {
        boolean disabledFlagThree = AbTestFlags.isDisabledFlagThree();
        if(disabledFlagThree) {
            PutongApp.eventTracker.track(true, "OneClickLoginV2B.one_click_strategy_backend_return.true",false, new Object[0]);
        }

        activity.navigateToMain();
    }

    /**
     * Hides progress and logs the error; the button's clickable state and the screen stay as they
     * are.
     */
    public static void onLoginError(ShortCutLoginActivity activity, Throwable error) {
        activity.hideProgress();
        ErrorLogger2.logError(error);
    }

    /** onCreate gets the saved state once the screen is created; onDestroy runs when it is destroyed. */
    final void bindCallbacks(rx.functions.Action1<? super Bundle> onCreate, app.model.VoidCallback2 onDestroy) {
        subscribe(onCreate, onDestroy);
    }

    /**
     * Passes resultCode straight to setResultCode; setupViews uses 3.
     */
    final void setPageState(int resultCode) {
        setResultCode(resultCode);
    }
}
