/*
 * Ongoing-live tab that keeps the suggested tab's behaviour and changes only its tracker events
 * and page name; unlike nearby, its tracker sets no show event.
 */
package com.p1.mobile.putong.live.square.fragments;

import app.model.PageInfo;

public class LiveSquareOngoingFrag extends LiveSquareSuggestedFrag {
    @Override
    protected final PageInfo createTracker() {
        PageInfo.Builder builder = new PageInfo.Builder();
        builder.pageViewEvent = "live_now.pageview";
        builder.clickEvent = "live_now.live.click";
        builder.pageName = "p_live_onlive";
        return builder.build();
    }

    @Override
    public final String getPageName() {
        return "p_live_onlive";
    }
}
