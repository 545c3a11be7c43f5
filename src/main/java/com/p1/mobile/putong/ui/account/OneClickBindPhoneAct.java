/*
 * Shows a pre-filled phone number and lets the user bind it to the account in one tap, or switch
 * to PhoneVerificationAct to bind it with a code. createIntent sets three extras: whether leaving
 * is allowed, the number to show and whether to show the award variant. onActCreate reads them
 * back into fields. createView finds the widgets by child position, and initView then sets their
 * text and click listeners. Most user steps log an event for the first binding experiment flag
 * that is on. After a success the screen either finishes or requests an award. After the third
 * bind result, or an API error with code 40011, it moves to PhoneVerificationAct and finishes.
 */
package com.p1.mobile.putong.ui.account;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.WebViewAct;

import app.model.AbTestFlags;
import app.model.AccountManager;
import app.model.ApiErrorException;
import app.model.PutongApp;
import app.model.CodeAction;
import app.model.DefaultHolder;
import app.model.ErrorLogger2;
import app.model.GrantType;
import app.model.OneClickBindBoolHandler;
import app.model.OneClickBindClickHandler;
import app.model.OneClickBindClickListener;
import app.model.OneClickBindErrorHandler;
import app.model.OneClickBindFailureHandler;
import app.model.OneClickBindResponseHandler;
import app.model.OneClickBindResultHandler;
import app.model.OneClickBundleConsumer;
import app.model.OneClickCloseClickListener;
import app.model.OneClickTask;
import app.model.OneClickTripleAction;
import app.model.Pair3;
import app.model.PopupDialogs;
import app.model.StyledCompoundButton;
import app.model.ToastUtil;
import app.model.TrackingHook;

public class OneClickBindPhoneAct extends PutongAct implements
TrackingHook {

    /**
     * When false, back presses are ignored, up navigation is disabled and a menu item that only
     * finishes the screen is added; the value is also passed on to PhoneVerificationAct.
     */
    private boolean canBack;
    private String phoneNum;
    /**
     * Counts calls to onBindResult on this instance; when it reaches 3 the screen moves to
     * code-based verification.
     */
    private int count;
    /**
     * Takes effect only together with binding flag E or F, which switch on the award title, award
     * button text and award request.
     */
    private boolean showAward;

    /** This screen, as the factories of the next screens take it. */
    final OneClickBindPhoneAct self = this;

    public LinearLayout cmccLayout;
    public TextView titleView;
    public TextView phoneNumView;
    public TextView agreementView;
    public TextView switchView;
    public StyledCompoundButton bindButton;

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        super.onActCreate(savedInstanceState);
        // Defaults when an extra is missing: can_back is true, show_award is false and phone_num
        // is null.
        canBack = getIntent().getBooleanExtra("can_back", true);
        phoneNum = getIntent().getStringExtra("phone_num");
        showAward = getIntent().getBooleanExtra("show_award", false);
    }

    @Override
    public final void onLoad() {
        super.onLoad();
        // initView runs later, when the load event reaches this consumer, so the widgets found in
        // createView already exist by then.
        runOnLoad(new OneClickBundleConsumer(this), Act.loadEvent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With back disabled, this item is the way out; SHOW_AS_ACTION_ALWAYS keeps it in the bar
        // and returning true shows the menu.
        if (!canBack) {
            menu.add(0, 2131298727, 0, "跳过").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same id as the item added in onCreateOptionsMenu; after finishing, the item still goes
        // to super.
        if (item.getItemId() == 2131298727) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Returning without calling super keeps the user on this screen.
        if (!canBack) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final View createView(LayoutInflater inflater,
                              ViewGroup container) {
        View view;
        View view1 = view = inflater
                .inflate(2131428330, container, false);
        // Layout order: child 0 is the title, child 1 holds a row whose children 0 and 1 are the
        // number and switch views, child 2 is the bind button and child 3 is the agreement text;
        // reordering the layout breaks these casts.
        ViewGroup g = (ViewGroup) view;
        titleView = (TextView) g.getChildAt(0);
        cmccLayout = (LinearLayout) g.getChildAt(1);
        phoneNumView = (TextView) ((ViewGroup) ((ViewGroup) g.getChildAt(1))
                .getChildAt(1)).getChildAt(0);
        switchView = (TextView) ((ViewGroup) ((ViewGroup) g.getChildAt(1))
                .getChildAt(1)).getChildAt(1);
        bindButton = (StyledCompoundButton) g.getChildAt(2);
        agreementView = (TextView) g.getChildAt(3);
        return view1;
    }

    public static void initView(OneClickBindPhoneAct act, Bundle bundle) {
        // Flags are tested in order B, C, D, E, F and only the first true one logs; with none set,
        // no event is sent.
        if (AbTestFlags.isBindingUidB()) {
            PutongApp.eventTracker.track(true, "binding_uid_b.oneclick_cmcc_binding_page.show", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidC()) {
            PutongApp.eventTracker.track(true, "binding_uid_c.oneclick_cmcc_binding_page.show", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidD()) {
            PutongApp.eventTracker.track(true, "binding_uid_d.oneclick_cmcc_binding_page.show", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidExpandE()) {
            PutongApp.eventTracker.track(true, "binding_uid_e.oneclick_cmcc_binding_page.show", false, new Object[0]);
        } else if(AbTestFlags.isBindingUidF()) {
            PutongApp.eventTracker.track(true, "binding_uid_f.oneclick_cmcc_binding_page.show", false, new Object[0]);
        }

        AccountManager.reset();
        // agreement.first is the agreement title and agreement.second goes with it to WebViewAct
        // when the agreement text is tapped.
        Pair3 agreement = AccountManager.emptyPair();
        // The title is wrapped in 《》 brackets, so a first value of "Terms" shows as 《Terms》 inside
        // the sentence.
        act.agreementView.setText(String.format("绑定即同意%s\n并授权示例应用获取本机号码", "《" + (String) agreement.first + "》"));
        // The award title and button need both showAward and flag E or F; for example, showAward
        // with only flag B set still shows the plain bind labels.
        if (act.showAward && (AbTestFlags.isBindingUidExpandE() || AbTestFlags.isBindingUidF())) {
            act.setTitle("领取奖励");
            act.bindButton.setText("领取 3个超级喜欢");
        } else {
            act.setTitle("绑定手机");
            act.bindButton.setText("一键绑定");
        }
        // Both the action bar arrow and setNavigationBack follow canBack, matching the back press
        // and menu rules.
        act.getSupportActionBar().setDisplayHomeAsUpEnabled(act.canBack);
        act.setNavigationBack(act.canBack);
        act.phoneNumView.setText(act.phoneNum);
        act.switchView.setOnClickListener(new OneClickBindClickHandler(act));
        act.agreementView.setOnClickListener(new OneClickBindClickListener(act, agreement));
        act.bindButton.setOnClickListener(new OneClickCloseClickListener(act));
    }

    public static void onSwitchClick(OneClickBindPhoneAct act, View view) {
        if (AbTestFlags.isBindingUidB()) {
            PutongApp.eventTracker.track(true, "binding_uid_b.oneclick_cmcc_switch_button.click", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidC()) {
            PutongApp.eventTracker.track(true, "binding_uid_c.oneclick_cmcc_switch_button.click", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidD()) {
            PutongApp.eventTracker.track(true, "binding_uid_d.oneclick_cmcc_switch_button.click", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidExpandE()) {
            PutongApp.eventTracker.track(true, "binding_uid_e.oneclick_cmcc_switch_button.click", false, new Object[0]);
        } else if(AbTestFlags.isBindingUidF()) {
            PutongApp.eventTracker.track(true, "binding_uid_f.oneclick_cmcc_switch_button.click", false, new Object[0]);
        }
        // Passes bind_mobile with canBack and showAward, so the next screen keeps the same exit
        // and award rules; finishing removes this screen from the back stack.
        act.startActivity(PhoneVerificationAct.getIntent2(act.self, CodeAction.bind_mobile, act.canBack, true, true, act.showAward));
        act.finish();
    }

    public static void onAgreementClick(OneClickBindPhoneAct act, Pair3 agreement, View view) {
        act.startActivity(WebViewAct.createIntent(act, (String) agreement.first, (String) agreement.second));
    }

    public static void onBindClick(OneClickBindPhoneAct act, View view) {
        if (AbTestFlags.isBindingUidB()) {
            PutongApp.eventTracker.track(true, "binding_uid_b.oneclick_cmcc_binding_page_binding_button.click", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidC()) {
            PutongApp.eventTracker.track(true, "binding_uid_c.oneclick_cmcc_binding_page_binding_button.click", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidD()) {
            PutongApp.eventTracker.track(true, "binding_uid_d.oneclick_cmcc_binding_page_binding_button.click", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidExpandE()) {
            PutongApp.eventTracker.track(true, "binding_uid_e.oneclick_cmcc_binding_page_binding_button.click", false, new Object[0]);
        } else if(AbTestFlags.isBindingUidF()) {
            PutongApp.eventTracker.track(true, "binding_uid_f.oneclick_cmcc_binding_page_binding_button.click", false, new Object[0]);
        }
        // The progress shown here is hidden again in onBindResult, onBindSuccess and onBindError.
        act.showProgress(2131690204);
        AccountManager.reset();
        Application application = PutongApp.application;
        new OneClickTripleAction(act);
        new OneClickBindBoolHandler(act);
    }

    public static void requestBind(OneClickBindPhoneAct act, String first, String second, GrantType grantType) {
        // Both outcomes go to handlers that hold this act, so they run against this screen's
        // state.
        PutongApp.accountManager.bindPhone(first, second, grantType).subscribe(new OneClickBindResultHandler(act), new OneClickBindFailureHandler(act));
    }

    /**
     * Each call adds one to count: the first and second calls show a retry toast, and the third
     * (count 3) opens PhoneVerificationAct and finishes.
     */
    public static void onBindResult(OneClickBindPhoneAct act, Boolean result) {
        act.hideProgress();
        act.count++;
        if (act.count >= 3) {
            act.startActivity(PhoneVerificationAct.getIntent2(act.self, CodeAction.bind_mobile, act.canBack, true, true, act.showAward));
            act.finish();
        } else {
            ToastUtil.showToast("绑定失败，请重试");
        }
    }

    public static void onBindSuccess(OneClickBindPhoneAct act, DefaultHolder holder) {
        if (AbTestFlags.isBindingUidB()) {
            PutongApp.eventTracker.track(true, "binding_uid_b.oneclick_cmcc_binding.success", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidC()) {
            PutongApp.eventTracker.track(true, "binding_uid_c.oneclick_cmcc_binding.success", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidD()) {
            PutongApp.eventTracker.track(true, "binding_uid_d.oneclick_cmcc_binding.success", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidExpandE()) {
            PutongApp.eventTracker.track(true, "binding_uid_e.oneclick_cmcc_binding.success", false, new Object[0]);
        } else if(AbTestFlags.isBindingUidF()) {
            PutongApp.eventTracker.track(true, "binding_uid_f.oneclick_cmcc_binding.success", false, new Object[0]);
        }
        act.hideProgress();

        // Updates the bind state stored for the current user id in the session manager.
        PutongApp.userSession.sessionManager.updateUserBind(PutongApp.accountManager.getUserId(), false);

        ToastUtil.showToast(act.getString(2131691510));
        // In the award case the result code is set to 2 and three "superlike" items are requested;
        // the screen stays open until the award handlers act, otherwise it finishes at once.
        if (act.showAward && (AbTestFlags.isBindingUidExpandE() || AbTestFlags.isBindingUidF())) {
            act.setResultCode(2);
            PutongApp.superLikeService.requestAward("superlike", 3).subscribe(
                    new OneClickBindResponseHandler(act),
                    new OneClickBindErrorHandler(act));
        } else {
            act.finish();
        }
    }

    public static void onBindError(OneClickBindPhoneAct act, Throwable e) {
        act.hideProgress();
        // Only error code 40011 leads to the code-based screen; any other error only hides the
        // progress, and the user stays here and may tap again.
        if (e instanceof ApiErrorException && ((ApiErrorException) e).code == 40011) {
            act.startActivity(PhoneVerificationAct.getIntent2(act.self, CodeAction.bind_mobile, act.canBack, true, true, act.showAward));
            ErrorLogger2.logError(e);
            act.finish();
        }
    }

    public static void onConfirmed(OneClickBindPhoneAct act, DefaultHolder holder) {
        // The session cache is cleared before the success dialog, whose task holds this act.
        PutongApp.userSession.sessionManager.clearCache();
        PopupDialogs.showBindingSuccessDialog(act, new OneClickTask(act));
    }

    public static void finishAct(OneClickBindPhoneAct act) {
        act.finish();
    }

    /**
     * Finishes even on error, so a failed award request still closes the screen.
     */
    public static void onFinishError(OneClickBindPhoneAct act, Throwable e) {
        act.finish();
    }

    /**
     * The extra keys must match the ones read in onActCreate.
     */
    public static Intent createIntent(Act act, String phoneNum, boolean canBack, boolean showAward) {
        Intent intent = new Intent(act, OneClickBindPhoneAct.class);
        intent.putExtra("phone_num", phoneNum);
        intent.putExtra("can_back", canBack);
        intent.putExtra("show_award", showAward);
        return intent;
    }

    /** Back and up navigation follow canBack. */
    public void setNavigationBack(boolean enabled) {
        setBackEnabled(enabled);
    }

    // The callback classes call the helpers above under these names.

    public static void onBackClick(OneClickBindPhoneAct act, View view) {
        // Despite its name, this runs the full bind-click flow.
        onBindClick(act, view);
    }

    public static void onPhoneClick(OneClickBindPhoneAct act, Pair3 agreement, View view) {
        // Opens the agreement page, not a phone screen.
        onAgreementClick(act, agreement, view);
    }

    public static void bindPhone(OneClickBindPhoneAct act, String first, String second, GrantType grantType) {
        requestBind(act, first, second, grantType);
    }

    public static void onCheckResult(OneClickBindPhoneAct act, Boolean result) {
        onBindResult(act, result);
    }

    public static void onTokenResult(OneClickBindPhoneAct act, DefaultHolder holder) {
        onBindSuccess(act, holder);
    }

    public static void onTokenError(OneClickBindPhoneAct act, Throwable e) {
        onBindError(act, e);
    }

    public static void onRetry(OneClickBindPhoneAct act) {
        // Only finishes the screen; no bind is retried.
        finishAct(act);
    }

    /** initView under the name the load callback calls it by. */
    public static void initState(OneClickBindPhoneAct act, Bundle bundle) {
        initView(act, bundle);
    }
}
