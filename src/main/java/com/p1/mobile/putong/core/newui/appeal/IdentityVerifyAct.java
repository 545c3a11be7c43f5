/*
 * Runs an identity-verification input screen built from a presenter, a controller and a
 * controller-made view. The caller passes a verification method string and a phone number as
 * intent extras. initData copies them into controller fields, and onViewsReady then starts the
 * controller. Back presses are logged under the same page id that getPageId reports.
 */
package com.p1.mobile.putong.core.newui.appeal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.p1.mobile.putong.app.PutongMvpAct;

import app.model.IdentityVerifyController;
import app.model.IdentityVerifyPresenter;
import app.model.LiveTracker;
import app.model.MvpController;
import app.model.MvpPresenter;
import app.model.PhoneNumber;
import app.model.TrackingExtras;

public class IdentityVerifyAct extends PutongMvpAct
{
    /**
     * The extra keys here must match the ones initData reads. PhoneNumber goes in as a
     * serializable extra, which is why initData reads it with getSerializableExtra and a cast.
     */
    public static Intent newIntent(Context context, String str, PhoneNumber phoneNumber)
    {
        Intent intent = new Intent(context, IdentityVerifyAct.class);
        intent.putExtra("verificationMethod", str);
        intent.putExtra("phoneNumber", phoneNumber);
        return intent;
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // The event is logged after the base back handling has run.
        LiveTracker.trackEvent("e_p_appeal_input_identitycard_info_back", "p_appeal_input_identitycard_info", TrackingExtras.current());
    }

    @Override
    public final MvpPresenter createPresenter()
    {
        return new IdentityVerifyPresenter(this);
    }

    @Override
    public final MvpController createController()
    {
        return new IdentityVerifyController(this);
    }

    @Override
    public final android.view.View createView(android.view.LayoutInflater inflater, android.view.ViewGroup container)
    {
        // The cast relies on controller being the IdentityVerifyController returned by
        // createController.
        return ((IdentityVerifyController) controller).createView(inflater, container);
    }

    @Override
    public final String getPageId()
    {
        return "p_appeal_input_identitycard_info";
    }

    @Override
    public final void onCreated(Bundle bundle)
    {
        super.onCreated(bundle);
        // Turns off swipe handling for this screen.
        setSwipeEnabled(false);
    }

    @Override
    public final void initData()
    {
        super.initData();
        // If an extra is absent, the matching controller field is set to null.
        String verificationMethod = getIntent().getStringExtra("verificationMethod");
        PhoneNumber phoneNumber = (PhoneNumber)getIntent().getSerializableExtra("phoneNumber");
        // Values go onto the same controller object that onViewsReady later starts.
        IdentityVerifyController controller = (IdentityVerifyController) this.controller;
        controller.verificationMethod = verificationMethod;
        controller.phoneNumber = phoneNumber;
    }

    @Override
    public final void onViewsReady()
    {
        // Base setup runs first, then the controller is started.
        super.onViewsReady();
        ((IdentityVerifyController) controller).start();
    }
}
