/*
 * Each tick moves a MomentsBanner's pager to the next page with animation. On the last item, such
 * as index 2 of 3, it wraps back to 0.
 */
package app.model;

import app.model.dWB;

final class MomentsAutoScrollTick implements dWB {
	private final MomentsBanner banner;

	public MomentsAutoScrollTick(MomentsBanner banner) {
		this.banner = banner;
	}

	@Override
	public final void call(Object value) {
		if (banner.pager.currentItem == banner.feed.items.size() - 1) {
			banner.pager.setCurrentItem(0, true);
		} else {
			banner.pager.setCurrentItem(banner.pager.currentItem + 1, true);
		}
	}
}
