/*
 * Runs the sign-up details step on SignInBaseAct with a SignUpDetailsView and
 * SignUpDetailsPresenter. onInit settles which SignUpData to edit: saved state, then a ready
 * SignUpData extra, then a SignUpInfo extra converted on the spot, then a blank object. It hands
 * that data and two flags to the presenter, and records the data with the account unless its
 * source is NONE or EXTERNAL. onSaveInstanceState writes the data back under the same key, so a
 * recreated act resumes with it.
 */
package com.p1.mobile.putong.account.ui.accountnew.loginopt.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.SignInBaseAct;

import app.model.AccountSource;
import app.model.PutongApp;
import app.model.Checks;
import app.model.MvpPresenter;
import app.model.MvpView;
import app.model.TrackingEvent;
import app.model.AbTestFlags;
import app.model.SignUpModel.SignUpData;
import app.model.SignUpDetailsPresenter;
import app.model.SignUpDetailsView;
import app.model.SessionHolder2.SignUpInfo;
import app.model.ThemeColors;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpDetailsNewOptAct extends SignInBaseAct {

    public static Intent createIntentWithSignupData(Act act, SignUpData signupData) {
        Intent intent = new Intent(act, SignUpDetailsNewOptAct.class);
        intent.putExtra("signup_data", signupData);
        return intent;
    }

    /**
     * b1 and b2 are read back in onInit only on the SignUpInfo path; every other path leaves both
     * false.
     */
    public static Intent createIntent(Act fromAct, SignUpInfo data, boolean b1, boolean b2) {
        Intent intent = new Intent(fromAct, SignUpDetailsNewOptAct.class);
        intent.putExtra("data", data);
        intent.putExtra("b1", b1);
        intent.putExtra("b2", b2);
        return intent;
    }

    public SignUpDetailsView signUpView;
    public SignUpDetailsPresenter signUpPresenter;

    @Override
    public final void initModules() {
        // The view and presenter must exist before onInit, which writes straight into
        // signUpPresenter.
        this.signUpView = new SignUpDetailsView(this);
        this.signUpPresenter = new SignUpDetailsPresenter(this);
        this.signUpPresenter.attachView(this.signUpView);
        super.initModules();
    }

    @Override
    public final boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public final String getPageName() {
        return "p_profile_signup_view";
    }

    // back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }

    @Override
    public final void onInit(Bundle savedInstanceState) {
        this.setToolbarEnabled(false);
        this.setStatusBarColor(ThemeColors.u131.value);
        if (Checks.isPresent(this.getSupportActionBar())) {
            this.getSupportActionBar().hide();
        }

        boolean b1 = false;
        boolean b2 = false;
        SignUpData signupData;
        // Saved state wins over intent extras, so data saved in onSaveInstanceState survives
        // recreation; after that comes the SignUpData extra, then the SignUpInfo extra.
        if (Checks.notNull(savedInstanceState) && Checks.notNull(savedInstanceState.getSerializable("signup_data"))) {
            signupData = (SignUpData) savedInstanceState.getSerializable("signup_data");
        } else if (Checks.notNull(this.getIntent().getSerializableExtra("signup_data"))) {
            signupData = (SignUpData) this.getIntent().getSerializableExtra("signup_data");
        } else if (Checks.notNull(this.getIntent().getSerializableExtra("data"))) {
            SignUpInfo data = (SignUpInfo) this.getIntent().getSerializableExtra("data");
            b1 = this.getIntent().getBooleanExtra("b1", false);
            b2 = this.getIntent().getBooleanExtra("b2", false);
            // Only name, gender and birthday are copied from SignUpInfo; other fields keep
            // SignUpData's defaults.
            signupData = new SignUpData();
            signupData.name = data.name;
            signupData.gender = data.gender;
            signupData.birthday = data.birthday;
            // The A/B flag picks the source label for the new data: ALTERNATE when
            // isMergeNoPasswordSignupA is true, STANDARD otherwise.
            if (AbTestFlags.isMergeNoPasswordSignupA()) {
                signupData.source = AccountSource.Type.ALTERNATE.name();
            } else {
                signupData.source = AccountSource.Type.STANDARD.name();
            }
        } else {
            // With no input at all the presenter still gets a non-null SignUpData.
            signupData = new SignUpData();
        }

        SignUpDetailsPresenter presenter = this.signUpPresenter;
        presenter.signUpData = signupData;
        presenter.b1 = b1;
        presenter.b2 = b2;
        // Any source other than the NONE and EXTERNAL names, null included, is recorded. For
        // example, the SignUpInfo path always records, since it sets ALTERNATE or STANDARD.
        if (!AccountSource.Type.NONE.name().equals(signupData.source) && !AccountSource.Type.EXTERNAL.name().equals(signupData.source)) {
            PutongApp.instance.account.recordSignUpData(signupData);
        }

        // Read after the optional recordSignUpData call; onPageStats reports it as signup_source.
        presenter.signUpSource = PutongApp.instance.account.getSignUpSource();
        super.onInit(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return this.signUpView.createView(inflater, container);
    }

    @Override
    public final void onStartAct() {
        super.onStartAct();
        this.signUpPresenter.start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SignUpDetailsPresenter presenter = this.signUpPresenter;
        // Null data is not written, and on recreation onInit then falls through to the intent
        // extras.
        if (Checks.notNull(presenter.signUpData)) {
            outState.putSerializable("signup_data", presenter.signUpData);
        }

    }

    @Override
    public final boolean isTrackingDisabled() {
        return false;
    }

    @Override
    public final void onPageStats() {
        SignUpDetailsPresenter presenter = this.signUpPresenter;
        TrackingEvent tracker = this.overlayView;
        JSONObject object = new JSONObject();
        try {
            object.put("signup_source", presenter.signUpSource);
            // The phone number comes from a static SignUpData accessor, not from the presenter's
            // instance.
            object.put("phone_num", SignUpData.getPhoneNumber());
            tracker.pageInfo.extras = object;
        } catch (JSONException e) {
            // tracking extras are best effort
        }
        super.onPageStats();
    }

    public final MvpView createViewModel() {
        return this.signUpView;
    }

    public final MvpPresenter createPresenter() {
        return this.signUpPresenter;
    }
}
