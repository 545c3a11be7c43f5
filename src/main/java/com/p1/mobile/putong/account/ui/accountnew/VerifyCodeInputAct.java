/*
 * A verification-code entry screen for sign-in, sign-up, password reset, appeal and other reasons.
 * The static factories pack reason, country code, phone number, password and new-device flag into
 * an intent. onActCreate reads these back, or reads the saved-state copies written by
 * onSaveInstanceState under the same keys, and copies them into the presenter and page params.
 * bindMvp creates the view and presenter that every other override reads, so those overrides
 * assume it has already run. Lifecycle, menu and back callbacks forward to the presenter and log
 * analytics or tracking events chosen by reason.
 */
package com.p1.mobile.putong.account.ui.accountnew;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.account.ui.account.SignInBaseActMVP;

import app.model.Analytics;
import app.model.Presenter;
import app.model.BaseView;
import app.model.Checks;
import app.model.ErrorLogger2;
import app.model.EventTracker;
import app.model.TrackingEvent;
import app.model.Res;
import app.model.Tasks;
import app.model.DateUtils2;
import app.model.TrackParams;
import lib.VerifyCodePageParams;
import lib.VerifyCodePresenter;
import lib.VerifyCodeView;
import lib.VerifyReason;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyCodeInputAct extends SignInBaseActMVP {

    /**
     * Holds reason, phone number, password and new-device flag for the whole screen; finish, back,
     * save-state and tracking all read them from here.
     */
    public VerifyCodePresenter presenter4;
    public VerifyCodeView view;

    /**
     * The five extra keys must match the ones read in onActCreate and written in
     * onSaveInstanceState.
     */
    public static Intent createIntentWithPassword(Act act, VerifyReason reason, int countryCode, String phoneNumber, String password, boolean isNewDevice) {
        Intent intent = new Intent(act, VerifyCodeInputAct.class);
        intent.putExtra("REASON", reason);
        intent.putExtra("COUNTRY_CODE", countryCode);
        intent.putExtra("PHONE_NUMBER", phoneNumber);
        intent.putExtra("PASSWORD", password);
        intent.putExtra("IS_NEW_DEVICE", isNewDevice);
        return intent;
    }

    /**
     * Passes an empty password and false for the new-device flag.
     */
    public static Intent createIntent(Act act, VerifyReason reason, int countryCode, String phoneNumber) {
        return createIntentWithPassword(act, reason, countryCode, phoneNumber, "", false);
    }

    /**
     * Like the overload above, but the caller chooses the new-device flag.
     */
    public static Intent createIntent(Act act, VerifyReason reason, int countryCode, String phoneNumber, boolean isNewM) {
        return createIntentWithPassword(act, reason, countryCode, phoneNumber, "", isNewM);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup group) {
        // Uses the view field, so bindMvp must have assigned it before this is called.
        return view.createView(inflater, group);
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        VerifyCodePageParams pageParams = new VerifyCodePageParams();
        VerifyReason reason = (VerifyReason) getIntent().getSerializableExtra("REASON");
        // A missing country code becomes 0 and a missing new-device flag becomes false.
        int countryCode = getIntent().getIntExtra("COUNTRY_CODE", 0);
        String phoneNumber = getIntent().getStringExtra("PHONE_NUMBER");
        String password = getIntent().getStringExtra("PASSWORD");
        boolean isNewDevice = getIntent().getBooleanExtra("IS_NEW_DEVICE", false);
        // Values saved in onSaveInstanceState take precedence over the intent extras
        if (Checks.notNull(savedInstanceState)) {
            reason = (VerifyReason) savedInstanceState.getSerializable("REASON");
            countryCode = savedInstanceState.getInt("COUNTRY_CODE");
            phoneNumber = savedInstanceState.getString("PHONE_NUMBER", "");
            password = savedInstanceState.getString("PASSWORD", "");
            isNewDevice = savedInstanceState.getBoolean("IS_NEW_DEVICE");
        }
        // Stamps the page params with the creation time, alongside the same phone data the
        // presenter gets.
        pageParams.time = DateUtils2.now();
        pageParams.countryCode = countryCode;
        pageParams.phoneNumber = phoneNumber;
        pageParams.reason = reason;
        pageParams.version = 4;
        VerifyCodePresenter presenter = presenter4;
        presenter.reason = reason;
        presenter.countryCode = countryCode;
        presenter.phoneNumber = phoneNumber;
        presenter.password = password;
        presenter.pageParams = pageParams;
        presenter.isNewDevice = isNewDevice;
        VerifyCodeView codeView = view;
        // A new code is requested only when the phone number differs from the last one
        if (!TextUtils.equals(phoneNumber, VerifyCodeView.lastPhoneNumber)) {
            // lastPhoneNumber is static, so it spans screen instances. Example: reopening with the
            // number used last time skips the request, while a different number triggers one.
            Tasks.run(codeView.codeRequester.request(reason));
        }
        VerifyCodeView.lastPhoneNumber = phoneNumber;
        super.onActCreate(savedInstanceState);
        VerifyCodeView titleView = view;
        // Title rules: signin on a new device shows verify_code_title, and signin otherwise shows
        // sign_in_verify_title and logs the pre-login show event. Every other reason shows
        // verify_code_title.
        if (reason == VerifyReason.signin) {
            if (isNewDevice) {
                ((VerifyCodeInputAct) titleView.activity).setTitle(Res.string.verify_code_title);
            } else {
                ((VerifyCodeInputAct) titleView.activity).setTitle(Res.string.sign_in_verify_title);
            }
            if (!isNewDevice) {
                Analytics.instance.log(true, "pre_login.verification_code_page.show", false, new Object[0]);
            }
        } else {
            ((VerifyCodeInputAct) titleView.activity).setTitle(Res.string.verify_code_title);
        }

        if (reason == VerifyReason.appeal) {
            // Appeal screens turn back navigation off once creation finishes.
            setBackEnabled(false);
        }
    }

    @Override
    public void finish() {
        // A sign-up that closes before the view reports completion logs both the exit event and
        // the finished event. A completed sign-up logs only the finished event.
        super.finish();
        VerifyCodePresenter presenter = presenter4;
        if (!presenter.view.isCompleted() && presenter.reason == VerifyReason.signup) {
            Analytics.instance.log(true, "newsignup_v2_veri_code_page_exit", true, new Object[0]);
        }
        if (presenter.reason == VerifyReason.signup) {
            Analytics.instance.log(true, "newsignup_v2_veri_code_page_finished", true, new Object[0]);
        }
    }

    @Override
    public final void onActResume() {
        super.onActResume();
        presenter4.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The presenter gets the menu first, and the base class is asked only if the presenter
        // returns false.
        return presenter4.onCreateOptionsMenu(menu) || super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // While the menu is disabled, selections are not handled here, and neither the presenter
        // nor the base class sees them.
        if (!isMenuEnabled()) {
            return false;
        }
        return presenter4.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The sign-up back event is skipped only while the view's suppressBackEvent flag is set.
        super.onBackPressed();
        VerifyCodePresenter presenter = presenter4;
        VerifyCodeView codeView = presenter.view;
        VerifyReason reason = presenter.reason;
        if (!codeView.suppressBackEvent && reason == VerifyReason.signup) {
            Analytics.instance.log(true, "newsignup_v2_veri_code_page_back_entity_clicked", true, new Object[0]);
        }
        if (reason == VerifyReason.appeal) {
            // The page name is chosen by the same appeal test as getPageName.
            String pageName;
            if (((VerifyCodeInputAct) codeView.activity).presenter4.reason == VerifyReason.appeal) {
                pageName = "p_appeal_verify_phonenumber";
            } else {
                pageName = "p_sign_in_verification_code_view";
            }
            TrackParams.Param[] params = new TrackParams.Param[0];
            // With the empty parameter array built just above, the plain track call is the one
            // taken.
            if (Checks.notEmpty(params)) {
                EventTracker.trackWithParams("e_p_appeal_verify_phonenumber_page_back", pageName, TrackParams.build(params));
            } else {
                EventTracker.track("e_p_appeal_verify_phonenumber_page_back", pageName);
            }
        }
        // Resetting the flag makes a suppression cover just one back press.
        codeView.suppressBackEvent = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        VerifyCodePresenter presenter = presenter4;
        // Stores the presenter's current values so a recreated screen restores them ahead of the
        // original intent extras.
        outState.putSerializable("REASON", presenter.reason);
        outState.putInt("COUNTRY_CODE", presenter.countryCode);
        outState.putString("PHONE_NUMBER", presenter.phoneNumber);
        outState.putString("PASSWORD", presenter.password);
        outState.putBoolean("IS_NEW_DEVICE", presenter.isNewDevice);
    }

    @Override
    public final String getPageName() {
        // Appeal maps to its own page name, and every other reason shares the sign-in verification
        // page name.
        return presenter4.reason == VerifyReason.appeal ? "p_appeal_verify_phonenumber" : "p_sign_in_verification_code_view";
    }

    @Override
    public final void fillPageParams() {
        VerifyCodePresenter presenter = presenter4;
        TrackingEvent tracker = pageTracker;
        JSONObject object = new JSONObject();
        String type;
        // The reason is mapped to a tracking type: signup, signin, forgot_password to
        // reset_password, appeal, and anything else to others.
        if (presenter.reason == VerifyReason.signup) {
            type = "signup";
        } else if (presenter.reason == VerifyReason.signin) {
            type = "signin";
            boolean isNewDevice = presenter.isNewDevice;
        } else {
            type = presenter.reason == VerifyReason.forgot_password ? "reset_password" : presenter.reason == VerifyReason.appeal ? "appeal" : "others";
        }
        try {
            object.put("verify_code_type", type);
            object.put("phone_num", presenter.phoneNumber);
            // The JSON is attached to the page tracker only if both puts succeed. On a
            // JSONException the error is reported and the base fillPageParams still runs.
            tracker.page.extraParams = object;
        } catch (JSONException e) {
            ErrorLogger2.instance.report(e);
        }
        super.fillPageParams();
    }

    @Override
    public final void bindMvp() {
        // The view is built first so the presenter can be bound to it before the base class sets
        // up MVP.
        view = new VerifyCodeView(this);
        presenter4 = new VerifyCodePresenter(this);
        presenter4.bindView(view);
        super.bindMvp();
    }

    @Override
    public final Presenter createPresenter() {
        // Returns the instance made in bindMvp, not a new one, so the base class and this screen
        // share one presenter.
        return presenter4;
    }

    @Override
    public final BaseView createViewModel() {
        // Like createPresenter, this hands back the view built in bindMvp.
        return view;
    }
}
