/*
 * Shows a paged image banner fed by the session config's momentsSubject. After inflation it takes
 * its pager and indicator from the first two children, installs a MomentsAdapter and binds the
 * subject to the hosting Act through bindData. MomentsDataCallback stores each feed and starts
 * auto-scroll, and errors are dropped. Taps on a page go through MomentsItemClickListener.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;

import app.model.dWe;
import app.model.dXF;
import app.model.dXc;
import app.model.dZw;
import v.VPagerCircleIndicator;

public class MomentsBanner extends FrameLayout {
	public PagerView pager;
	public VPagerCircleIndicator indicator;

	public MomentsBanner(Context context) {
		this(context, null);
	}

	public MomentsBanner(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public MomentsBanner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		self = this;

		// Child order matters: index 0 must be the PagerView and index 1 the indicator.
		pager = (PagerView) getChildAt(0);
		indicator = (VPagerCircleIndicator) getChildAt(1);
		// MomentsDataCallback reads this adapter without a null check.
		pager.setAdapter(adapter = new MomentsAdapter());
		pager.setCurrentItem(0);
		indicator.setViewPager(pager, pager.currentItem);
		indicator.setFillColor(((Act) getContext()).getResources().getColor(2131099989));
		dWe firstFeed = ((Act) getContext())
		        .bindData(new SourceWrapper(PutongApp.userSession.config.momentsSubject), true)
		        .ˬˏ(1);
		new dWe<>(dZw.ˊ(new dXc<>(firstFeed.jWN, dXF.GB())))
		        .ˊ(new MomentsDataCallback(this), MomentsErrorIgnorer.instance);
		// The show event is logged on every inflation while moments are enabled.
		if (PutongApp.userSession.config.isMomentsEnabled()) {
			PutongApp.EventTracker.trackEvent(true, "GrowthOperatingLocation.moments.show", false, new Object[0]);
		}
	}

	public final class MomentsAdapter extends PagerAdapterBase {
		// lets the item click listeners reach the owning view
		final MomentsBanner banner = MomentsBanner.this;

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
			// A null item gets no image but still gets a click listener.
			if (item != null) {
				imgv.setImageURI(ImageSizeHelper.appendImageSize(
						item.media.url,
						ImageSizeHelper.ImageSizeTarget.drawer,
						self
				));
			}
			imgv.setOnClickListener(new MomentsItemClickListener(this, position, item));
			container.addView(view);
			return view;
		}

		@Override
		public final void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public final boolean isViewFromObject(View view, Object object) {
			// Each page object is its own view, as returned by instantiateItem.
			return view == object;
		}
	}

	public MomentsBanner self;
	MomentsAdapter adapter;
	MediaCollection feed;
}
