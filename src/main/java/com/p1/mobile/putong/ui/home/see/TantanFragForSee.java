/*
 * Home fragment that reports HomeTabType.SEE as its second tab and inherits all other behavior.
 */
package com.p1.mobile.putong.ui.home.see;

import com.p1.mobile.putong.ui.home.TantanFragUseShowHide;

import app.model.HomeTabType;

public class TantanFragForSee extends TantanFragUseShowHide {

    @Override
    public final HomeTabType getSecondTab() {
        return HomeTabType.SEE;
    }

}
