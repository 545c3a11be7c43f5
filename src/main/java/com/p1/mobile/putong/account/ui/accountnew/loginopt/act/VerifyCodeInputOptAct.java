/*
 * Shows the screen where the user enters a verification code sent to a phone number, for sign-up,
 * sign-in or password reset. The launch parameters travel as five intent extras built by
 * newIntent. initState reads them, or the saved bundle if there is one, and copies them onto the
 * presenter and a new Session. onSaveInstanceState writes them back from the presenter under the
 * same keys. createView and every presenter call depend on the delegate and presenter that
 * initPresenters creates. A static last-number field on the view decides whether a new code is
 * sent.
 */
package com.p1.mobile.putong.account.ui.accountnew.loginopt.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.SignInBaseAct;

import app.model.Checks;
import app.model.MvpPresenter;
import app.model.MvpView;
import app.model.TrackingEvent;
import app.model.Res;
import app.model.VerifyCodeInputPresenter.Session;
import app.model.StatusBarUtil;
import app.model.DateUtils2;
import app.model.UiHandler;
import app.model.VerifyCodeInputPresenter;
import app.model.VerifyCodeInputView;
import app.model.CodeAction;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyCodeInputOptAct extends SignInBaseAct {
    /**
     * Static, so it is shared by every instance; while false, onCreateOptionsMenu returns false
     * and no options menu is shown.
     */
    public static boolean menuEnabled;
    public VerifyCodeInputPresenter presenter;
    public VerifyCodeInputView viewDelegate;

    /**
     * Same as the full overload with an empty password.
     */
    public static Intent newIntent(Act act, CodeAction reason, int countryCode, String phoneNumber, boolean newDevice)
    {
        return newIntent(act, reason, countryCode, phoneNumber, "", newDevice);
    }

    /**
     * The extra keys must match the ones read in initState and written in onSaveInstanceState, or
     * values are lost on launch or restore.
     */
    public static Intent newIntent(Act act, CodeAction reason, int countryCode, String phoneNumber, String password, boolean newDevice)
    {
        Intent intent = new Intent(act, VerifyCodeInputOptAct.class);
        intent.putExtra("REASON", reason);
        intent.putExtra("COUNTRY_CODE", countryCode);
        intent.putExtra("PHONE_NUMBER", phoneNumber);
        intent.putExtra("PASSWORD", password);
        intent.putExtra("IS_NEW_DEVICE", newDevice);
        return intent;
    }

    /**
     * Neither a password nor a new-device flag: sends an empty password and newDevice false.
     */
    public static Intent newIntent(Act act, CodeAction reason, int countryCode, String phoneNumber)
    {
        return newIntent(act, reason, countryCode, phoneNumber, "", false);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup viewGroup)
    {
        return viewDelegate.inflate(inflater, viewGroup);
    }

    @Override
    public final void initPresenters()
    {
        // The view delegate is built first so the presenter can be attached to it before the base
        // class runs its own setup.
        viewDelegate = new VerifyCodeInputView(this);
        presenter = new VerifyCodeInputPresenter(this);
        presenter.attach(viewDelegate);
        super.initPresenters();
    }

    @Override
    public final void initState(Bundle bundle)
    {
        StatusBarUtil.setup(this);
        getSupportActionBar().hide();
        // Missing extras fall back to country code 0 and newDevice false, and reason is null if it
        // was never put.
        CodeAction reason = (CodeAction) getIntent().getSerializableExtra("REASON");
        int phoneCode = getIntent().getIntExtra("COUNTRY_CODE", 0);
        String phoneNumber = getIntent().getStringExtra("PHONE_NUMBER");
        String passwordSignUp = getIntent().getStringExtra("PASSWORD");
        boolean newDevice = getIntent().getBooleanExtra("IS_NEW_DEVICE", false);

        // Restored state takes precedence over the launch intent
        if (Checks.notNull(bundle)) {
            reason = (CodeAction) bundle.getSerializable("REASON");
            phoneCode = bundle.getInt("COUNTRY_CODE");
            // A restored number or password defaults to an empty string rather than null.
            phoneNumber = bundle.getString("PHONE_NUMBER", "");
            passwordSignUp = bundle.getString("PASSWORD", "");
            newDevice = bundle.getBoolean("IS_NEW_DEVICE");
        }

        // The session records the current time and the number being verified, and is handed to the
        // presenter.
        Session session = new Session();
        session.time = DateUtils2.now();
        session.countryCode = phoneCode;
        session.phoneNumber = phoneNumber;
        session.reason = reason;
        session.type = 4;

        presenter.reason = reason;
        presenter.countryCode = phoneCode;
        presenter.phoneNumber = phoneNumber;
        presenter.password = passwordSignUp;
        presenter.session = session;
        presenter.newDevice = newDevice;
        // A code is sent only when the number differs from the last one shown, so recreating the
        // screen for the same number does not send another code; TextUtils.equals treats two nulls
        // as equal.
        if (!TextUtils.equals(phoneNumber, VerifyCodeInputView.lastPhoneNumber))
            UiHandler.post(viewDelegate.codeSender.send(reason));

        // Updated after the check, so the next launch with this number skips the send.
        VerifyCodeInputView.lastPhoneNumber = phoneNumber;
        super.initState(bundle);

        // Only a sign-in on a known device gets signInVerifyCodeTitle; a new-device sign-in and
        // every other reason get verifyCodeTitle.
        if (reason == CodeAction.signin)
            if (newDevice)
                viewDelegate.act.setTitle(Res.string.verifyCodeTitle);
            else
                viewDelegate.act.setTitle(Res.string.signInVerifyCodeTitle);
        else
            viewDelegate.act.setTitle(Res.string.verifyCodeTitle);
    }

    @Override
    public final String getViewName()
    {
        return "p_sign_in_verification_code_view";
    }

    @Override
    public final void onPageStats()
    {
        TrackingEvent pageTracker = overlayView;
        JSONObject jsonObject = new JSONObject();
        // Maps the reason to a tracking label: signup, signin (new_device when newDevice is set),
        // reset_password, or others for any other reason, including null.
        String localVerifyCodeTypePage = "others";

        if (presenter.reason == CodeAction.signup) {
            localVerifyCodeTypePage = "signup";
        }
        else if (presenter.reason == CodeAction.signin) {
            localVerifyCodeTypePage = "signin";
            if (presenter.newDevice)
                localVerifyCodeTypePage = "new_device";
        }
        else if (presenter.reason == CodeAction.forgot_password) {
            localVerifyCodeTypePage = "reset_password";
        }
        try {
            jsonObject.put("verify_code_type", localVerifyCodeTypePage);
            jsonObject.put("phone_num", presenter.phoneNumber);
            // Reached only if both puts succeed; on a JSONException the page extras stay
            // unchanged.
            pageTracker.pageInfo.extras = jsonObject;
        }
        catch (JSONException ignored)
        {
        }
        super.onPageStats();
    }

    public final MvpPresenter getPresenter()
    {
        return presenter;
    }

    public final MvpView getViewDelegate()
    {
        return viewDelegate;
    }

    @Override
    public final boolean hasTitleBar()
    {
        return false;
    }

    @Override
    public final boolean isSwipeBackEnabled()
    {
        return false;
    }

    @Override
    public final void resumePresenter()
    {
        super.resumePresenter();
        presenter.resume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        if (!menuEnabled)
            return false;

        // The presenter gets the menu first; the base class builds it only if the presenter
        // returns false.
        if (presenter.onCreateOptionsMenu(menu))
            return true;

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Selections are dropped while the activity is not active.
        if (!isActive())
            return false;

        if (presenter.onOptionsItemSelected(item))
            return true;

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        // Saves from the presenter rather than from the intent, so values the presenter changed
        // survive recreation.
        bundle.putSerializable("REASON", presenter.reason);
        bundle.putInt("COUNTRY_CODE", presenter.countryCode);
        bundle.putString("PHONE_NUMBER", presenter.phoneNumber);
        bundle.putString("PASSWORD", presenter.password);
        bundle.putBoolean("IS_NEW_DEVICE", presenter.newDevice);
    }

    @Override
    public void finish()
    {
        super.finish();
    }
}
