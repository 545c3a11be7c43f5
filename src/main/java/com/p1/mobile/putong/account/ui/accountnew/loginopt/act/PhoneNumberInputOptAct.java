/*
 * Hosts the phone-number step of sign-in, pairing a PhoneNumberInputView with a
 * PhoneNumberInputPresenter on top of SignInBaseAct. The factory intents carry the sign reason,
 * optional sign data and a caller label. onInit copies these onto the presenter created by
 * initModules and names the tracking page by whether sign data is present. Start-up, activity
 * results for signup, and page statistics all go through the presenter.
 */
package com.p1.mobile.putong.account.ui.accountnew.loginopt.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.SignInBaseAct;

import java.io.Serializable;
import java.util.List;

import app.model.ActSetup;
import app.model.Checks;
import app.model.CollectionUtils;
import app.model.MvpPresenter;
import app.model.MvpView;
import app.model.TrackingEvent;
import app.model.PhoneNumberInputPresenter;
import app.model.PhoneNumberInputView;
import app.model.Separator;
import app.model.SignData;
import app.model.SignReason;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberInputOptAct extends SignInBaseAct {


    public PhoneNumberInputView phoneNumberView;
    public PhoneNumberInputPresenter phoneNumberPresenter;

    public static Intent createIntent(Act fromAct, SignReason reason, SignData signData, String from) {
        Intent intent = new Intent(fromAct, PhoneNumberInputOptAct.class);
        intent.putExtra("reason", reason);
        intent.putExtra("signData", signData);
        intent.putExtra("from", from);
        return intent;
    }

    /**
     * Stores an explicit null under "signData", so getPageName and onInit both choose
     * p_sign_in_phone_number_view, and from stays null.
     */
    public static Intent createIntentWithReason(Act fromAct, SignReason reason) {
        Intent intent = new Intent(fromAct, PhoneNumberInputOptAct.class);
        intent.putExtra("reason", reason);
        intent.putExtra("signData", (Serializable) null);
        return intent;
    }

    @Override
    public final void initModules() {
        // Builds and links the view and presenter before super.initModules; onInit writes into
        // phoneNumberPresenter, so it depends on this having run first.
        this.phoneNumberView = new PhoneNumberInputView(this);
        this.phoneNumberPresenter = new PhoneNumberInputPresenter(this);
        this.phoneNumberPresenter.attachView(this.phoneNumberView);
        super.initModules();
    }

    @Override
    public final boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public final String getPageName() {
        // Reads the intent rather than the presenter, so the result is the same before and after
        // onInit.
        return Checks.isPresent(getIntent().getSerializableExtra("signData")) ? "p_sign_in_password_view" : "p_sign_in_phone_number_view";
    }

    @Override
    public final void onInit(Bundle savedInstanceState) {
        ActSetup.apply(this);
        SignReason reason = (SignReason) this.getIntent().getSerializableExtra("reason");
        SignData signData = (SignData) this.getIntent().getSerializableExtra("signData");
        String from = this.getIntent().getStringExtra("from");
        // No phone number extra is read here, unlike PasswordInputAct; onPageStats reports the
        // presenter's own phoneNumber field instead. The action bar is also left as it is.
        PhoneNumberInputPresenter presenter = this.phoneNumberPresenter;
        presenter.reason = reason;
        presenter.signData = signData;
        presenter.from = from;
        super.onInit(savedInstanceState);
        TrackingEvent tracker = this.overlayView;
        // Example: createIntentWithReason yields p_sign_in_phone_number_view, as does createIntent
        // with a null signData.
        tracker.pageInfo.pageName = Checks.isPresent(this.phoneNumberPresenter.signData) ? "p_sign_in_password_view" : "p_sign_in_phone_number_view";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhoneNumberInputPresenter presenter = this.phoneNumberPresenter;
        // Results reach the presenter's resultHandler only when the reason is signup, together
        // with the host act held by the view.
        if (presenter.reason == SignReason.signup) {
            presenter.resultHandler.onActivityResult(((PhoneNumberInputView) presenter.view).act, requestCode, resultCode, data);
        }
    }

    @Override
    public final boolean isTrackingDisabled() {
        return false;
    }

    public final MvpView createViewModel() {
        return this.phoneNumberView;
    }

    public final MvpPresenter createPresenter() {
        return this.phoneNumberPresenter;
    }

    @Override
    public final void onStartAct() {
        super.onStartAct();
        this.phoneNumberPresenter.start();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return this.phoneNumberView.createView(inflater, container);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onPageStats() {
        PhoneNumberInputPresenter presenter = this.phoneNumberPresenter;
        TrackingEvent tracker = this.overlayView;
        JSONObject object = new JSONObject();
        try {
            // On the password page the presenter's phoneNumber is recorded. Otherwise the code
            // records "switch_signin" when from equals "SHORE_CUT_ACT", and "direct_signin" for
            // anything else, null included.
            if (((PhoneNumberInputView) presenter.view).act.getPageName().equals("p_sign_in_password_view")) {
                object.put("phone_num", presenter.phoneNumber);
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
    public final List<Object> getTrackingParams() {
        PhoneNumberInputPresenter presenter = this.phoneNumberPresenter;
        // A null reason is sent as an empty string, which keeps the list at three items ending
        // with Separator.END.
        return CollectionUtils.listOf(new Object[]{"reason", presenter.reason == null ? "" : presenter.reason.toString(), Separator.END});
    }
}
