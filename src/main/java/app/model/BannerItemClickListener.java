/*
 * Handles a tap on one banner page. It reports the page to the banner's click action, if one is
 * set, and then opens the item's jump link in AccessTokenWebViewAct.
 */
package app.model;

import android.content.Intent;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.AccessTokenWebViewAct;

final class BannerItemClickListener implements View.OnClickListener {
	private final BannerView.BannerAdapter adapter;
	private final int position;
	private final MediaMessage item;

	public BannerItemClickListener(BannerView.BannerAdapter adapter, int position, MediaMessage item) {
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		BannerView.BannerAdapter adapter = this.adapter;
		int position = this.position;
		MediaMessage item = this.item;
		if (adapter.banner.clickAction != null) {
			// The action gets a one-based index, so the first page reports 1.
			adapter.banner.clickAction.call(position + 1);
		}
		// A null item still opens the web view, with an empty string as the URL.
		Intent intent = AccessTokenWebViewAct.createIntent((Act) adapter.banner.getContext(), "", item != null ? item.jumpUrl : "", true);
		((Act) adapter.banner.getContext()).startActivity(intent);
	}
}
