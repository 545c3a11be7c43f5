/*
 * Receives a moments feed for a MomentsBanner and stores it. If there are two or more items, it
 * shows the indicator and starts a 4-second auto-scroll; otherwise it hides the indicator. It then
 * refreshes the adapter.
 */
package app.model;

import java.util.concurrent.TimeUnit;

import com.p1.mobile.android.app.Act;

import app.model.dWB;
import app.model.dWe;
import app.model.dWo;
import app.model.OnBackpressureDropOperator;
import app.model.dXc;
import app.model.dYy;
import app.model.dZw;

final class MomentsDataCallback implements dWB {
	private final MomentsBanner banner;

	public MomentsDataCallback(MomentsBanner banner) {
		this.banner = banner;
	}

	@Override
	public final void call(Object result) {
		MediaCollection data = (MediaCollection) result;
		// A null feed is ignored, and the previous one is kept.
		if (data != null) {
			banner.feed = data;
			if (banner.feed.items.size() >= 2) {
				ViewUtils.setVisible(banner.indicator, true);
				Act context = (Act) banner.getContext();
				// ticks every 4 seconds to advance the pager
				dWe ticks = new dWe<>(dZw.ˊ(new dXc<>(dWe.ˊ(4L, TimeUnit.SECONDS).jWN, OnBackpressureDropOperator.GC())))
				        .ˎ(dWo.FW(), false, dYy.SIZE);
				// Ticks are bound to the activity through bindData, and each one advances the
				// pager through MomentsAutoScrollTick.
				context.bindData(new SourceWrapper(ticks), true)
				        .ॱˋ(new MomentsAutoScrollTick(banner));
			} else {
				ViewUtils.setVisible(banner.indicator, false);
			}
			// banner.adapter is set in onFinishInflate, which must have run first.
			banner.adapter.notifyDataSetChanged();
		}
	}
}
