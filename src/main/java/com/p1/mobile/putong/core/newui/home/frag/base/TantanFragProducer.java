package com.p1.mobile.putong.core.newui.home.frag.base;

import app.model.HomeTabType;
import rx.functions.Func0;

/**
 * Makes the tantan fragment that the home layout places, opening on the given tab.
 */
public final class TantanFragProducer implements Func0 {
    private final NewHomeLayoutFrag frag;
    private final HomeTabType tabType;
    private final String eventSource;

    public TantanFragProducer(NewHomeLayoutFrag frag, HomeTabType tabType, String eventSource) {
        this.frag = frag;
        this.tabType = tabType;
        this.eventSource = eventSource;
    }

    @Override
    public final Object call() {
        return NewHomeLayoutFrag.createTantanFrag(this.frag, this.tabType, this.eventSource);
    }
}
