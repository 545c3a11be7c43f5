/*
 * Hosts the password step of sign-in, pairing a PasswordInputView with a PasswordInputPresenter on
 * top of SignInBaseAct. The two factories pack the sign reason, sign data and, optionally, a
 * caller label and phone number into intent extras. onInit copies those extras onto the presenter,
 * so initModules must already have built and attached the presenter and view. Whether sign data
 * was supplied decides the page name, and the page name decides which tracking extras onPageStats
 * builds.
 */
package com.p1.mobile.putong.account.ui.accountnew.loginopt.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.SignInBaseAct;

import java.util.List;

import app.model.ActSetup;
import app.model.Checks;
import app.model.CollectionUtils;
import app.model.MvpPresenter;
import app.model.MvpView;
import app.model.TrackingEvent;
import app.model.PasswordInputPresenter;
import app.model.PasswordInputView;
import app.model.Separator;
import app.model.SignData;
import app.model.SignReason;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordInputAct extends SignInBaseAct {

    public PasswordInputView passwordView;
    public PasswordInputPresenter passwordPresenter;

    /**
     * Leaves the "from" and "mobile" extras unset, so onInit hands null for both to the presenter.
     */
    public static Intent createIntent(Act fromAct, SignReason reason, SignData signData) {
        Intent intent = new Intent(fromAct, PasswordInputAct.class);
        intent.putExtra("reason", reason);
        intent.putExtra("signData", signData);
        return intent;
    }

    /**
     * Adds the caller label and phone number; onPageStats reports the number on the password page
     * and compares the label with "SHORE_CUT_ACT" on the phone-number page.
     */
    public static Intent createIntentWithContact(Act fromAct, SignReason reason, SignData signData, String from, String mobile) {
        Intent intent = new Intent(fromAct, PasswordInputAct.class);
        intent.putExtra("reason", reason);
        intent.putExtra("signData", signData);
        intent.putExtra("from", from);
        intent.putExtra("mobile", mobile);
        return intent;
    }

    @Override
    public final void onInit(Bundle savedInstanceState) {
        ActSetup.apply(this);
        getSupportActionBar().hide();
        SignReason reason = (SignReason) this.getIntent().getSerializableExtra("reason");
        SignData signData = (SignData) this.getIntent().getSerializableExtra("signData");
        String from = this.getIntent().getStringExtra("from");
        String mobile = this.getIntent().getStringExtra("mobile");
        // Relies on initModules having run first; otherwise passwordPresenter is null and this
        // line throws. The fields are written before super.onInit is called.
        PasswordInputPresenter presenter = this.passwordPresenter;
        presenter.reason = reason;
        presenter.signData = signData;
        presenter.mobile = mobile;
        presenter.from = from;
        super.onInit(savedInstanceState);
        TrackingEvent tracker = this.overlayView;
        // Example: createIntent with a non-null SignData names the page p_sign_in_password_view,
        // and a null one gives p_sign_in_phone_number_view, the same as getPageName.
        tracker.pageInfo.pageName = Checks.isPresent(this.passwordPresenter.signData) ? "p_sign_in_password_view" : "p_sign_in_phone_number_view";
    }

    @Override
    public final void initModules() {
        // The view exists before the presenter attaches to it, and both are linked before
        // super.initModules runs; createViewModel and createPresenter return these same instances.
        this.passwordView = new PasswordInputView(this);
        this.passwordPresenter = new PasswordInputPresenter(this);
        this.passwordPresenter.attachView(this.passwordView);
        super.initModules();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PasswordInputPresenter presenter = this.passwordPresenter;
        // Results are forwarded to the presenter's resultHandler only for the signup reason,
        // together with the host act the view holds; other reasons get only the base handling.
        if (presenter.reason == SignReason.signup) {
            presenter.resultHandler.onActivityResult(((PasswordInputView) presenter.view).act, requestCode, resultCode, data);
        }
    }

    @Override
    public final boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public final String getPageName() {
        // Reads the intent rather than the presenter, so the answer is the same before and after
        // onInit fills the presenter.
        return Checks.isPresent(getIntent().getSerializableExtra("signData")) ? "p_sign_in_password_view" : "p_sign_in_phone_number_view";
    }

    @Override
    public final void onStartAct() {
        super.onStartAct();
        this.passwordPresenter.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onPageStats() {
        PasswordInputPresenter presenter = this.passwordPresenter;
        TrackingEvent tracker = this.overlayView;
        JSONObject object = new JSONObject();
        try {
            // The current page name picks the extras: the password page records the phone number;
            // the phone-number page records "switch_signin" when from equals "SHORE_CUT_ACT", and
            // "direct_signin" for any other value, null included.
            if (((PasswordInputView) presenter.view).act.getPageName().equals("p_sign_in_password_view")) {
                object.put("phone_num", presenter.mobile);
            } else {
                object.put("phone_show_type", "SHORE_CUT_ACT".equals(presenter.from) ? "switch_signin" : "direct_signin");
            }
            tracker.pageInfo.extras = object;
        } catch (JSONException e) {
            // tracking extras are best effort
        }
        super.onPageStats();
    }

    @Override
    public final boolean isTrackingDisabled() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return this.passwordPresenter.createOptionsMenu(menu) ? true : super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // While the act is not active every item is reported as unhandled; otherwise the presenter
        // gets first refusal before the base handler.
        return !this.isActive() ? false : (this.passwordPresenter.handleOptionsItem(item) ? true : super.onOptionsItemSelected(item));
    }

    public final MvpView createViewModel() {
        return this.passwordView;
    }

    public final MvpPresenter createPresenter() {
        return this.passwordPresenter;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return this.passwordView.createView(inflater, container);
    }

    @Override
    public final List<Object> getTrackingParams() {
        PasswordInputPresenter presenter = this.passwordPresenter;
        // A null reason is sent as an empty string, so the list always holds three items, e.g.
        // "reason", "", Separator.END.
        return CollectionUtils.listOf(new Object[]{"reason", presenter.reason == null ? "" : presenter.reason.toString(), Separator.END});
    }
}
