/*
 * Shows a paged image banner fed by the session config's bannerSubject. After inflation it takes
 * its pager and indicator from the first two children, installs a BannerAdapter and binds the
 * subject to the hosting Act. Results go to ScreenResultHandler, and errors are dropped.
 * updateBanner stores a new feed, shows or hides the indicator, starts a 4-second auto-scroll when
 * there are two or more items, and refreshes the pages. Taps on a page go through
 * BannerItemClickListener, which reads clickAction.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;

import java.util.concurrent.TimeUnit;

import app.model.dWB;
import app.model.dWe;
import app.model.dWo;
import app.model.OnBackpressureDropOperator;
import app.model.dXF;
import app.model.dXc;
import app.model.dYy;
import app.model.dZw;
import v.VPagerCircleIndicator;

public class BannerView extends FrameLayout {
	public PagerView pager;
	public VPagerCircleIndicator indicator;
	dWB<Integer> clickAction; // called with the one-based index of the clicked item

	public BannerView(Context context) {
		this(context, null);
	}

	public BannerView(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public BannerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		self = this;

		// Index 0 must be the PagerView and index 1 the indicator, or these casts fail.
		pager = (PagerView) getChildAt(0);
		indicator = (VPagerCircleIndicator) getChildAt(1);
		// updateBanner uses this adapter without a null check, so it must run after this point.
		pager.setAdapter(adapter = new BannerAdapter());
		pager.setCurrentItem(0);
		indicator.setViewPager(pager, pager.currentItem);
		indicator.setFillColor(((Act) getContext()).getResources().getColor(2131099989));
		dWe firstFeed = ((Act) getContext())
		        .bindTask(new SourceWrapper(PutongApp.userSession.config.bannerSubject), true)
		        .ˬˏ(1);
		new dWe<>(dZw.ˊ(new dXc<>(firstFeed.jWN, dXF.GB())))
		        .ˊ(new ScreenResultHandler(this), BannerErrorIgnorer.instance);
	}

	public final class BannerAdapter extends PagerAdapterBase {
		// lets the item click listeners reach the owning view
		final BannerView banner = BannerView.this;

		@Override
		public final int getCount() {
			// There are zero pages until a feed with a non-null item list arrives.
			return feed != null && feed.items != null ? feed.items.size() : 0;
		}

		@Override
		public final Object instantiateItem(ViewGroup container, int position) {
			View view = LayoutInflater.from((Act) getContext()).inflate(2131427886, null);
			ZoomLayout imgv = view.findViewById(com.p1.mobile.putong.R.id.image);
			MediaMessage item = feed.items.get(position);
			// A null item keeps its page and its click listener but loads no image.
			if (item != null) {
				imgv.setImageURI(android.net.Uri.parse(ImageSizeHelper.appendImageSize(
						item.media.url,
						ImageSizeHelper.ImageSizeTarget.drawer,
						self
				)));
			}
			imgv.setOnClickListener(new BannerItemClickListener(this, position, item));
			container.addView(view);
			return view;
		}

		@Override
		public final void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public final boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	public BannerView self;
	BannerAdapter adapter;
	MediaCollection feed;

	/**
	 * Before inflation the adapter is null, so only the action is stored.
	 */
	public void setClickAction(dWB<Integer> action) {
		clickAction = action;
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Null data is ignored, and the current feed stays in place.
	 */
	static void updateBanner(BannerView banner, MediaCollection data) {
		if (data != null) {
			banner.feed = data;
			// With one item or none, the indicator is hidden and no ticks start.
			if (banner.feed.items.size() >= 2) {
				ViewUtils.setVisible(banner.indicator, true);
				Act context = (Act) banner.getContext();
				// ticks every 4 seconds to advance the pager
				dWe ticks = new dWe<>(dZw.ˊ(new dXc<>(dWe.ˊ(4L, TimeUnit.SECONDS).jWN, OnBackpressureDropOperator.GC())))
				        .ˎ(dWo.FW(), false, dYy.SIZE);
				context.bindTask(new SourceWrapper(ticks), true)
				        .ॱˋ(new BannerAutoScrollTick(banner));
			} else {
				ViewUtils.setVisible(banner.indicator, false);
			}
			banner.adapter.notifyDataSetChanged();
		}
	}
}
