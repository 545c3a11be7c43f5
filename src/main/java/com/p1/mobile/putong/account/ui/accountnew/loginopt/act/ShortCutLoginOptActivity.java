/*
 * Quick sign-in screen built on PutongAct that shows a ShortCutLoginView driven by a
 * ShortCutLoginPresenter. Its only input is a phone number passed under phoneNumberKey. onInit
 * hands that number to the presenter, and onPageStats reports it as phone_num under the fixed page
 * name p_quick_sign_in_view.
 */
package com.p1.mobile.putong.account.ui.accountnew.loginopt.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.ActSetup;
import app.model.TrackingEvent;
import app.model.ShortCutLoginPresenter;
import app.model.ShortCutLoginView;

import org.json.JSONException;
import org.json.JSONObject;

public class ShortCutLoginOptActivity extends PutongAct {

    private ShortCutLoginView shortCutView;
    private ShortCutLoginPresenter shortCutPresenter;
    /**
     * Shared key for writing the extra in createIntent and reading it in onInit; both must see the
     * same value.
     */
    private static String phoneNumberKey = "phone_number";

    public static Intent createIntent(Act fromAct, String phoneNumber) {
        Intent intent = new Intent(fromAct, ShortCutLoginOptActivity.class);
        intent.putExtra(phoneNumberKey, phoneNumber);
        return intent;
    }

    @Override
    public final void initModules() {
        // The base initModules runs first here, and the presenter is built before the view, the
        // reverse of the sign-in acts. onInit assumes shortCutPresenter already exists.
        super.initModules();
        this.shortCutPresenter = new ShortCutLoginPresenter(this);
        this.shortCutView = new ShortCutLoginView(this);
        this.shortCutPresenter.attachView(shortCutView);
    }

    @Override
    public final void onInit(Bundle bundle) {
        super.onInit(bundle);
        ActSetup.apply(this);
        // A missing extra leaves phoneNumber null.
        this.shortCutPresenter.phoneNumber = this.getIntent().getStringExtra(phoneNumberKey);
    }

    @Override
    public final boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return this.shortCutView.createView(inflater, container);
    }

    @Override
    public final void onStartAct() {
        super.onStartAct();
        this.shortCutPresenter.start();
    }

    @Override
    public final String getPageName() {
        return "p_quick_sign_in_view";
    }

    @Override
    public final boolean isTrackingDisabled() {
        return false;
    }

    @Override
    public final void onPageStats() {
        ShortCutLoginPresenter presenter = this.shortCutPresenter;
        TrackingEvent tracker = this.overlayView;
        JSONObject object = new JSONObject();
        try {
            // With a null number the key is left out, because JSONObject.put with a null value
            // removes the mapping.
            object.put("phone_num", presenter.phoneNumber);
            tracker.pageInfo.extras = object;
        } catch (JSONException e) {
            // tracking extras are best effort
        }
        super.onPageStats();
    }
}
