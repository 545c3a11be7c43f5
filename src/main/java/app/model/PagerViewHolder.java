/*
 * Presents a purchase card whose middle is a ViewPager of item pages that can advance on their
 * own. createView inflates the card, finds its child views by fixed positions, sizes the pager for
 * the purchase type and screen, sets the title and attaches a fresh adapter; update uses those
 * views and that adapter, so it must run afterwards. update replaces the adapter's items and, when
 * there is more than one item, starts a timed stream that moves to the next page until the user
 * drags to a page. release stops that stream.
 */
package app.model;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import v.VPagerCircleIndicator;
import rx.Scheduler;
import rx.internal.operators.OperatorSubscribeOn;
import rx.internal.util.RxRingBuffer;
import rx.plugins.RxJavaHooks;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class PagerViewHolder implements RowPresenter {
    private final Act activity;
    /**
     * Fixed at construction; it decides the pager sizing, whether a title shows, and which view
     * each page gets.
     */
    private final PickCardFactory.PurchaseType type;
    public EmoticonTextView actionButton;
    /** The card's content column (the root's first child); compact package headers pull what follows up through its margin. */
    public View contentView;
    private CardPair callback;

    public ImageView icon;
    private ItemPagerAdapter adapter;
    public VPagerCircleIndicator indicator;
    public EmoticonTextView secondaryButton;
    public EmoticonTextView subtitle;
    /**
     * Handle for the auto-advance stream, or null when none is running; update and release
     * unsubscribe it before replacing or clearing it.
     */
    dWm subscription;
    /**
     * Kept so the next update can remove the old listener before adding a new one, leaving a
     * single listener on the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    public EmoticonTextView title;
    public CardImageView topImage;

    public CardPager viewPager;

    public LinearLayout titleContainer;
    public LinearLayout pagerContainer;

    public PagerViewHolder(Act activity, PickCardFactory.PurchaseType type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final View createView(ViewGroup parent, boolean isSmallScreen) {
        // The children below are found by index in the inflated layout, so reordering that
        // layout's children breaks these casts.
        View view = LayoutInflater.from(activity).inflate(2131427570, parent, false);
        ViewGroup cardView = (ViewGroup) view;
        contentView = cardView.getChildAt(0);

        topImage = (CardImageView) ((ViewGroup) cardView.getChildAt(0)).getChildAt(0);
        titleContainer = (LinearLayout) ((ViewGroup) cardView.getChildAt(0)).getChildAt(1);
        icon = (ImageView) ((ViewGroup) ((ViewGroup) cardView.getChildAt(0)).getChildAt(1)).getChildAt(0);
        title = (EmoticonTextView) ((ViewGroup) ((ViewGroup) cardView.getChildAt(0)).getChildAt(1)).getChildAt(1);
        subtitle = (EmoticonTextView) ((ViewGroup) cardView.getChildAt(0)).getChildAt(2);
        pagerContainer = (LinearLayout) ((ViewGroup) cardView.getChildAt(0)).getChildAt(3);
        viewPager = (CardPager) ((ViewGroup) ((ViewGroup) cardView.getChildAt(0)).getChildAt(3)).getChildAt(0);
        indicator = (VPagerCircleIndicator) ((ViewGroup) ((ViewGroup) cardView.getChildAt(0)).getChildAt(3)).getChildAt(1);
        secondaryButton = (EmoticonTextView) ((ViewGroup) cardView.getChildAt(0)).getChildAt(4);
        actionButton = (EmoticonTextView) ((ViewGroup) cardView.getChildAt(0)).getChildAt(5);
        ViewUtils.setVisible(subtitle, false);

        // One 8 dp unit in pixels; the heights below are multiples of it, for example 33 units is
        // 264 dp and 18 units is 144 dp.
        int padding = DisplayUtils.dpToPx(8.0F);
        // For the likers type under this region flag, the top image collapses to zero height when
        // the screen width is at most 1280 and is otherwise 1.5 units, 12 dp, tall.
        if ((PickCardFactory.PurchaseType.TYPE_GET_LIKERS == this.type) && RegionFlags.isSpecialRecommendBToE()) {
            LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) topImage.getLayoutParams();
            if (ViewUtils.getScreenWidth() <= 1280) {
                topParams.height = 0;
            } else {
                topParams.height = (int) (padding * 1.5);
            }
            topImage.setLayoutParams(topParams);

            LinearLayout.LayoutParams pagerParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
            pagerParams.height = padding * (isSmallScreen ? 28 : 33);
            viewPager.setLayoutParams(pagerParams);

            if (isSmallScreen) {
                // A quarter unit, 2 dp, gives smaller indicator dots on small screens.
                indicator.setRadius(padding / 4);
            }
        } else if (isSmallScreen) {
            LinearLayout.LayoutParams pagerParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
            pagerParams.height = padding * 18;
            viewPager.setLayoutParams(pagerParams);
            indicator.setRadius(padding / 4);
        }

        String text;
        // Only VIP types get a title, picked by whether the user already holds VIP or SVIP; null
        // text hides the title container.
        if (PickCardFactory.isVipType(type)) {
            if (!UserSession.isVip() && !UserSession.isSvip()) {
                text = this.activity.getString(2131691384);
            } else {
                text = this.activity.getString(2131691385);
            }
        } else {
            text = null;
        }

        if (!TextUtils.isEmpty(text)) {
            this.title.setText(text);
            this.titleContainer.setVisibility(View.VISIBLE);
        } else {
            this.titleContainer.setVisibility(View.GONE);
        }

        adapter = new ItemPagerAdapter(activity, type);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager, viewPager.getCurrentItem());
        indicator.invalidate();
        return view;
    }

    @Override
    public final void update(List<PrivacyItemData> itemData) {
        // Stopping the previous stream first keeps repeated updates from running several
        // auto-advancers on one pager.
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }

        // With zero or one item there is nothing to cycle, so no stream runs and the indicator is
        // hidden.
        if (itemData.size() > 1) {
            dWe timer = dWe.ˊ(5L, TimeUnit.SECONDS);
            Scheduler scheduler = Schedulers.io();
            OperatorSubscribeOn combined = new OperatorSubscribeOn<Long>(timer, scheduler, false);

            // The stream is subscribed on the io scheduler, and the main-thread scheduler is
            // passed along before NextPageCallback, which changes the ViewPager's page, is
            // attached.
            this.subscription = new dWe(RxJavaHooks.onCreate(combined))
                    .ˎ(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE)
                    .ॱˋ(new NextPageCallback(this, itemData));
            ViewUtils.setVisible(this.indicator, true);
        } else {
            this.subscription = null;
            ViewUtils.setVisible(this.indicator, false);
        }

        if (this.pageChangeListener != null) {
            (this.viewPager).removeOnPageChangeListener(this.pageChangeListener);
        }
        this.pageChangeListener = new ViewPager.OnPageChangeListener() {
            // Set when a drag is followed by settling, so a page the user swipes to can be told
            // apart from one the stream selects.
            boolean wasDragging;
            int lastState;

            @Override
            public final void onPageScrolled(int index, float offset, int positionOffsetPixels) {
            }

            @Override
            public final void onPageSelected(int pos) {
                // Only a user swipe stops auto-advance, and it stays stopped until the next update
                // starts a new stream.
                if (wasDragging && subscription != null) {
                    subscription.unsubscribe();
                }
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
                if (lastState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING) {
                    wasDragging = true;
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Returning to idle clears the mark, so a later automatic page change is not
                    // taken for a swipe.
                    wasDragging = false;
                }
                lastState = state;
            }
        };
        (this.viewPager).addOnPageChangeListener(this.pageChangeListener);

        adapter.items.clear();
        adapter.items.addAll(itemData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void release() {

        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    public final void bind(CardPair newCallback) {
        this.callback = newCallback;
    }


    /**
     * Builds one page per item: items passing isLikersItem get a match hint view, and every other
     * item gets an inflated VipInfoCardView bound to it.
     */
    static final class ItemPagerAdapter extends PagerAdapterBase {
        List<PrivacyItemData> items = new ArrayList<>();

        private final PickCardFactory.PurchaseType type;
        private final Act activity;

        ItemPagerAdapter(Act context, PickCardFactory.PurchaseType purchaseType) {
            this.activity = context;
            this.type = purchaseType;
        }

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            PrivacyItemData item = items.get(position);
            View view;

            if (type == PickCardFactory.PurchaseType.TYPE_GET_LIKERS && isLikersItem(item)) {
                view = new MatchHintBuilder(activity, item, null).createView(container);
            } else {
                view = LayoutInflater.from(activity).inflate(2131428247, container, false);
                ((VipInfoCardView) view).bindInfo(activity, item, PickCardFactory.isSmallScreen());
            }

            // The page view itself is the key returned to ViewPager; isViewFromObject compares it
            // by identity and destroyItem removes it directly.
            container.addView(view);
            return view;
        }

        public final boolean isLikersItem(PrivacyItemData item) {
            // True only for the likers type under the region flag, with the see_who_likes_me card
            // type and any typeValue except the single one excluded here.
            return this.type == PickCardFactory.PurchaseType.TYPE_GET_LIKERS && RegionFlags.isSpecialRecommendBToE() && item.privacyType == PickCardFactory.CardType.see_who_likes_me && item.typeValue != 2131233441;
        }

        @Override
        public final void setPrimaryItem(ViewGroup container, int position, Object object) {
            // If the primary page's view is tagged with a CenterAvatarLayout, its entrance
            // animation starts.
            if (object instanceof View) {
                final Object tag = ((View) object).getTag(2131298626);
                if (tag instanceof CenterAvatarLayout) {
                    ((CenterAvatarLayout) tag).startEntranceAnimation();
                }
            }

            super.setPrimaryItem(container, position, object);
        }

        @Override
        public final boolean isViewFromObject(View view, Object nothing) {
            return view == nothing;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public final int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged in update rebuild all pages,
            // so replacing three items with two leaves no stale page.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
