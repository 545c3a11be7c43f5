package com.p1.mobile.putong.ui.settings;

import app.model.Action1;

/**
 * Takes a saved visibility result; only present results arrive here, so the user is reloaded.
 */
public final class SettingsFrag$5 implements Action1 {
    private final SettingsFrag frag;

    public SettingsFrag$5(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object result) {
        SettingsFrag.reloadUser(result != null);
    }
}
