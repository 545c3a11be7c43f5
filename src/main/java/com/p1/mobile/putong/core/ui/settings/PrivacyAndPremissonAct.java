/*
 * Declares the privacy and permission settings screen as an MVP activity that supplies its
 * presenter and controller bound to itself, and a fixed page name.
 */
package com.p1.mobile.putong.core.ui.settings;

import com.p1.mobile.putong.app.PutongMvpAct;

import common.PrivacyAndPremissonController;
import common.PrivacyAndPremissonPresenter;
import app.model.Presenter;
import app.model.Presenter;

public class PrivacyAndPremissonAct extends PutongMvpAct {

    @Override
    public final String pageName() {
        return "p_privacy_and_permission_settings_view";
    }

    @Override
    public final Presenter createPresenter() {
        return new PrivacyAndPremissonPresenter(this);
    }

    @Override
    public final Presenter createController() {
        return new PrivacyAndPremissonController(this);
    }
}
