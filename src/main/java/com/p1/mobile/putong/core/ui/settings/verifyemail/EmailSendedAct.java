/*
 * Activity whose view is built by an EmailSendedPresenter and whose controller is an
 * EmailSendedController, both bound to this activity. createIntent packs an email address into the
 * launch intent, and the base class handles the rest of the lifecycle.
 */
package com.p1.mobile.putong.core.ui.settings.verifyemail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongMvpAct;

import app.model.EmailSendedPresenter;
import app.model.EmailSendedController;
import app.model.Presenter;
import app.model.Presenter;

public class EmailSendedAct extends PutongMvpAct {

    /**
     * Stores the address under the key "verify_email", so any code that reads it back must use the
     * same key; a null email is stored as a null extra.
     */
    public static Intent createIntent(Act context, String email) {
        final Intent intent = new Intent(context, EmailSendedAct.class);
        intent.putExtra("verify_email", email);
        return intent;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // The cast relies on presenter being the EmailSendedPresenter that createPresenter
        // returns; any other type there would throw ClassCastException.
        return ((EmailSendedPresenter) presenter).createView(inflater, container);
    }

    @Override
    public final void onViewAttached() {
        super.onViewAttached();
    }

    @Override
    public final Presenter createPresenter() {
        return new EmailSendedPresenter(this);
    }

    @Override
    public final Presenter createController() {
        return new EmailSendedController(this);
    }

    @Override
    public final String getPageName() {
        return "p_download_data_submit_success_view";
    }
}
