package com.p1.mobile.putong.core.newui.home.frag.base;

import android.os.Bundle;

import app.model.Action1;

/**
 * Once the home layout's views exist, places its tantan fragment and builds the top bar.
 */
public final class ViewCreatedAction implements Action1<Bundle> {
    private final NewHomeLayoutFrag frag;

    public ViewCreatedAction(NewHomeLayoutFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Bundle savedInstanceState) {
        NewHomeLayoutFrag.setupTantanFrag(this.frag, savedInstanceState);
    }
}
