/*
 * Runs the parent's profile setup, then clears the transparent status bar when buttons are shown.
 */
package com.p1.mobile.putong.newui.profile;

import android.os.Bundle;

import app.model.TrackingHook;

public class NewProfileAct_CustomTransition extends NewProfileAct implements TrackingHook {
    @Override
    public final void onActCreate(final Bundle savedInstanceState) {
        super.onActCreate(savedInstanceState);
        if(this.showButtons) {
            this.setStatusBarTransparent(false);
        }
    }

}
