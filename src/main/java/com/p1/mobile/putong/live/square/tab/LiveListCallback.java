package com.p1.mobile.putong.live.square.tab;

import java.util.List;

import app.model.Action1;
import app.model.LiveInfo;
import app.model.LiveSettings;
import app.model.PutongApp;

/**
 * The live settings arrived: the tab strip shows the square's tabs they name, in their order.
 */
public final class LiveListCallback implements Action1<Object> {
    private final LiveSquareTabFrag frag;

    public LiveListCallback(LiveSquareTabFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object answer) {
        LiveSettings settings = PutongApp.components.live.liveSettingSubject.getValue();
        if (this.frag.tabLayout == null || settings == null || settings.liveSquareTabs == null) {
            return;
        }
        List<LiveInfo> tabs = settings.liveSquareTabs;
        this.frag.tabLayout.removeAllTabs();
        for (LiveInfo tab : tabs) {
            this.frag.tabLayout.addTab(this.frag.tabLayout.newTab().setText(tab.title));
        }
    }
}
