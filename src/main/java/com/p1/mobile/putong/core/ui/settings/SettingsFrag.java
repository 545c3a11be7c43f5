/*
 * Shows the settings page as an MVP fragment that builds a SettingsController and a
 * SettingsPresenter on itself. It forwards queries and refreshes by casting the inherited
 * controller and presenter fields. The options menu is shown only when DeviceCheck.isNewStyle() is
 * false. openSettingsPage does not act at once but posts an OpenSettingsPageTask to UiHandler.
 */
package com.p1.mobile.putong.core.ui.settings;

import com.p1.mobile.putong.app.PutongMvpFrag;

import common.SettingsController;
import common.OpenSettingsPageTask;
import common.SettingsPresenter;
import app.model.UiHandler;
import app.model.Presenter;
import app.model.Presenter;
import app.model.DeviceCheck;

public class SettingsFrag extends PutongMvpFrag {

    @Override
    public final Presenter createController() {
        return new SettingsController(this);
    }

    @Override
    public final Presenter createPresenter() {
        return new SettingsPresenter(this);
    }

    public final boolean isSettingsEnabled() {
        // Relies on createController having set controller to a SettingsController;
        // refreshSettings makes the same cast.
        return ((SettingsController) controller).isSettingsEnabled();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public final boolean showsOptionsMenu() {
        return !DeviceCheck.isNewStyle();
    }

    public final void refreshSettings() {
        ((SettingsController) controller).refresh();
    }

    public final void openSettingsPage() {
        SettingsPresenter settingsPresenter = (SettingsPresenter) presenter;
        UiHandler.post(new OpenSettingsPageTask(settingsPresenter));
    }

    @Override
    public final String pageName() {
        return "p_settings_view";
    }
}
