/*
 * Feeds a ViewPager with one card per poi and, with three or more pois, pads both ends so paging
 * can wrap. getCount and toRealPosition translate pager positions into list indexes;
 * instantiateItem builds each card from the poi's title kind, person count, first pictures and
 * owner, and wires a card click plus, for 'went' cards, a removal menu. removePoi and updatePoi
 * edit the shared list and move or refresh the pager.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.home.places.PlacesFrag;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter, data source of pagers.
 */
public final class PlacesPagerAdapter extends PagerAdapterBase {

	private final String visitedTitle = "你去过的地方";
	private final String recommendTitle = "精选推荐";
	private final int gap = DisplayUtils.dpToPx(8f);

	private final int pageOffset = 4;

	PlacesFrag fragment;
	private ViewPager pager;

	/** List of Pois. */
	List<Estate> pois;

	long sourceType;

	public final int extraPages = 2;

	/**
	 * Entries wait here rather than leaving pois at once; the list is purged only when every poi
	 * has been removed.
	 */
	public List<Estate> removedPois = new ArrayList<>(); //移除的poi列表

	public PlacesPagerAdapter(PlacesFrag fragment, ViewPager pager, List<Estate> pois, long sourceType) {
		this.fragment = fragment;
		this.pager = pager;
		this.pois = pois;
		this.sourceType = sourceType;
	}

	@Override
	public final int getCount() {
		// With 5 pois there are 9 pages (2 padding, 5 real, 2 padding); with 2 pois just 2 pages
		// and no wrap.
		if (isLooping()) {
			return pois.size() + pageOffset;
		} else {
			return pois.size();
		}
	}

	@Override
	public final Object instantiateItem(ViewGroup parent, int position) {
		Act activity = (Act) parent.getContext();
		ViewGroup view = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.poi_card, null);

		TextView title = view.findViewById(com.p1.mobile.putong.R.id.title);
		TextView poiName = view.findViewById(R.id.poi_name);
		LinearLayout expandedAvatar = view.findViewById(R.id.poi_expanded_avatar);
		ImageView more = view.findViewById(R.id.poi_more);
		TextView personNum = view.findViewById(R.id.poi_person_num);

		ImageView ownerAvatar = view.findViewById(R.id.poi_owner_avatar);

		Estate poi = pois.get(toRealPosition(position));
		poiName.setText(poi.name);
		Resources res = activity.getResources();

		if (Recommendation.recommend.toString().equals(poi.description)) {
			title.setText(recommendTitle);
			title.setTextColor(res.getColor(R.color.poi_card_recommend_title));
			Drawable drawable = res.getDrawable(R.drawable.ic_placebook);
			drawable.setBounds(0, 0, DisplayUtils.dpToPx(13f), DisplayUtils.dpToPx(13f));
			title.setCompoundDrawables(drawable, null, null, null);
		} else {
			title.setText(visitedTitle);
			title.setTextColor(res.getColor(R.color.text_light));
			title.setCompoundDrawables(null, null, null, null);
		}

		SpannableString spannableString = new SpannableString("共有 " + poi.personNum + " 人");
		// The prefix is three characters, so the bold span starts at 3 and covers only the digits:
		// 12 people gives a bold range of 3 to 5.
		spannableString.setSpan(new StyleSpan(Typeface.BOLD), 3, 3 + String.valueOf(poi.personNum).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		personNum.setText(spannableString);

		// Only the first five pictures are shown; holders at or past this count are not touched.
		int size = Math.min(poi.pictures.size(), 5);

		if (size != 0) {
			// Five squares each shifted left by gap per index span 5*side - 4*gap, which this
			// makes equal the parent width less 50dp. Example: width 1000px, 50dp = 150px, gap
			// 24px gives (1000 - 150 + 96) / 5 = 189.
			int avatarSide = (parent.getWidth() - DisplayUtils.dpToPx(50f) + gap * 4) / 5;
			for (int i = 0; i < size; i++) {
				FrameLayout avatarHolder = (FrameLayout) expandedAvatar.getChildAt(i);
				avatarHolder.setVisibility(View.VISIBLE);
				ZoomLayout avatar = avatarHolder.findViewById(R.id.avatar);
				View mask = avatarHolder.findViewById(R.id.mask);
				TextView text = avatarHolder.findViewById(R.id.text);

				// The last slot, when more than one is shown, gets a mask with the new-person
				// count: 7 shows '+ 7', 150 shows '99+'.
				if (i > 0 && i == size - 1 && poi.newPersonNum > 0) {  //超过一张图以后、最后一张显示新增人数
					int num = poi.newPersonNum;
					String newTip = num > 99 ? "99+" : ("+ " + String.valueOf(num));
					ViewUtils.setVisible(mask, true);
					text.setText(newTip);
				}

				avatarHolder.getLayoutParams().height = avatarSide;
				avatarHolder.getLayoutParams().width = avatarSide;
				ImageInfo info = new ImageInfo();
				info.url = poi.pictures.get(i).url;
				PutongApp.imageLoader.display(avatar, info.avatarUrl(), true);
				avatarHolder.setTranslationX(-i * gap);
			}

			if (!TextUtils.isEmpty(poi.lord.id)) {
				ownerAvatar.setVisibility(View.VISIBLE);
				// cornerGap is the diagonal of an 18dp square. diffX takes an avatar square's
				// half-diagonal minus half its side and projects it onto one axis; both
				// translations use it, so the badge moves along a 45-degree line. With side 189,
				// diffX is 28.
				double cornerGap = Math.sqrt(DisplayUtils.dpToPx(18f) * DisplayUtils.dpToPx(18f) + DisplayUtils.dpToPx(18f) * DisplayUtils.dpToPx(18f));
				double diffX = (int) Math.sqrt(Math.pow((Math.sqrt((avatarSide * avatarSide) / 2)) - avatarSide / 2, 2) / 2);
				ownerAvatar.setTranslationX((int) (diffX - cornerGap / 2));
				ownerAvatar.setTranslationY((int) (diffX - cornerGap / 2));
			}
		}


		boolean isPersonalPoi = !TextUtils.isEmpty(poi.lord.id) && poi.lord.id.equals(PutongApp.userSession.sessionManager.currentUser().id);

		// The removal menu appears only on 'went' cards whose owner is not the current user.
		if (Recommendation.went.toString().equals(poi.description) && !isPersonalPoi) { //过来的地点去掉
			ViewUtils.setVisible(more, true);
			more.setOnClickListener(new MoreMenuClickListener(this, activity, more, poi));
		} else {
			ViewUtils.setVisible(more, false);
		}

		view.setOnClickListener(new PoiClickListener(this, activity, poi, position)); //点击进入列表页
		parent.addView(view);
		return view;
	}

	/**
	 * 删除一个poi的item
	 * 不能显示在列表上需要等切换页面的时候清除
	 */
	public final void removePoi(Estate poi) {

		removedPois.add(poi);

		// When the number of waiting removals reaches the list size, every card is gone: the list
		// is emptied, the fragment's search results, key and cache are reset, and the fragment
		// reloads.
		if (pois.size() == removedPois.size()) {
			pois.removeAll(removedPois);
			removedPois.clear();

			fragment.searchResults.clear();
			fragment.searchKey = "";
			if (fragment.searchCache != null) {
				fragment.searchCache.clear();
			}
			notifyDataSetChanged();
			fragment.refresh();
		} else if (pager.getCurrentItem() == pois.size() + (isLooping() ? extraPages : 0) - 1) {
			pager.setCurrentItem(pager.getCurrentItem() - 1, true);
		} else {
			pager.setCurrentItem(pager.getCurrentItem() + 1, true);
		}
	}

	/**
	 * Puts a refreshed poi in the place of the one with its id, and redraws the pages.
	 */
	public final void updatePoi(Estate poi) {
		for (int i = 0; i < pois.size(); i++) {
			// Every poi with a matching id is replaced, not only the first.
			if (pois.get(i).id.equals(poi.id)) {
				pois.set(i, poi);
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((ViewGroup) object);
	}

	/**
	 * @return The real position (of pois) of the page.
	 */
	final int toRealPosition(int pagePosition) {
		int realPosition = pagePosition;
		if (isLooping()) {
			// Example with 5 pois: page 0 shows poi 3, page 1 poi 4, pages 2 to 6 pois 0 to 4,
			// page 7 poi 0 and page 8 poi 1.
			realPosition = (pagePosition <= 1) ?
					pois.size() - (2 - pagePosition) : // Pages 0 ~ 1 -> last two pois
					(pagePosition >= pois.size() + extraPages) ? // Pages N + 2 ~ N + 3 -> first two pois
					(pagePosition - pois.size() - extraPages) :
					(pagePosition - extraPages);
		}
		return realPosition;
	}

	public final boolean isLooping() {
		// Looping needs at least three pois; a null list counts as not looping.
		return pois != null && pois.size() >= 3;
	}

	@Override
	public final int getItemPosition(Object object) {
		// POSITION_NONE: pages are always recreated
		return -2;
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return object == view;
	}
}
