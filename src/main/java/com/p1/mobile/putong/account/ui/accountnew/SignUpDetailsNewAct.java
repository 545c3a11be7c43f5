/*
 * Sign-up details screen that settles on one SignupData for the presenter at creation, choosing in
 * order the saved instance state, a SignupData extra, or a SignUpEntryData extra converted into
 * one, and otherwise an empty instance. The chosen data is registered with the account unless its
 * type is NONE or UNKNOWN, and the account's signup source is copied to the presenter.
 * onSaveInstanceState writes the data back, so a recreated screen restores it first. Both the back
 * key and toolbar back go to the presenter's handleBack, and tracking reports the source and
 * current phone number.
 */
package com.p1.mobile.putong.account.ui.accountnew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.account.ui.account.SignInBaseActMVP;

import app.model.PutongApp;
import app.model.Presenter;
import l.BaseViewModel;
import app.model.ErrorLogger2;
import l.SignUpDetailsPresenter;
import l.SignUpDetailsViewModel;
import l.SignUpEntryData;
import l.SignupData;
import l.SignupTypes;
import l.RegionUtils;
import app.model.Validator;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpDetailsNewAct extends SignInBaseActMVP {

    public SignUpDetailsViewModel viewModel3;
    public SignUpDetailsPresenter presenter3;
    private static final String SIGN_UP_DATA = "signup_data";

    @Override
    public final void bindMvp() {
        // Built before super.bindMvp because the base fetches them through createPresenter and
        // createViewModel, which return these fields.
        viewModel3 = new SignUpDetailsViewModel(this);
        presenter3 = new SignUpDetailsPresenter(this);
        presenter3.attachView(viewModel3);
        super.bindMvp();
    }

    /**
     * Packs the entry data and two flags under "data", "b1" and "b2", which onActCreate reads only
     * in its third branch.
     */
    public static Intent createIntentWithData(
            Act sourceAct, SignUpEntryData data, boolean flagOne, boolean flagTwo) {

        Intent intent = new Intent(sourceAct, SignUpDetailsNewAct.class);
        intent.putExtra("data", data);
        intent.putExtra("b1", flagOne);
        intent.putExtra("b2", flagTwo);
        return intent;
    }

    public static Intent createIntentWithSignupData(Act act, SignupData signupData) {
        Intent i = new Intent(act, SignUpDetailsNewAct.class);
        i.putExtra(SIGN_UP_DATA, signupData);
        return i;
    }

    /**
     * Carries no extras, so without saved state onActCreate starts from an empty SignupData.
     */
    public static Intent createIntent(Context sourceContext) {
        return new Intent(sourceContext, SignUpDetailsNewAct.class);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return viewModel3.createView(inflater, container);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skipped when the data is not set, which leaves onActCreate to fall back to the intent.
        if (Validator.isSet(presenter3.signupData)) {
            outState.putSerializable(SIGN_UP_DATA, presenter3.signupData);
        }
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {

        SignupData signupData;
        boolean flagOne = false;
        boolean flagTwo = false;

        //Get SignUp Data
        if (Validator.present(savedInstanceState) && Validator.present(savedInstanceState.getSerializable(SIGN_UP_DATA))) {
            signupData = (SignupData) savedInstanceState.getSerializable(SIGN_UP_DATA);
        } else if (Validator.present(getIntent().getSerializableExtra(SIGN_UP_DATA))) {
            signupData = (SignupData) getIntent().getSerializableExtra(SIGN_UP_DATA);
        } else if (Validator.present(getIntent().getSerializableExtra("data"))) {
            // Example: an intent from createIntentWithData(act, data, true, false) with no saved
            // state reaches here, giving flagOne true and flagTwo false, and the phone number,
            // country code and verify code are copied into a new SignupData.
            SignUpEntryData data = (SignUpEntryData) getIntent().getSerializableExtra("data");
            flagOne = getIntent().getBooleanExtra("b1", false);
            flagTwo = getIntent().getBooleanExtra("b2", false);

            signupData = new SignupData();
            signupData.phoneNumber = data.phoneNumber;
            signupData.countryCode = data.countryCode;
            signupData.verifyCode = data.verifyCode;
            // Mainland regions mark the data as a phone sign-up and all others as email.
            if (RegionUtils.isMainland()) {
                signupData.signupType = SignupTypes.Type.PHONE;
            } else {
                signupData.signupType = SignupTypes.Type.EMAIL;
            }
        } else {
            signupData = new SignupData();
        }
        // The flags stay false unless the entry-data branch ran.
        presenter3.signupData = signupData;
        presenter3.flagOne = flagOne;
        presenter3.flagTwo = flagTwo;

        //put data
        if (!(signupData.signupType == SignupTypes.Type.NONE || signupData.signupType == SignupTypes.Type.UNKNOWN)) {
            // Only data with a concrete type is stored on the account.
            PutongApp.instance.account.setSignupData(signupData);
        }

        //get signup source
        presenter3.signupSource = PutongApp.instance.account.getSignupSource();
        super.onActCreate(savedInstanceState);
    }

    @Override
    public final void onActResume() {
        super.onActResume();
        presenter3.refresh();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether the screen closes is left to handleBack.
        presenter3.handleBack();
    }

    @Override
    public final void fillTrackingExtras() {
        JSONObject object = new JSONObject();
        try {
            object.put("signup_source", presenter3.signupSource);
            // The phone number comes from SignupData's static currentPhoneNumber, not from the
            // presenter's instance.
            object.put("phone_num", SignupData.currentPhoneNumber());
            pageTracker.pageInfo.extras = object;
        } catch (JSONException e) {
            ErrorLogger2.instance.report(e);
        }
        super.fillTrackingExtras();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (viewModel3.createOptionsMenu(menu)) {
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public final void onBackNavigation() {
        presenter3.handleBack();
    }

    @Override
    public final Presenter createPresenter() {
        return presenter3;
    }

    @Override
    public final BaseViewModel createViewModel() {

        return viewModel3;
    }

    @Override
    public final String getPageName() {
        return "p_profile_signup_view";
    }
}
