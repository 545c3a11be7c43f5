/*
 * Phone-number screen whose behaviour depends on the SignReason in its launch intent, along with
 * optional SignData and a "from" tag. The static factories pack these extras, and onActCreate
 * copies them into the presenter before base creation, then takes the page name from the
 * presenter. The presenter and view model live in their own fields and reach the base through the
 * factory methods, so bindMvp must build them before the base asks for them. Menus, activity
 * results, back presses and tracking extras are routed by the presenter, the reason or the current
 * page name.
 */
package com.p1.mobile.putong.account.ui.accountnew;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.account.ui.account.SignInBaseActMVP;

import java.io.Serializable;
import java.util.List;

import app.model.PutongApp;
import app.model.Presenter;
import l.BaseViewModel;
import app.model.ErrorLogger2;
import app.model.ListUtils;
import app.model.LiveTracker;
import l.Params;
import l.PhoneNumberPresenter;
import l.PhoneNumberViewModel;
import l.Separator;
import l.SignData;
import l.SignReason;
import app.model.Validator;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberInputAct extends SignInBaseActMVP {

    /**
     * Kept with concrete types so calls need no cast; createPresenter and createViewModel return
     * these same objects to the base.
     */
    public PhoneNumberPresenter presenter2;
    public PhoneNumberViewModel viewModel2;
    private static final String REASON = "reason";
    private static final String SIGN_DATA = "signData";
    private static final String FROM = "from";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return viewModel2.createView(inflater, container);
    }

    public static Intent createIntentForReason(Act sourceAct,
                                               SignReason reason) {
        Intent intent = new Intent(sourceAct, PhoneNumberInputAct.class);
        intent.putExtra(REASON, reason);
        // The cast selects the Serializable overload, so the key is present with a null value and
        // onActCreate reads null signData.
        intent.putExtra(SIGN_DATA, (Serializable) null);
        return intent;
    }

    public static Intent createIntentWithSignData(Act sourceAct,
                                                SignReason reason,
                                                SignData data) {
        Intent intent = new Intent(sourceAct, PhoneNumberInputAct.class);
        intent.putExtra(REASON, reason);
        intent.putExtra(SIGN_DATA, data);
        return intent;
    }

    public static Intent createIntentWithSignDataAndFrom(Act sourceAct,
                                                  SignReason reason,
                                                  SignData data,
                                                  String from) {
        Intent intent = new Intent(sourceAct, PhoneNumberInputAct.class);
        intent.putExtra(REASON, reason);
        intent.putExtra(SIGN_DATA, data);
        intent.putExtra(FROM, from);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (presenter2.createOptionsMenu(menu)) {
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // While the activity is not ready, returns false without offering the item to the
        // presenter or the base class.
        if (!isReadyForAction()) return false;

        if (presenter2.onOptionsItemSelected(item)) {
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final List<Object> getTrackingParams() {
        // A null reason is tracked as an empty string instead of failing on toString.
        return ListUtils.listOf(new Object[]{"reason", presenter2.reason == null ? "" : presenter2.reason.toString(), Separator.KEY});
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {

        SignReason signReason = (SignReason) getIntent().getSerializableExtra(REASON);
        SignData signData = (SignData) getIntent().getSerializableExtra(SIGN_DATA);
        String from = getIntent().getStringExtra(FROM);

        presenter2.reason = signReason;
        presenter2.signData = signData;
        presenter2.from = from;

        super.onActCreate(savedInstanceState);

        // Assigned only after the presenter has received the intent extras and base creation has
        // run.
        pageTracker.pageInfo.pageName = presenter2.resolvePageName();

        if (signReason == SignReason.appeal) {
            setAppealState(false);
        }

    }

    @Override
    public final void bindMvp() {
        // Both objects are built before super.bindMvp because the base calls createPresenter and
        // createViewModel, which just return these fields; the base then attaches the same pair a
        // second time.
        viewModel2 = new PhoneNumberViewModel(this);
        presenter2 = new PhoneNumberPresenter(this);
        presenter2.attachView(viewModel2);
        super.bindMvp();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the sign-up flow forwards results, passing them to the handler along with the view
        // model's page host.
        if (presenter2.reason == SignReason.signup) {
            presenter2.activityResultHandler.handleResult(((PhoneNumberViewModel) presenter2.view).pageHost, requestCode, resultCode, data);
        }
    }

    @Override
    public final void onActResume() {
        super.onActResume();
        presenter2.refresh();
    }

    @Override
    public void onBackPressed() {
        // Each known reason logs its own back event before the default back handling in
        // super.onBackPressed; any other reason logs nothing.
        if (presenter2.reason == SignReason.appeal) {
            String pageName = ((PhoneNumberViewModel) presenter2.view).pageHost.getPageName();
            Params.Entry[] entries = new Params.Entry[0];
            if (Validator.present(entries)) {
                LiveTracker.trackWithParams("e_p_appeal_verify_phonenumber_page_back", pageName, Params.of(entries));
            } else {
                LiveTracker.track("e_p_appeal_verify_phonenumber_page_back", pageName);
            }
        } else if (presenter2.reason == SignReason.signin) {
            PutongApp.analytics.logEvent(true, "newsignin_v2_password_page_back_entity_clicked", true, new Object[0]);
        } else if (presenter2.reason == SignReason.signup) {
            PutongApp.analytics.logEvent(true, "newsignup_v2_phone_number_page_back_entity_clicked", true, new Object[0]);
        }
        super.onBackPressed();
    }

    @Override
    public final Presenter createPresenter() {
        return presenter2;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return viewModel2;
    }

    @Override
    public final String getPageName() {
        return presenter2.resolvePageName();
    }

    @Override
    public final void fillTrackingExtras() {
        JSONObject object = new JSONObject();
        try {
            // The extras depend on the page the host shows: the password page records the phone
            // number, the phone-number page records "switch_signin" when from equals
            // "SHORE_CUT_ACT" and "direct_signin" otherwise (including a null from), and any other
            // page gets an empty object.
            if (((PhoneNumberViewModel) presenter2.view).pageHost.getPageName().equals("p_sign_in_password_view")) {
                object.put("phone_num", presenter2.phoneNumber);
            } else if (((PhoneNumberViewModel) presenter2.view).pageHost.getPageName().equals("p_sign_in_phone_number_view")) {
                object.put("phone_show_type", "SHORE_CUT_ACT".equals(presenter2.from) ? "switch_signin" : "direct_signin");
            }
            pageTracker.pageInfo.extras = object;
        } catch (JSONException e) {
            ErrorLogger2.instance.report(e);
        }
        super.fillTrackingExtras();
    }
}
