/*
 * Runs the profile-photo step of sign-up on PutongAct with a SignUpProfileImageView and
 * SignUpProfileImagePresenter. onInit restores the presenter's SignUpData from saved state, or
 * else from an intent reached through the view. onSaveInstanceState stores that data again under
 * "signup_data". Picked media arrive through onAdditionalItems and go straight to the presenter.
 * Page statistics report the phone number, the current login source label and whether a photo path
 * is set.
 */
package com.p1.mobile.putong.account.ui.accountnew.loginopt.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import java.util.List;

import app.model.Checks;
import app.model.LoginState;
import app.model.Media;
import app.model.TrackingEvent;
import app.model.SignUpModel.SignUpData;
import app.model.SignUpProfileImagePresenter;
import app.model.SignUpProfileImageView;
import app.model.SourceLabels;
import app.model.ThemeColors;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpProfileImageOptAct extends PutongAct {

    private SignUpProfileImageView profileImageView;
    private SignUpProfileImagePresenter profileImagePresenter;

    public static Intent createIntent(Context context, SignUpData signupData) {
        Intent intent = new Intent(context, SignUpProfileImageOptAct.class);
        intent.putExtra("signup_data", signupData);
        return intent;
    }

    @Override
    public final void initModules() {
        // The base initModules runs first here. onInit reads presenter.view, so the view must be
        // attached by then.
        super.initModules();
        this.profileImageView = new SignUpProfileImageView(this);
        this.profileImagePresenter = new SignUpProfileImagePresenter(this);
        this.profileImagePresenter.attachView(this.profileImageView);
    }

    @Override
    public final void onInit(Bundle savedInstanceState) {
        this.setToolbarEnabled(false);
        this.setStatusBarColor(ThemeColors.u131.value);
        if (Checks.isPresent(this.getSupportActionBar())) {
            this.getSupportActionBar().hide();
        }

        SignUpProfileImagePresenter presenter = this.profileImagePresenter;
        // Saved state is preferred; failing that, the data is taken from the intent returned by
        // the view's editButton. If neither holds it, signUpData keeps whatever value the
        // presenter already had.
        if (Checks.notNull(savedInstanceState) && Checks.notNull(savedInstanceState.getSerializable("signup_data"))) {
            presenter.signUpData = (SignUpData) savedInstanceState.getSerializable("signup_data");
        } else if (Checks.notNull(((SignUpProfileImageView) presenter.view).editButton.getIntent().getSerializableExtra("signup_data"))) {
            presenter.signUpData = (SignUpData) ((SignUpProfileImageView) presenter.view).editButton.getIntent().getSerializableExtra("signup_data");
        }

        super.onInit(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        return this.profileImageView.createView(inflater, viewGroup);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SignUpProfileImagePresenter presenter = this.profileImagePresenter;
        // Only non-null data is saved, so after recreation without it onInit falls back to the
        // intent path.
        if (Checks.notNull(presenter.signUpData)) {
            outState.putSerializable("signup_data", presenter.signUpData);
        }

    }

    @Override
    public final boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public final String getPageName() {
        return "p_imagepage_signup_view";
    }

    // back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }

    @Override
    public final boolean isTrackingDisabled() {
        return false;
    }

    @Override
    public final void onStartAct() {
        super.onStartAct();
        this.profileImagePresenter.start();
    }

    @Override
    public final void onPageStats() {
        SignUpProfileImagePresenter presenter = this.profileImagePresenter;
        TrackingEvent tracker = this.overlayView;
        JSONObject object = new JSONObject();
        try {
            // Reads signUpData directly, so onInit must have set it.
            object.put("phone_num", presenter.signUpData.phone);
            // signup_source comes from the global LoginState, not from signUpData.
            object.put("signup_source", SourceLabels.labelOf(LoginState.current.source));
            // Example: a null or empty photoPath gives "empty", and any other path gives
            // "uploaded".
            object.put("photo_type", TextUtils.isEmpty(presenter.signUpData.photoPath) ? "empty" : "uploaded");
            tracker.pageInfo.extras = object;
        } catch (JSONException e) {
            // tracking extras are best effort
        }
        super.onPageStats();
    }

    @Override
    public final void onAdditionalItems(List<Media> items) {
        // Media chosen elsewhere are delivered here and passed unchanged to the presenter.
        profileImagePresenter.onPicked(items);
    }
}
