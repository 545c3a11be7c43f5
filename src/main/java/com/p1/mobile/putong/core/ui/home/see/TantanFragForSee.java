/*
 * Show/hide home fragment whose only change is reporting HomeTab.SEE as its online tab.
 */
package com.p1.mobile.putong.core.ui.home.see;

import com.p1.mobile.putong.core.ui.home.TantanFragUseShowHide;

import l.HomeTab;

public class TantanFragForSee extends TantanFragUseShowHide {

    @Override
    public final HomeTab getOnlineTab() {
        return HomeTab.SEE;
    }
}
