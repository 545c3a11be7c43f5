/*
 * Screen that shows a phone number handed in by the caller and binds it to the account in one tap
 * by fetching an operator token and sending it to the account API. createIntent writes the extras,
 * onActCreate copies them into fields, and populateViews later fills the views and attaches the
 * click handlers. A bind tap fetches a token. Failed results go to onTokenResult, which counts
 * them and falls back to PhoneVerificationAct on the third. Successful results are bound, and
 * success refreshes the current user and closes the screen. canBack decides both back handling and
 * whether a skip menu item appears.
 */
package com.p1.mobile.putong.account.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import app.model.ActionButton;
import app.model.Api;
import l.BindMobileResult;
import app.model.DisplayUtils;
import app.model.ErrorLogger2;
import app.model.PutongApp;
import l.OneClickLogin;
import l.OneClickTokenResult;
import app.model.PageMarker;
import com.p1.mobile.putong.R;
import app.model.Region;
import l.StackTraceUtil;
import app.model.ToastUtil;
import app.model.Pair3;
import l.VerificationType;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import app.model.ResultSubscriber;
/**
 * 一键绑定手机号页面
 */
public class OneClickBindPhoneAct extends PutongAct implements PageMarker {

    /**
     * View fields are assigned in onCreateView by child position, not by id.
     */
    public LinearLayout infoLayout;
    public TextView agreementText;
    public ActionButton bindButton;
    public TextView switchButton;
    public TextView tipText;
    public TextView phoneText;
    /**
     * Source tag, sent with the page-show analytics event only when it is non-empty.
     */
    private String showFrom;
    private String phoneNum;
    private boolean canBack;
    /**
     * Counts failed token fetches across all bind taps for this activity instance; it is never
     * reset.
     */
    private int failCount;
    private boolean showAward;

    /**
     * The extra keys written here must match the ones read back in onActCreate.
     */
    public static Intent createIntent(Act act, String phoneNum, boolean canBack, boolean showAward,
            String showFrom) {
        Intent intent = new Intent(act, OneClickBindPhoneAct.class);
        intent.putExtra("phone_num", phoneNum);
        intent.putExtra("can_back", canBack);
        intent.putExtra("show_award", showAward);
        intent.putExtra("show_from", showFrom);
        return intent;
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        super.onActCreate(savedInstanceState);
        // A missing extra gives canBack true and showAward false; phoneNum and showFrom become
        // null.
        canBack = getIntent().getBooleanExtra("can_back", true);
        phoneNum = getIntent().getStringExtra("phone_num");
        showAward = getIntent().getBooleanExtra("show_award", false);
        showFrom = getIntent().getStringExtra("show_from");
    }

    @Override
    public final void onActStart() {
        super.onActStart();
        // populateViews reads the view fields set in onCreateView, so it goes through afterViews
        // instead of being called directly.
        afterViews(bundle -> populateViews(this, bundle));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With back disabled, the skip item is the user's way out; returning true makes the menu
        // show.
        if (!canBack) {
            // 不可返回时提供跳过按钮
            menu.add(Menu.NONE, R.id.menu_skip, Menu.NONE, "\u8df3\u8fc7").setShowAsAction(
                    MenuItem.SHOW_AS_ACTION_ALWAYS);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Skip just closes the screen, and the item is still passed on to the superclass.
        if (item.getItemId() == R.id.menu_skip) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back presses are swallowed entirely when canBack is false.
        if (!canBack) {
            return;
        }
        if (Region.isChina()) {
            PutongApp.tracker.track(true, "everyone_binding_phone.oneclick_binding_page_back_button.click", false,
                    new Object[0]);
        }
        super.onBackPressed();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.account_one_click_bind_phone_act, container, false);
        // 按布局中子视图的顺序取出各控件
        ViewGroup root = (ViewGroup) view;
        // These casts depend on the exact child order of the layout; reordering it breaks them
        // with a ClassCastException.
        tipText = (TextView) root.getChildAt(0);
        infoLayout = (LinearLayout) root.getChildAt(1);
        // The phone text and switch button are the first and second children of the second child
        // of infoLayout.
        phoneText =
                (TextView) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(1)).getChildAt(0);
        switchButton =
                (TextView) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(1)).getChildAt(1);
        bindButton = (ActionButton) root.getChildAt(2);
        agreementText = (TextView) root.getChildAt(3);
        return view;
    }

    public static void populateViews(OneClickBindPhoneAct act, Bundle savedInstanceState) {
        // Tracking and the tip padding and text apply only in China; elsewhere tipText keeps its
        // layout defaults.
        if (Region.isChina()) {
            if (!TextUtils.isEmpty(act.showFrom)) {
                PutongApp.tracker.track(true, "everyone_binding_phone.oneclick_binding_page.show", false,
                        new Object[]{"showFrom", act.showFrom});
            }
            act.tipText.setPadding(DisplayUtils.dp(30.0F), 0, DisplayUtils.dp(30.0F), 0);
            act.tipText.setText("\u5e94\u56fd\u5bb6\u6cd5\u5f8b\u7684\u5b9e\u540d\u8981\u6c42\uff0c\u7ed1\u5b9a\u624b\u673a\u53f7\u7801\u540e\uff0c\u60a8\u5c31\u53ef\u4ee5\u4f7f\u7528\u793a\u4f8b\u7684\u53d1\u5e03\u3001\u8bc4\u8bba\u548c\u7f16\u8f91\u7b49\u529f\u80fd");
        }
        OneClickLogin.getInstance();
        // The pair's first value is both the bracketed name in the agreement text and the first
        // WebViewAct argument; its second value is the second argument.
        Pair3 agreement = OneClickLogin.getAgreement();
        act.agreementText.setText(String
                .format("\u7ed1\u5b9a\u5373\u540c\u610f%s\n\u5e76\u6388\u6743\u793a\u4f8b\u83b7\u53d6\u672c\u673a\u53f7\u7801",
                        "\u300a" + (String) agreement.first + "\u300b"));
        act.setTitle("\u7ed1\u5b9a\u624b\u673a");
        act.bindButton.setText("\u4e00\u952e\u7ed1\u5b9a");
        // canBack also drives the action bar call below and the host's back state, keeping them
        // consistent with onBackPressed.
        act.getSupportActionBar().ˏ(act.canBack);
        act.getHost().setBackEnabled(act.canBack);
        act.phoneText.setText(act.phoneNum);
        act.switchButton.setOnClickListener(v -> onSwitchClick(act, v));
        act.agreementText.setOnClickListener(v -> onAgreementClick(act, agreement, v));
        act.bindButton.setOnClickListener(v -> onBindClick(act, v));
    }

    public static void onSwitchClick(OneClickBindPhoneAct act, View view) {
        if (Region.isChina()) {
            PutongApp.tracker.track(true, "everyone_binding_phone.oneclick_binding_page_switch_button.click", false,
                    new Object[0]);
        }
        // Same fallback as after three token failures, carrying over canBack and showAward;
        // finishing means back will not return here.
        act.startActivity(PhoneVerificationAct.createIntent(act.selfAct, VerificationType.bind_mobile, act.canBack,
                true, true, act.showAward));
        act.finish();
    }

    public static void onAgreementClick(OneClickBindPhoneAct act, Pair3 agreement, View view) {
        act.startActivity(WebViewAct.createIntent((Context) act.getHost(), (String) agreement.first,
                (String) agreement.second));
    }

    public static void onBindClick(OneClickBindPhoneAct act, View view) {
        if (Region.isChina()) {
            PutongApp.tracker.track(true, "everyone_binding_phone.oneclick_binding_page_binding_button.click", false,
                    new Object[0]);
        }
        // The loading state is cleared by onTokenResult on failure, by onCatch on any error, or by
        // onSuccess.
        act.showLoading(R.string.binding_in_progress);
        OneClickLogin.getInstance();
        // doOnNext sees every token result, failed ones included, before the filter drops them.
        Observable<OneClickTokenResult> tokenResults = OneClickLogin.getToken(3000)
                .doOnNext(result -> onTokenResult(act, result));
        // 取号失败的结果在 onTokenResult 中处理，只有成功的结果才继续绑定
        OnSubscribeFilter<OneClickTokenResult> filter =
                new OnSubscribeFilter<>(tokenResults, OneClickBindPhoneAct::accept);
        Observable bindResults = act.bindLifecycle(Observable.<OneClickTokenResult>unsafeCreate(filter)
                .flatMap(OneClickBindPhoneAct::bindWithToken), false);
        // The call site is taken from a fresh exception's stack and handed to ResultSubscriber.
        String callSite = StackTraceUtil.callSite(new Exception());
        bindResults.subscribe(new ResultSubscriber<BindMobileResult>(callSite,
                result -> onSuccess(act, result), error -> onCatch(act, error)));
    }

    /**
     * Successful results pass through unchanged. Example: the first and second failures show a
     * toast, and the third opens phone verification.
     */
    public static void onTokenResult(OneClickBindPhoneAct act, OneClickTokenResult tokenResult) {
        if (tokenResult.failed) {
            act.hideLoading();
            act.failCount++;
            // 连续失败三次后转到手机验证页面
            if (act.failCount >= 3) {
                act.startActivity(PhoneVerificationAct.createIntent(act.selfAct, VerificationType.bind_mobile,
                        act.canBack, true, true, act.showAward));
                act.finish();
            } else {
                ToastUtil.show("\u7ed1\u5b9a\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            }
        }
    }

    /**
     * Used as the filter predicate, where true keeps the result, so only non-failed tokens reach
     * bindWithToken.
     */
    public static Boolean accept(OneClickTokenResult tokenResult) {
        return !tokenResult.failed;
    }

    /**
     * Sends the token, access code and operator from the result to the account API.
     */
    public static Observable bindWithToken(OneClickTokenResult tokenResult) {
        return PutongApp.account.bindMobileByToken(tokenResult.token, tokenResult.accessCode, tokenResult.operator);
    }

    /**
     * Every error hides the loading state; errors other than the code checked below leave the
     * screen open so the user can tap again.
     */
    public static void onCatch(OneClickBindPhoneAct act, Throwable throwable) {
        act.hideLoading();
        // 特定错误码时转到手机验证页面
        if (throwable instanceof Api.Response.ApiException
                && ((Api.Response.ApiException) throwable).code == 40011) {
            act.startActivity(PhoneVerificationAct.createIntent(act.selfAct, VerificationType.bind_mobile,
                    act.canBack, true, true, act.showAward));
            ErrorLogger2.report(throwable);
            act.finish();
        }
    }

    /**
     * Success tracks the event in China, hides the loading state, refreshes the user and closes
     * the screen.
     */
    public static void onSuccess(OneClickBindPhoneAct act, BindMobileResult result) {
        if (Region.isChina()) {
            PutongApp.tracker.track(true, "everyone_binding_phone.oneclick_binding_page_binding.success", false,
                    new Object[0]);
        }
        act.hideLoading();
        // Pushes the account's current user into the app core.
        PutongApp.app.core.updateMe(PutongApp.account.getMe());
        act.finish();
    }

}
