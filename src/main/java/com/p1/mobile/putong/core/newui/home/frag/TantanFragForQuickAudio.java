/*
 * A concrete show/hide tab container in which QUICK_CHAT is the tab shown beside HOME.
 */
package com.p1.mobile.putong.core.newui.home.frag;

import com.p1.mobile.putong.core.newui.home.frag.base.NewTantanFragUseShowHide;

import app.model.HomeTabType;

public class TantanFragForQuickAudio extends NewTantanFragUseShowHide {
    @Override
    public final HomeTabType getTabType() {
        return HomeTabType.QUICK_CHAT;
    }
}
