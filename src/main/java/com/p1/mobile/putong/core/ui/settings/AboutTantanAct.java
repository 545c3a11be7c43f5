/*
 * Declares the settings "about" screen as an MVP activity that only supplies a controller and a
 * presenter bound to itself, and leaves the rest of the lifecycle to PutongMvpAct.
 */
package com.p1.mobile.putong.core.ui.settings;

import com.p1.mobile.putong.app.PutongMvpAct;

import common.AboutTantanController;
import common.AboutTantanPresenter;
import app.model.Presenter;
import app.model.Presenter;

public class AboutTantanAct extends PutongMvpAct {

    @Override
    public final Presenter createController() {
        return new AboutTantanController(this);
    }

    @Override
    public final Presenter createPresenter() {
        return new AboutTantanPresenter(this);
    }
}
