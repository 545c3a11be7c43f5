package com.p1.mobile.putong.ui.settings;

import app.model.Action1;

/**
 * Takes a saved visibility result; only present results arrive here, so the user is reloaded.
 */
public final class SettingsVisibilitySavedAction implements Action1 {
    private final SettingsFrag frag;

    public SettingsVisibilitySavedAction(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object result) {
        SettingsFrag.reloadUser(result != null);
    }
}
