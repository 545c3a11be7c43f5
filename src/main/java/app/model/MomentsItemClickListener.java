/*
 * Handles a tap on a moments page. It records that the banner was clicked, logs a click event for
 * that page, and opens the item's jump link in AccessTokenWebViewAct.
 */
package app.model;

import android.content.Intent;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.AccessTokenWebViewAct;

final class MomentsItemClickListener implements View.OnClickListener {
	private final MomentsBanner.MomentsAdapter adapter;
	private final int position;
	private final MediaMessage item;

	public MomentsItemClickListener(MomentsBanner.MomentsAdapter adapter, int position, MediaMessage item) {
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		MomentsBanner.MomentsAdapter adapter = this.adapter;
		int position = this.position;
		MediaMessage item = this.item;
		// The preference is written only while it is still false, so later taps skip the write.
		if (!Prefs.momentBannerClick.get()) {
			Prefs.momentBannerClick.set(true);
		}
		// Event names use the one-based page, so position 0 logs moments_pic_1.click.
		PutongApp.EventTracker.trackEvent(true,
		                                  String.format("GrowthOperatingLocation.moments_pic_%d.click", position + 1), false, new Object[0]);
		// A null item still opens the web view, with an empty string as the URL.
		Intent intent = AccessTokenWebViewAct.createIntent((Act) adapter.banner.getContext(), "", item != null ? item.jumpUrl : "", true);
		((Act) adapter.banner.getContext()).startActivity(intent);
	}
}
