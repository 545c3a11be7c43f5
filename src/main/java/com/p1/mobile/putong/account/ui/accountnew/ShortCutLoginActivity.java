/*
 * Quick sign-in screen for a phone number passed in the launch intent. createIntent stores the
 * number under the shared extra key, onActCreate copies it into the presenter, and
 * fillTrackingExtras reports it as "phone_num". The presenter and view model are built in bindMvp
 * after the base binding; the view model supplies the layout and menu, and the presenter refreshes
 * on each resume.
 */
package com.p1.mobile.putong.account.ui.accountnew;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.ErrorLogger2;
import l.ShortCutLoginPresenter;
import l.ShortCutLoginViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ShortCutLoginActivity extends PutongAct {

    private ShortCutLoginPresenter presenter;
    private ShortCutLoginViewModel viewModel;
    /**
     * Shared by createIntent and onActCreate, so writer and reader use the same key.
     */
    private static String phoneNumberExtraKey = "phone_number";

    @Override
    public final void bindMvp() {
        super.bindMvp();
        presenter = new ShortCutLoginPresenter(this);
        viewModel = new ShortCutLoginViewModel(this);
        presenter.attachView(viewModel);
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        super.onActCreate(savedInstanceState);
        // Read after super.onActCreate; a missing extra leaves the phone number null.
        presenter.phoneNumber = getIntent().getStringExtra(phoneNumberExtraKey);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return viewModel.createView(inflater, container);
    }

    @Override
    public final void onActResume() {
        super.onActResume();
        presenter.refresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The view model decides the menu; when it returns false, the default menu handling runs.
        if (viewModel.createOptionsMenu(menu)) {
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public final String getPageName() {
        return "p_quick_sign_in_view";
    }

    @Override
    public final void fillTrackingExtras() {
        JSONObject object = new JSONObject();
        try {
            // With a null number, JSONObject.put leaves no "phone_num" key in the extras.
            object.put("phone_num", presenter.phoneNumber);
            pageTracker.pageInfo.extras = object;
        } catch (JSONException e) {
            ErrorLogger2.instance.report(e);
        }
        super.fillTrackingExtras();
    }

    public static Intent createIntent(Act sourceAct,
                                      String phoneNumber) {
        Intent intent = new Intent(sourceAct, ShortCutLoginActivity.class);
        intent.putExtra(phoneNumberExtraKey, phoneNumber);
        return intent;
    }

}
