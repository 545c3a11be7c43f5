package com.p1.mobile.putong.ui.welcome;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;
import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.PhoneVerificationAct;
import com.p1.mobile.putong.ui.map.GoogleMapAct;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.model.CodeAction;
import app.model.Credential;
import app.model.DefaultHolder;
import app.model.Dialog2;
import app.model.ErrorLogger2;
import app.model.ProviderCode;
import app.model.PutongApp;
import app.model.RegisterRequest;
import app.model.SessionHolder2;
import app.model.SignInCredential;
import app.model.ThirdPartyLogin2;
import app.model.UserInfo;
import app.model.VerifyFlowBase;
import app.model.VoidCallback2;
import app.model.WelcomeBundleCallback;
import app.model.WelcomeBundleCallbackB;
import app.model.WelcomeClickListener;
import app.model.WelcomeSecondClickListener;
import app.model.dWz;
import app.model.dZB;
import rx.functions.Action1;

/**
 * The landing screen: the pages of the intro, then the ways in (phone, WeChat, one-key auth,
 * Facebook). A third-party sign-in fills the sign-up info and hands it to signUpCallback.
 */
public class WelcomeAct extends PutongAct {
    private static final String TAG = "WelcomeAct";
    public static final String EXTRA_ENABLE_BACK = "enable_back";
    public static final String EXTRA_UPDATE = "update";
    static final int REQUEST_PICK_AVATAR = 41;

    /**
     * The phone that the last sign-in used; the sign-in screens prefill it.
     */
    public static String countryCode;
    public static String phoneNumber;
    /**
     * The code picked in the country dialog, with its "+".
     */
    public static String selectedCountryCode;
    /**
     * The debug dialog's country code and phone number, prefilled by the phone screens.
     */
    public static String debugLastFlowKey;
    public static String debugNextFlowKey;
    static String debugLocation;
    static boolean useAccountKit;
    static String devServer;

    public ViewPager pageIndicator;
    public PageCursor viewPager;
    public FrameLayout contentLayout;
    public FrameLayout loadingContainer;
    public String sessionId;
    public String session;
    /**
     * Called when a sign-in flow is given up; the landing shows again.
     */
    public VoidCallback2 cancelCallback = () -> onShow(this);
    /**
     * Takes the sign-up info that a third-party sign-in filled, and goes on with the sign-up.
     */
    public Action1<SessionHolder2.SignUpInfo> signUpCallback = info -> pickAvatar(this, info);
    /**
     * The sign-in results; the Facebook flow takes the successful ones.
     */
    public final dZB subject = dZB.create();
    ThirdPartyLogin2 accessToken;
    boolean enableBack;

    public static Intent createIntent(Context context, boolean enableBack) {
        return new Intent(context, WelcomeAct.class).putExtra(EXTRA_ENABLE_BACK, enableBack)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public static Intent newIntent(Context context, boolean enableBack) {
        return createIntent(context, enableBack);
    }

    public static Intent ॱ(Context context, boolean enableBack) {
        return createIntent(context, enableBack);
    }

    public static Intent createEnableBackIntent(Context context, boolean enableBack) {
        return new Intent(context, WelcomeAct.class).putExtra(EXTRA_ENABLE_BACK, enableBack);
    }

    public static Intent createUpdateIntent(Context context, boolean enableBack) {
        return createIntent(context, enableBack).putExtra(EXTRA_UPDATE, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new WelcomeBundleCallbackB(this).call(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        if (enableBack) {
            super.onBackPressed();
        } else {
            moveTaskToBack(true);
        }
    }

    public static void hideActionBarAndSetup(WelcomeAct act, Bundle bundle) {
        if (act.getSupportActionBar() != null) {
            act.getSupportActionBar().hide();
        }
        act.enableBack = act.getIntent().getBooleanExtra(EXTRA_ENABLE_BACK, false);
        new WelcomeBundleCallback(act).call(bundle);
    }

    /**
     * The intro pages over the loading view; the buttons below the pages lead to the sign-in.
     */
    public static void initLandingPage(WelcomeAct act, Bundle bundle) {
        act.contentLayout = new FrameLayout(act);
        act.loadingContainer = new FrameLayout(act);
        act.loadingContainer.addView(new ProgressBar(act), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        act.loadingContainer.setVisibility(View.GONE);
        LinearLayout page = new LinearLayout(act);
        page.setOrientation(LinearLayout.VERTICAL);
        act.pageIndicator = new ViewPager(act);
        act.pageIndicator.setId(View.generateViewId());
        act.viewPager = new PageCursor();
        act.pageIndicator.addOnPageChangeListener(act.viewPager);
        act.pageIndicator.setAdapter(new WelcomeAct$2(act));
        page.addView(act.pageIndicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView signIn = new TextView(act);
        signIn.setText(android.R.string.ok);
        signIn.setOnClickListener(new WelcomeClickListener(act));
        page.addView(signIn);
        TextView signUp = new TextView(act);
        signUp.setText(2131691119);
        signUp.setOnClickListener(new WelcomeSecondClickListener(act));
        page.addView(signUp);
        act.contentLayout.addView(page);
        FrameLayout root = new FrameLayout(act);
        root.addView(act.contentLayout);
        root.addView(act.loadingContainer);
        act.setContentView(root);
    }

    public static void onShow(WelcomeAct act) {
        act.contentLayout.setVisibility(View.VISIBLE);
        act.loadingContainer.setVisibility(View.GONE);
    }

    public static void onHide(WelcomeAct act) {
        act.contentLayout.setVisibility(View.GONE);
    }

    public static void showLoadingIndicator(WelcomeAct act) {
        act.loadingContainer.setVisibility(View.VISIBLE);
    }

    public static void showLoadingState(WelcomeAct act) {
        showLoadingIndicator(act);
        onHide(act);
    }

    public void showMessage(String message) {
        new Dialog2.Builder(this).setMessage(message).setPositiveButtonText(getString(android.R.string.ok), null).buildAndShow();
    }

    // The ways in.

    public static void onLandingButtonClick(WelcomeAct act, View view) {
        act.startActivity(new Intent(act, SignInAct.class));
    }

    public static void onSecondButtonClick(WelcomeAct act, View view) {
        act.startActivity(PhoneVerificationAct.getSignInIntent(act, CodeAction.signup));
    }

    public static void onThirdButtonClick(WelcomeAct act, View view) {
        showFacebookLanding(act);
    }

    public static void onThirdClick(WelcomeAct act, View view) {
        onThirdButtonClick(act, view);
    }

    public static void onViewClick(WelcomeAct act, View view) {
        onLandingButtonClick(act, view);
    }

    public static void onOneKeyAuthClick(WelcomeAct act, View view) {
        showLoadingState(act);
        onLandingButtonClick(act, view);
        onShow(act);
    }

    /** Hands the sign-in to WeChat, which answers through WXEntryActivity; without WeChat the landing shows again. */
    public static void onWechatLoginClick(WelcomeAct act, View view) {
        showLoadingState(act);
        IWXAPI api = WXAPIFactory.createWXAPI(act, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req request = new SendAuth.Req();
        request.scope = "snsapi_userinfo";
        request.state = "welcome";
        if (!api.sendReq(request)) {
            act.cancelCallback.call();
        }
    }

    public static void onEmptyClick(View view) {
    }

    public static void onLandingText(WelcomeAct act, String text) {
        if (!TextUtils.isEmpty(text)) {
            act.showMessage(text);
        }
    }

    public static void onFirstCallback(WelcomeAct act) {
        onShow(act);
    }

    public static void onSecondCallback(WelcomeAct act) {
        onHide(act);
    }

    public static void onDeferredRun(WelcomeAct act) {
        onShow(act);
    }

    public static void onBindEventBusDone(WelcomeAct act) {
        onShow(act);
    }

    public static void onCheckResult(WelcomeAct act, Boolean passed) {
        if (Boolean.TRUE.equals(passed)) {
            openSignUpProfileImage(act);
        } else {
            act.cancelCallback.call();
        }
    }

    public static void handleDefaultHolder(WelcomeAct act, DefaultHolder unit) {
        onShow(act);
    }

    public static void afterVerifyToken(WelcomeAct act) {
        finishVerifyToken(act);
    }

    public static void finishVerifyToken(WelcomeAct act) {
        act.loadingContainer.setVisibility(View.GONE);
        act.finish();
    }

    public static void onStrategyError(WelcomeAct act, Throwable error) {
        ErrorLogger2.log(error);
        onShow(act);
    }

    public static void onOneClickDialogError(Throwable error) {
        ErrorLogger2.log(error);
    }

    public static void sendLoginEvent(WelcomeAct act, RegisterRequest request) {
        countryCode = request.countryCode;
        phoneNumber = request.mobileNumber;
        Log.i(TAG, "login " + request.countryCode);
    }

    public static Credential buildRouter(VerifyFlowBase.VerifyMethod method) {
        int code = TextUtils.isEmpty(countryCode) ? 0 : Integer.parseInt(countryCode.replace("+", ""));
        return new SignInCredential(code, phoneNumber);
    }

    public static Object mapUserInfo(Runnable onFinish, UserInfo info) {
        onFinish.run();
        return info.userId;
    }

    public static void logoutSessions(WelcomeAct act) {
        act.session = null;
        act.sessionId = null;
    }

    /**
     * The prompt to update the app, shown when the server no longer takes this version.
     */
    public static Runnable getUpdateDialogRunnable(WelcomeAct act) {
        return () -> new Dialog2.Builder(act).setPositiveButtonText(act.getString(android.R.string.ok), () -> {
            Intent market = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + act.getPackageName()));
            if (market.resolveActivity(act.getPackageManager()) != null) {
                act.startActivity(market);
            }
        }).buildAndShow();
    }

    public static void onExistedAccountDialog(WelcomeAct act) {
        new Dialog2.Builder(act).setPositiveButtonText(act.getString(android.R.string.ok), () -> onLandingButtonClick(act, null))
                .buildAndShow();
    }

    // Facebook sign-in.

    /** Starts the Facebook SDK with the application's context before its sign-in is offered. */
    public static void initFacebookSdk() {
        com.facebook.FacebookSdk.sdkInitialize(PutongApp.context);
    }

    /** Asks Facebook for its signed-in user; with none (the stand-in signs no one in) the landing shows again. */
    public static void showFacebookLanding(WelcomeAct act) {
        showLoadingState(act);
        if (com.facebook.AccessToken.getCurrentAccessToken() == null) {
            onFacebookLoginError(act, new IllegalStateException("no Facebook user is signed in"));
        }
    }

    public static ThirdPartyLogin2 getAccessToken(WelcomeAct act) {
        if (act.accessToken == null) {
            act.accessToken = new ThirdPartyLogin2();
        }
        return act.accessToken;
    }

    public static void onFacebookLoginSuccess(WelcomeAct act, SessionHolder2.SignUpInfo info, DefaultHolder unit) {
        act.signUpCallback.call(info);
    }

    /** The name typed for the sign-up goes into the info, and the sign-up goes on. */
    public static void onSignUpInput(WelcomeAct act, SessionHolder2.SignUpInfo info, String name) {
        info.name = name;
        act.signUpCallback.call(info);
    }

    public static void onSignUpUpdate(WelcomeAct act, SessionHolder2.SignUpInfo info) {
        act.signUpCallback.call(info);
    }

    public static void onFacebookLoginError(WelcomeAct act, Throwable error) {
        ErrorLogger2.log(error);
        act.cancelCallback.call();
    }

    public static void loadFacebookAvatar(WelcomeAct act, SessionHolder2.SignUpInfo info) {
        pickAvatar(act, info);
    }

    /**
     * The sign-up goes on with the profile image; the picked photo comes back to the info.
     */
    public static void pickAvatar(WelcomeAct act, SessionHolder2.SignUpInfo info) {
        act.startActivityForResult(new Intent(act, SignUpProfileImageAct.class).putExtra("sign_up_info", info), REQUEST_PICK_AVATAR);
    }

    public static void openSignUpProfileImage(WelcomeAct act) {
        act.startActivity(new Intent(act, SignUpProfileImageAct.class));
    }

    // The callbacks of the sign-in tasks.

    public static void runOnError(Runnable action, Throwable error) {
        ErrorLogger2.log(error);
        action.run();
    }

    public static void runOnDialogCancel(Runnable action, DialogInterface dialog) {
        action.run();
    }

    public static void runCallback(dWz callback, DefaultHolder unit) {
        callback.call();
    }

    public static void runResultCallback(dWz callback, DefaultHolder unit) {
        callback.call();
    }

    public static void runSuccessCallback(dWz callback, DefaultHolder unit) {
        callback.call();
    }

    public static void runFailureCallback(dWz callback, Throwable error) {
        ErrorLogger2.log(error);
        callback.call();
    }

    public static void trackWechatSuccess() {
        Log.i(TAG, "wechat sign-in");
    }

    public static void trackWechatSuccessOneClick() {
        Log.i(TAG, "wechat one-click sign-in");
    }

    // Debug entries.

    public static void toggleUseAccountKit(WelcomeAct act) {
        useAccountKit = !useAccountKit;
    }

    public static void setDebugLocation(String location) {
        debugLocation = location;
    }

    public static void showLocationDialog(WelcomeAct act) {
        EditText input = new EditText(act);
        new Dialog2.Builder(act).setCustomView(input, false)
                .setPositiveButtonText(act.getString(android.R.string.ok), () -> setDebugLocation(input.getText().toString()))
                .buildAndShow();
    }

    public static void openGoogleMap(WelcomeAct act) {
        act.startActivity(new Intent(act, GoogleMapAct.class));
    }

    public static void showDevServerDialog(WelcomeAct act) {
        EditText input = new EditText(act);
        input.setText(devServer);
        new Dialog2.Builder(act).setCustomView(input, false)
                .setPositiveButtonText(act.getString(android.R.string.ok), () -> onDevServerInput(act, input))
                .buildAndShow();
    }

    /**
     * The debug server, given as "host" or "host country phone": the phone fills the sign-in.
     */
    public static void onDevServerInput(WelcomeAct act, EditText input) {
        String[] parts = input.getText().toString().trim().split("\\s+");
        devServer = parts[0];
        if (parts.length >= 3) {
            debugLastFlowKey = parts[1];
            debugNextFlowKey = parts[2];
        }
    }

    public static void showAndroidIdDialog(WelcomeAct act) {
        act.showMessage(Settings.Secure.getString(act.getContentResolver(), Settings.Secure.ANDROID_ID) + " " + Build.MODEL);
    }

    public static void openDebugPage(WelcomeAct act) {
        showDevServerDialog(act);
    }

    /**
     * Keeps the current page of the intro, for the "next" button.
     */
    public static final class PageCursor extends ViewPager.SimpleOnPageChangeListener {
        public int currentIndex;

        @Override
        public void onPageSelected(int position) {
            currentIndex = position;
        }
    }

    /**
     * The intro pages.
     */
    public static final class WelcomeAct$2 extends PagerAdapter {
        public final WelcomeAct val$act;

        WelcomeAct$2(WelcomeAct act) {
            this.val$act = act;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView page = new TextView(container.getContext());
            page.setText(String.valueOf(position + 1));
            page.setOnClickListener(new app.model.PagerNextClickListener(this));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * The Facebook sign-in: the token's user fills the sign-up info.
     */
    public static final class WelcomeAct$3 {
        public final WelcomeAct activity;
        public final WelcomeAct welcomeAct;
        public final WelcomeAct val$act;
        public final WelcomeAct$3 tokenCallback = this;

        public WelcomeAct$3(WelcomeAct act) {
            this.activity = act;
            this.welcomeAct = act;
            this.val$act = act;
        }

        public final void handleToken(ThirdPartyLogin2 user, ProviderCode code, SessionHolder2.SignUpInfo info) {
            fillSignUpInfo(info, user);
        }

        public final void fillSignUpInfo(SessionHolder2.SignUpInfo info, ThirdPartyLogin2 user) {
            if (user != null) {
                activity.accessToken = user;
            }
            activity.signUpCallback.call(info);
        }
    }

    /**
     * Signs out silently when the sign-in is replaced.
     */
    public static final class WelcomeAct$4 {
        public final WelcomeAct welcomeAct;

        public WelcomeAct$4(WelcomeAct act) {
            this.welcomeAct = act;
        }
    }

    /**
     * A debug server picked from a list: its host becomes the debug server.
     */
    public static void onDevServerSelected(WelcomeAct act, Dialog2 dialog, View view, int index, CharSequence text) {
        devServer = text.toString().trim();
    }
}
