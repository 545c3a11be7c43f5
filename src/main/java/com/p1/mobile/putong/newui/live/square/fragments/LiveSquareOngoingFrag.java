/*
 * Behaves as LiveSquareSuggestedFrag and overrides only the track config and page name, so page
 * views, item clicks and the page are reported under their own keys.
 */
package com.p1.mobile.putong.newui.live.square.fragments;

import app.model.TrackConfig;

public class LiveSquareOngoingFrag extends LiveSquareSuggestedFrag {

  @Override
  protected final TrackConfig createTrackParams() {
    TrackConfig.Builder params = new TrackConfig.Builder();
    params.pageViewEvent = "live_now.pageview";
    params.itemClickEvent = "live_now.live.click";
    params.pageName = "p_live_onlive";
    return params.build();
  }

  @Override
  public final String getPageName() {
    return "p_live_onlive";
  }
}
