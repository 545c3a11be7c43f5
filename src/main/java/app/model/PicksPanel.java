/*
 * Builds a purchase panel that pages through privilege cards. createView inflates the row, picks a
 * title, and sizes the image, pager and dot indicator from the purchase type and experiment flags,
 * then attaches a new CardPagerAdapter. update fills that adapter with items, restarts a one-shot
 * timer handed to PageAdvanceCallback, and replaces the page listener with one that cancels the
 * timer once a user swipe settles. bind reacts to the chosen plan number with downgrade toasts, a
 * scroll to a preselected card and event tracking; release cancels the timer and the adapter's
 * subscriptions. createView must run before update or bind, because both use the adapter and views
 * it assigns.
 */
package app.model;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.request.ImageRequest;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.vip.VipFrag;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.PickCardFactory.PurchaseType;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import v.VPagerCircleIndicator;
import rx.Subscription;
import rx.internal.operators.OperatorOnBackpressureDrop;

/**
 * Responsible for handling the drawing logic for the picks panel item.
 */
public class PicksPanel implements RowPresenter {

    /**
     * Used as the context for inflation, strings and colors, and passed on to each adapter it
     * creates.
     */
    protected final Act activity;
    /**
     * Fixed for the panel's lifetime; it drives the title, the sizing branches, and which page
     * layout the adapter inflates.
     */
    protected final PurchaseType pickType;
    /**
     * Holds the last CardPair given to bind; bind assigns it before any other work, even when the
     * VIP branch is skipped.
     */
    protected CardPair panelState;
    /**
     * One-shot timer subscription from update. update cancels the old one before scheduling a new
     * one, the page listener cancels it after a user swipe, and release cancels it and sets it to
     * null.
     */
    Subscription subscription;
    /**
     * These public view fields are assigned by child position in createView and are null until it
     * runs.
     */
    public CardImageView cardImage;
    public LinearLayout titleLayout;
    public ImageView iconView;
    public EmoticonTextView titleView;
    public EmoticonTextView countView;
    public LinearLayout infoLayout;
    public CardPager cardPager;
    public VPagerCircleIndicator indicator;
    public EmoticonTextView subtitleView;
    public EmoticonTextView footerView;
    /**
     * Created anew on every createView call. update writes its items, bind writes its
     * selectedType, and release drains its subscriptions, so all three assume createView has run.
     */
    private CardPagerAdapter adapter;
    /**
     * Passed into each new adapter, which forwards it to MatchHintBuilder when building
     * see-who-likes pages.
     */
    private CharSequence hint;
    /**
     * Kept so that update can remove the listener it added last time. Without that, each update
     * would add one more listener and stack old timer-cancel logic on the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Codes of the currently and previously selected purchase options.
     */
    private int currentType = -1;
    /**
     * Starts at -1, so the first bind never matches any downgrade pair such as 12 to 3. bind
     * copies the new plan here at its end for the next comparison.
     */
    private int previousType = -1;
    /**
     * Becomes true only at the end of a qualifying bind, which keeps the first bind from scrolling
     * the pager or sending a tracking event.
     */
    private boolean hasPrevious = false; //是否有以前的option
    /**
     * Filled by update with the index of the first item whose type matches the flag-chosen card
     * type; bind scrolls to it. It stays 0 if update has not run yet.
     */
    private int selectedIndex; //目前选中的index


    /**
     * Only stores the activity and type. The views and the adapter appear later, in createView.
     */
    public PicksPanel(final Act activity, final PurchaseType pickType) {
        this.activity = activity;
        this.pickType = pickType;
    }

    /**
     * Inflates the row, binds the view fields, chooses the title, resizes the image, pager and
     * indicator, and installs a fresh adapter. showAll switches between two sets of pager heights
     * and indicator radii.
     */
    @Override
    public View createView(final ViewGroup parent, final boolean showAll) {
        View v = LayoutInflater.from(activity).inflate(2131428277, parent, false);

        // Views are found by their child position, not by id. The root's first child holds image,
        // title row, count, info block, subtitle and footer in that order, and the title row and
        // info block each hold two children. Reordering the layout would make these casts fail or
        // bind the wrong views.
        cardImage = (CardImageView) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(0);
        titleLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(1);
        iconView = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(1)).getChildAt(0);
        titleView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(1)).getChildAt(1);
        countView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(2);
        infoLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(3);
        cardPager = (CardPager) ((ViewGroup) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(3)).getChildAt(0);
        indicator = (VPagerCircleIndicator) ((ViewGroup) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(3)).getChildAt(1);
        subtitleView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(4);
        footerView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(5);


        // VIP types, when the hidden feature is not disabled, use one of two string resources
        // depending on plus or svip membership. See-picks and picks types use fixed literals, and
        // picks choose between two of them by the legacy flag. Every other type gets null, which
        // hides the title row.
        final String titleResourceText;
        if (PickCardFactory.isVipType(pickType) && !AbTestUtils.isHiddenFeatureDisabled()) {
            if (PutongApp.userSession.sessionManager.currentUser().isPlusMember()
                    || PutongApp.userSession.sessionManager.currentUser().isSvipMember()) {
                titleResourceText = activity.getString(2131691385);
            } else {
                titleResourceText = activity.getString(2131691384);
            }
        } else if (PurchaseType.TYPE_GET_SEE_PICKS == pickType || PurchaseType.TYPE_GET_SEE_PICKS_V2 == pickType) {
            titleResourceText = "专属特权";
        } else if (PurchaseType.TYPE_GET_PICKS == pickType || PurchaseType.TYPE_GET_PICKS_V2 == pickType) {
            if (ExperimentFlags.isPicksLegacy()) {
                titleResourceText = "颜值精选";
            } else {
                titleResourceText = "专属精选";
            }
        } else {
            titleResourceText = null;
        }

        // An empty or null title hides the whole title row. Otherwise the color and size are tuned
        // per type. Because the TYPE_GET_SEE_PICKS_V2 check runs after the color-resource branch,
        // black wins for that type and its icon is shown.
        if (!TextUtils.isEmpty(titleResourceText)) {
            if (PickCardFactory.isSeePicksV2Type(pickType) || PurchaseType.TYPE_GET_PICKS == pickType || PurchaseType.TYPE_GET_PICKS_V2 == pickType) {
                titleView.setTextColor(activity.getResources().getColor(2131100603));
                if (PurchaseType.TYPE_GET_PICKS == pickType || PurchaseType.TYPE_GET_PICKS_V2 == pickType) {
                    titleView.setTextSize(20);
                }
            }

            if (PurchaseType.TYPE_GET_EXCELLENT_SELECT_CARDS == pickType) {
                titleView.setTextSize(20);
            }

            if (PurchaseType.TYPE_GET_SEE_PICKS_V2 == pickType) {
                titleView.setTextColor(Color.BLACK);
                iconView.setVisibility(View.VISIBLE);
            }

            titleView.setText(titleResourceText);
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
        }

        // Base unit for every size below, in pixels. If dpToPx(8) returns 16, then height * 25 is
        // 400 px and height * 1.5 is 24 px.
        int height = DisplayUtils.dpToPx(8);
        // The labeled block lets the likers branch jump past the shared showAll resize at the end
        // of the block. Other branches fall through to it.
        sizing:
        {
            // && binds tighter than ||, so this reads as (VIP type and gift-only) or (see-picks-v2
            // type and gift-only). Here the image gets 1.5 units and the pager 25 units, the pager
            // only when showAll is false.
            if (PickCardFactory.isVipType(pickType) && AbTestUtils.isServerGiftOnly() ||
                    PickCardFactory.isSeePicksV2Type(pickType) && AbTestUtils.isServerGiftOnly()) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardImage.getLayoutParams();
                layoutParams.height = (int) (height * 1.5);
                cardImage.setLayoutParams(layoutParams);

                if (!showAll) {
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) cardPager.getLayoutParams();
                    layoutParams2.height = height * 25;
                    cardPager.setLayoutParams(layoutParams2);
                }

                // When the title row is showing, the info block's top margin is removed, so the
                // title row and pager sit directly together.
                if (ViewUtils.isVisible(titleLayout)) {
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) infoLayout.getLayoutParams();
                    layoutParams1.topMargin = 0;
                    infoLayout.setLayoutParams(layoutParams1);
                }
            } else if (PickCardFactory.isVipType(pickType) && (PickCardFactory.isVipLowPriceV4Test() || PickCardFactory.isVipLowPriceV5Test())) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardImage.getLayoutParams();
                layoutParams.height = (showAll ? height : (int) (height * 1.25));
                cardImage.setLayoutParams(layoutParams);
            } else if (PurchaseType.TYPE_GET_LIKERS == pickType && AbTestUtils.isOldFlowDisabled() && !PaymentConfig.isPaymentEnabled()) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardImage.getLayoutParams();
                layoutParams.height = ViewUtils.getScreenHeight() > 1280 ? (int) (height * 1.5) : 0;
                cardImage.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) cardPager.getLayoutParams();
                layoutParams1.height = (showAll ? height * 24 : height * 30);
                cardPager.setLayoutParams(layoutParams1);
                if (showAll) {
                    int radius = height / 4;
                    indicator.setRadius(radius);
                }
                // The likers layout already sized the pager for both modes.
                break sizing;
            } else if (PickCardFactory.getLikersFlag() && !showAll) {
                ViewGroup.LayoutParams listParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        DisplayUtils.dpToPx(160)
                );
                infoLayout.setLayoutParams(listParams);
                cardPager.setLayoutParams(listParams);
            } else if (PurchaseType.TYPE_GET_VIP_ABOUT_TO_EXPIRE == pickType) {
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) cardPager.getLayoutParams();
                layoutParams1.height = height * 28;
                cardPager.setLayoutParams(layoutParams1);
            } else if (ExperimentFlags.isSelectedCardsExp() &&
                    PurchaseType.TYPE_GET_EXCELLENT_SELECT_CARDS == pickType) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardPager.getLayoutParams();
                layoutParams.height = height * 29;
                cardPager.setLayoutParams(layoutParams);
            } else if (AbTestUtils.isSvipAny()) {
                ViewUtils.setVisible(cardImage, false);

                if (PickCardFactory.isPrivilegePackage(pickType) || PickCardFactory.isVipType(pickType)) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardPager.getLayoutParams();
                    if (PickCardFactory.isLargeLayout()) {
                        layoutParams.height = layoutParams.height - height * 5;
                    } else {
                        layoutParams.height = layoutParams.height - height;
                    }

                    cardPager.setLayoutParams(layoutParams);
                }
            }

            // Every branch except likers reaches this step, so with showAll the pager height set
            // above is overwritten.
            if (showAll) {
                // Under promote experiments 4 or 5 with the likers flag, info block and pager
                // share one 100 dp params object. Otherwise the pager gets 19 units and the
                // indicator radius becomes a quarter unit, 4 px when the unit is 16.
                if ((AbTestUtils.isPromoteVipExp5() || AbTestUtils.isPromoteVipExp4()) && PickCardFactory.getLikersFlag()) {
                    ViewGroup.LayoutParams listParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            DisplayUtils.dpToPx(100)
                    );
                    infoLayout.setLayoutParams(listParams);
                    cardPager.setLayoutParams(listParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardPager.getLayoutParams();
                    layoutParams.height = height * 19;
                    cardPager.setLayoutParams(layoutParams);
                    int radius = height / 4;
                    indicator.setRadius(radius);
                }
            }
        }
        // Picks card types fill the indicator dots with the same color resource that the title
        // uses for picks types.
        if (PickCardFactory.isPicksCardType(pickType)) {
            int color = activity.getResources().getColor(2131100603);
            indicator.setFillColor(color);
        }

        // A new adapter replaces any earlier one. Its items stay empty until update, so the pager
        // shows no pages right after createView.
        adapter = new CardPagerAdapter(activity, pickType, hint);
        cardPager.setAdapter(adapter);
        // Ties the indicator to the pager, starting at the pager's current page, then forces a
        // redraw so the dots match at once.
        indicator.setViewPager(cardPager, cardPager.getCurrentItem());
        indicator.invalidate();
        return v;
    }

    /**
     * Loads a new item list into the pager and resets the per-list state: the timer, the page
     * listener, the count text, the title icon and the preselected index.
     */
    @Override
    public void update(final List<PrivacyItemData> privacyItems) {
        int size = privacyItems.size();
        // With zero or one item, the dots are hidden and no timer is started.
        ViewUtils.setVisible(indicator, size > 1);

        if (size > 1) {
            if (subscription != null) {
                subscription.unsubscribe();
            }
            // Observable.timer emits once after the delay, 3 s for new-user groups one or two and
            // 5 s otherwise. The emission is delivered on the main thread to PageAdvanceCallback
            // along with this panel and the list. Cancelling the old subscription first keeps at
            // most one such timer pending from this panel.
            subscription = Observable.timer(AbTestUtils.isNewUserOneOrTwo() ? 3000L : 5000L, TimeUnit.MILLISECONDS)
                    .lift(OperatorOnBackpressureDrop.instance())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PageAdvanceCallback(this, privacyItems));
        }

        if (pageChangeListener != null) {
            cardPager.removeOnPageChangeListener(pageChangeListener);
        }
        // settling records whether the current scroll came from a finger drag. It is set only on a
        // DRAGGING to SETTLING change and cleared at IDLE.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            boolean settling;
            int scrollState;

            // A page chosen by the user's own swipe cancels the pending timer. A smooth
            // setCurrentItem goes from IDLE straight to SETTLING without DRAGGING, so it leaves
            // settling false and the timer running.
            @Override
            public void onPageSelected(int position) {
                if (settling && subscription != null) {
                    subscription.unsubscribe();
                }
            }

            // The previous state is needed to tell a released drag from a programmatic scroll, so
            // it is saved after each comparison.
            @Override
            public void onPageScrollStateChanged(int state) {
                if (scrollState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING) {
                    settling = true;
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    settling = false;
                }
                scrollState = state;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        };
        cardPager.addOnPageChangeListener(pageChangeListener);

        // A list containing a group item switches the header to group mode: the count is shown,
        // the title turns bold, and the group item's stepValue, when non-zero, becomes the icon
        // image.
        final PrivacyItemData firstItemData = CollectionUtils.findFirst(privacyItems, GroupPredicate.INSTANCE);

        if (firstItemData != null) {
            ViewUtils.setVisible(countView, true);

            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            // The count shown is the list size minus one, which leaves out the group entry. A list
            // of 5 items shows 4.
            countView.setText(String.format("（%d项特权）", privacyItems.size() - 1));

            if (firstItemData.stepValue != 0) {
                ViewUtils.setVisible(iconView, true);
                iconView.setImageResource(firstItemData.stepValue);
            }
        } else {
            ViewUtils.setVisible(countView, false);
        }

        // The superlike flag takes priority over advanced discovery. With neither flag set, a null
        // type goes to the predicate.
        PickCardFactory.CardType selectedPrivacyType = null;
        if (AbTestUtils.isSuperlikeVip()) {
            selectedPrivacyType = PickCardFactory.CardType.vip_super_like;
        } else if (AbTestUtils.isAdvancedDiscoveryVip()) {
            selectedPrivacyType = PickCardFactory.CardType.membership_advanced_discovery;
        }

        // bind uses this index to scroll to the highlighted card when the plan changes.
        selectedIndex = CollectionUtils.indexOfFirst(privacyItems, new VipTypePredicate(selectedPrivacyType));

        // The adapter's list is replaced in place. Because getItemPosition returns POSITION_NONE,
        // notifyDataSetChanged rebuilds every page from the new items.
        adapter.items.clear();
        adapter.items.addAll(privacyItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * Safe to call repeatedly. The timer field is nulled after cancelling, and the adapter's list
     * is cleared, so a second call finds nothing to cancel. A null adapter, meaning createView
     * never ran, is skipped.
     */
    @Override
    public final void release() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        if (adapter != null) {
            for (Subscription itemSubscription : adapter.subscriptions) {
                itemSubscription.unsubscribe();
            }
            adapter.subscriptions.clear();
        }
    }

    /**
     * Reacts to a newly chosen plan only for TYPE_GET_VIP under a 3-or-12 experiment group; for
     * other types it only stores the pair. The plan number comes from the left entry, then the
     * right entry, and is -1 when both are null.
     */
    @Override
    public final void bind(final CardPair bool) {
        this.panelState = bool;

        if (PurchaseType.TYPE_GET_VIP == pickType && (AbTestUtils.isVip3or12Any() || AbTestUtils.isVip3or12Control())) {
            // This local shadows the field until the assignment below. If both sides are null, -1
            // flows through and matches no toast or scroll rule.
            int currentType = -1;
            if (bool.left != null) {
                currentType = bool.left.number;
            } else if (bool.right != null) {
                currentType = bool.right.number;
            }

            // Under the features group, the adapter's selectedType changes and every page is
            // rebuilt, so plan-dependent texts such as super-like counts and badge subtitles
            // follow the new plan.
            if (AbTestUtils.isVip3or12Features()) {
                adapter.selectedType = currentType;
                adapter.notifyDataSetChanged();
            }

            this.currentType = currentType;

            String toastText = null;
            // Toasts appear only for moves to a shorter plan: 12 to 3, 12 to 1, and 3 to 1. For
            // example, previous 12 and current 3 under the superlike flag shows the first message.
            // Under the advanced-discovery flag, the 12 to 3 move has its own message. Upgrades
            // and repeats show nothing.
            if (previousType == 12 && this.currentType == 3) {
                //12 to 3
                if (AbTestUtils.isSuperlikeVip()) {
                    toastText = "您将失去每天多4个的超级喜欢";
                } else if (AbTestUtils.isAdvancedDiscoveryVip()) {
                    toastText = "您将失去高级筛选特权";
                }
            } else if (previousType == 12 && this.currentType == 1) {
                //12 to 1
                if (AbTestUtils.isSuperlikeVip()) {
                    toastText = "您将失去升级的尊贵标识和每天多7个的\"超级喜欢\"";
                } else if (AbTestUtils.isAdvancedDiscoveryVip()) {
                    toastText = "您将失去升级的尊贵标识和高级筛选特权";
                }
            } else if (previousType == 3 && this.currentType == 1) {
                //3 to 1
                if (AbTestUtils.isSuperlikeVip()) {
                    toastText = "您将失去升级的尊贵标识和每天多3个的\"超级喜欢\"";
                } else if (AbTestUtils.isAdvancedDiscoveryVip()) {
                    toastText = "您将失去升级的尊贵标识";
                }
            }

            // No toast is shown when neither flag matched or the move was not a downgrade, because
            // toastText is still null.
            if (!TextUtils.isEmpty(toastText)) {
                ToastUtil.showToast(toastText);
            }

            // After the first bind, a changed plan scrolls the pager to the card picked in update.
            // This happens for plan 3 or 12 under the superlike flag, or plan 12 under advanced
            // discovery. A move to plan 1 never scrolls.
            if (hasPrevious && (previousType != this.currentType) &&
                    (((this.currentType == 3 || this.currentType == 12) && AbTestUtils.isSuperlikeVip()) ||
                            this.currentType == 12 && AbTestUtils.isAdvancedDiscoveryVip())) {

                if (cardPager.getCurrentItem() != selectedIndex && hasPrevious) {
                    cardPager.setCurrentItem(selectedIndex, true);
                }
            }

            //track
            if (hasPrevious && previousType != this.currentType) {
                // Sends a tracking event only when the plan actually changed after the first bind,
                // with the new plan as itemId and the old one as reservedKeyA.
                PutongApp.eventTracker.trackEvent(true, "purchase_page.item.click", false,
                        "itemId", this.currentType,
                        "reservedKeyA", previousType, "productType", "vip");
            }

            // Runs last, so the comparisons above see the plan from the previous call. The local
            // and the field hold the same value here.
            previousType = currentType;
            hasPrevious = true;
        }
    }

    /**
     * Builds one page view per PrivacyItemData. It picks among a super-like card layout, a group
     * guide card, a see-who-likes hint and a plain info card, with extensive per-type and
     * per-screen sizing inside the super-like layout.
     */
    static final class CardPagerAdapter extends PagerAdapterBase {

        // The purchase type this panel was created for.
        private final PurchaseType pickType;
        private final Act activity;

        // The data source for this panel.
        List<PrivacyItemData> items = new ArrayList<>();

        // Used to track subscription updates for items in this panel, so they can be released properly.
        final List<Subscription> subscriptions = CollectionUtils.arrayListOf();
        private CharSequence hint;
        /**
         * Plan number written by PicksPanel.bind. It is -1 until then, which selects the default
         * branches for super-like counts and subtitles.
         */
        int selectedType = -1;
        /**
         * Position last given to setCurrentViewSelected, or -1 for none. destroyItem resets it to
         * -1 so a recreated page is selected again.
         */
        private int primaryPosition = -1;

        CardPagerAdapter(final Act activity, final PurchaseType pickType, final CharSequence hint) {
            this.activity = activity;
            this.pickType = pickType;
            this.hint = hint;
        }

        /**
         * The pager's page count follows the list directly, so the list must only change together
         * with notifyDataSetChanged.
         */
        @Override
        public final int getCount() {
            return items.size();
        }

        /**
         * Chooses and fills the page view for one item, adds it to the container, and returns the
         * view itself as the page key. The super-like layout is checked first, then group items,
         * then see-who-likes items, and every other item gets the info card.
         */
        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            final PrivacyItemData item = items.get(position);

            final View v;
            // Reads as (hidden feature disabled, a VIP, VIP super-like or excellent-select type,
            // and not compact) or (any svip flag with the privilege-package type). Under the first
            // part, isCompactLayout sends vip-eligible users on the boost, likers, VIP and VIP
            // super-like types to a later layout.
            if (AbTestUtils.isHiddenFeatureDisabled() && (PickCardFactory.isVipType(pickType) || pickType == PurchaseType.TYPE_GET_VIP_SUPERLIKE || pickType == PurchaseType.TYPE_GET_EXCELLENT_SELECT_CARDS) && !isCompactLayout()
                    || AbTestUtils.isSvipAny() && pickType == PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE) {
                v = LayoutInflater.from(activity).inflate(2131428248, container, false);
                boolean isSmallTestClass = PickCardFactory.isSmallScreen();
                // forTable needs an svip flag, the large layout, and a privilege-package or VIP
                // type. The sizing blocks below use their larger values for it and their smaller
                // ones for small screens.
                boolean forTable = AbTestUtils.isSvipAny() && PickCardFactory.isLargeLayout() && (PickCardFactory.isPrivilegePackage(pickType) || PickCardFactory.isVipType(pickType));
                // Read once per page, so a page only reflects a new plan after
                // notifyDataSetChanged rebuilds it, as bind does under the features group.
                int selectedType = this.selectedType;
                ((VipSuperLikeLayout) v).animator = new SuperLikeAnimator(item);

                // Items without a privacy type show their title as header. When typeValue is
                // positive, it is loaded as an avatar image resource into the like stub.
                if (item.privacyType == null) {
                    ((VipSuperLikeLayout) v).headerView.setText(item.title);
                    if (isSmallTestClass || forTable) {
                        ((VipSuperLikeLayout) v).headerView.setTextSize(isSmallTestClass ? 14.f : 16.f);
                        ((ViewGroup.MarginLayoutParams) (((VipSuperLikeLayout) v).titleView.getLayoutParams())).setMargins(0, DisplayUtils.dpToPx(isSmallTestClass ? 4.f : 6.f), 0, 0);
                    }
                    if (item.typeValue > 0) {
                        ViewUtils.setVisible(((VipSuperLikeLayout) v).likeStub, true);
                        ZoomLayout avatar = (ZoomLayout) v.findViewById(2131297370);
                        if (AbTestUtils.isSvipNoneVipAny()) {
                            ViewUtils.setVisible(((VipSuperLikeLayout) v).titleView, true);
                            ((VipSuperLikeLayout) v).titleView.setText(item.subtitle);

                            // The 100 dp avatar is set only when the screen is neither small nor
                            // the table case. In those two cases, the block below sets 80 or 88 dp
                            // and adds a 10 or 12 dp stub margin.
                            if (isSmallTestClass) {
                                ((VipSuperLikeLayout) v).titleView.setTextSize(16);
                            } else if (forTable) {
                                ((VipSuperLikeLayout) v).titleView.setTextSize(18);
                            } else {
                                int radius = DisplayUtils.dpToPx(100);
                                avatar.getLayoutParams().width = radius;
                                avatar.getLayoutParams().height = radius;
                            }
                        }
                        if (isSmallTestClass || forTable) {
                            int radius = DisplayUtils.dpToPx(isSmallTestClass ? 80 : 88);

                            int click = DisplayUtils.dpToPx(isSmallTestClass ? 10 : 12);

                            avatar.getLayoutParams().width = radius;
                            avatar.getLayoutParams().height = radius;
                            ((LinearLayout.LayoutParams) ((VipSuperLikeLayout) v).likeStub.getLayoutParams()).topMargin = click;
                        }

                        PutongApp.imageLoader.loadResourceImage(avatar, item.typeValue, true);
                    }
                } else {
                    // Small screens use header 14, margin 4 dp and title 16. The table case uses
                    // 15, 5 dp and 17.
                    if (isSmallTestClass || forTable) {
                        ((VipSuperLikeLayout) v).headerView.setTextSize(isSmallTestClass ? 14.f : 15.f);

                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((VipSuperLikeLayout) v).titleView.getLayoutParams();
                        layoutParams.setMargins(0, DisplayUtils.dpToPx(isSmallTestClass ? 4.f : 5.f), 0, 0);
                        ((VipSuperLikeLayout) v).titleView.setLayoutParams(layoutParams);
                        ((VipSuperLikeLayout) v).titleView.setTextSize(isSmallTestClass ? 16.f : 17.f);
                    }

                    // Any svip flag shows the title instead of the header for every typed item.
                    // Otherwise only the independent super-like type swaps the header for the
                    // title.
                    if (AbTestUtils.isSvipAny()) {
                        ViewUtils.setVisible(((VipSuperLikeLayout) v).headerView, false);
                        ViewUtils.setVisible(((VipSuperLikeLayout) v).titleView, true);
                    } else {
                        ViewUtils.setVisible(((VipSuperLikeLayout) v).headerView,
                                item.privacyType != PickCardFactory.CardType.vip_independent_super_like);
                        ViewUtils.setVisible(((VipSuperLikeLayout) v).titleView,
                                item.privacyType == PickCardFactory.CardType.vip_independent_super_like);
                    }

                    if (ViewUtils.isVisible(((VipSuperLikeLayout) v).titleView)) {
                        ((VipSuperLikeLayout) v).titleView.setText(item.title);
                    }

                    // This first switch decides only the header text; the second switch below
                    // fills the illustration stub for the same type.
                    switch (item.privacyType) {
                        case vip_badge:
                            if (PutongApp.userSession.sessionManager.currentUser().isPlusMember()
                                    || PutongApp.userSession.sessionManager.currentUser().isSvipMember()) {
                                ((VipSuperLikeLayout) v).headerView.setText(
                                        ((VipSuperLikeLayout) v).getResources().getString(2131691385));
                            } else {
                                ((VipSuperLikeLayout) v).headerView.setText(
                                        ((VipSuperLikeLayout) v).getResources().getString(2131691384));
                            }
                            break;
                        case vip_super_like:
                        case svip_super_like:
                            if (AbTestUtils.isPromoteVipExp2()) {
                                ((VipSuperLikeLayout) v).headerView.setText("每天5个超级喜欢");
                            } else {
                                // The count passed into the string resource defaults to 5. Under
                                // the superlike flag, plan 12 gives 12 and plan 3 gives 8.
                                int dayTime = 5;
                                if (AbTestUtils.isSuperlikeVip()) {
                                    if (selectedType == 12) {
                                        dayTime = 12;
                                    } else if (selectedType == 3) {
                                        dayTime = 8;
                                    }
                                }

                                ((VipSuperLikeLayout) v).headerView.setText(((VipSuperLikeLayout) v).getResources().getString(2131691369, dayTime));
                            }
                            break;
                        case vip_unlimited_likes:
                        case svip_unlimited_likes:
                            // Under promote experiments 4 or 5, the header is hidden but its text
                            // is still set to the title.
                            if (AbTestUtils.isPromoteVipExp4() || AbTestUtils.isPromoteVipExp5()) {
                                ViewUtils.setVisible(((VipSuperLikeLayout) v).headerView, false);
                                ((VipSuperLikeLayout) v).headerView.setText(item.title);
                            } else {
                                ((VipSuperLikeLayout) v).headerView.setText(item.title);
                            }
                            break;
                        default:
                            ((VipSuperLikeLayout) v).headerView.setText(item.title);
                            break;
                    }

                    // Adds a trailing drawable to the header; the setter's argument order puts the
                    // resource on the right side.
                    if (item.privacyType == PickCardFactory.CardType.membership_advanced_discovery && AbTestUtils.isAdvancedDiscoveryVip()) {
                        ((VipSuperLikeLayout) v).headerView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232372, 0);
                    }


                    // Each case reveals a ViewStub before looking up its children. findViewById on
                    // those ids only works after the stub is made visible and inflated.
                    switch (item.privacyType) {
                        case vip_badge:
                        case svip_badge: {
                            // The svip badge uses the banner stub and svip-specific ids, and its
                            // svip-30 images. The plain VIP badge uses the pass stub and plain
                            // ids.
                            boolean isSvip = item.privacyType == PickCardFactory.CardType.svip_badge;
                            ViewUtils.setVisible((isSvip ? ((VipSuperLikeLayout) v).bannerStub : ((VipSuperLikeLayout) v).passStub), true);

                            ZoomLayout zoomLayout = (ZoomLayout) v.findViewById(isSvip ? 2131298857 : 2131296417);
                            EmoticonTextView nameTextView = (EmoticonTextView) v.findViewById(isSvip ? 2131298872 : 2131299178);
                            ContainerView badgeIconView = (ContainerView) v.findViewById(isSvip ? 2131298866 : com.p1.mobile.putong.R.id.icon);
                            badgeIconView.setImageResource(isSvip && AbTestUtils.isSvip30Any() ? 2131233279 : 2131233414);

                            Drawable icon = ResourceUtils.getConstantDrawableWithIndex(
                                    v.getContext(),
                                    isSvip && AbTestUtils.isSvip30Any() ? 2131233305 : 2131233558
                            );
                            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());

                            nameTextView.setCompoundDrawables(null, null, icon, null);

                            // Small screen versus table: the frame is 77 by 67 dp or 93 by 81 dp,
                            // the avatar 57 or 66 dp, and the ring is the avatar plus 10 or 14 dp,
                            // so 67 or 80 dp. The badge icon is 29 or 35 dp, and the stub's top
                            // margin 7 or 8 dp.
                            if (isSmallTestClass || forTable) {
                                int click = DisplayUtils.dpToPx(isSmallTestClass ? 7 : 8);

                                int inner = DisplayUtils.dpToPx(isSmallTestClass ? 77 : 93);

                                int i = DisplayUtils.dpToPx(isSmallTestClass ? 67 : 81);

                                int max = DisplayUtils.dpToPx(isSmallTestClass ? 57 : 66);

                                int leadge = DisplayUtils.dpToPx(isSmallTestClass ? 29 : 35);

                                int pricelable = max + DisplayUtils.dpToPx(isSmallTestClass ? 10 : 14);

                                nameTextView.setTextSize(isSmallTestClass ? 14 : 16);

                                FrameLayout frame = (FrameLayout) v.findViewById(isSvip ? 2131298871 : 2131299019);
                                FrameLayout ring = (FrameLayout) v.findViewById(isSvip ? 2131298858 : 2131296424);
                                frame.getLayoutParams().width = inner;
                                frame.getLayoutParams().height = i;

                                zoomLayout.getLayoutParams().width = max;
                                zoomLayout.getLayoutParams().height = max;
                                zoomLayout.setLayoutParams(zoomLayout.getLayoutParams());

                                ring.getLayoutParams().width = pricelable;
                                ring.getLayoutParams().height = pricelable;
                                ring.setLayoutParams(ring.getLayoutParams());

                                badgeIconView.getLayoutParams().width = leadge;
                                badgeIconView.getLayoutParams().height = leadge;

                                // The 2 dp rounding padding applies only when the avatar's
                                // hierarchy already has rounding params; a null result is left
                                // alone.
                                RoundingParams roundingParams = zoomLayout.getHierarchy().getRoundingParams();
                                if (roundingParams != null) {
                                    roundingParams.setPadding(DisplayUtils.dpToPx(2));
                                    zoomLayout.getHierarchy().setRoundingParams(roundingParams);
                                }

                                ((LinearLayout.LayoutParams) ((isSvip ? ((VipSuperLikeLayout) v).bannerStub : ((VipSuperLikeLayout) v).passStub))
                                        .getLayoutParams()).topMargin = click;
                            }


                            UserProfile currentUser = PutongApp.userSession.sessionManager.currentUser();
                            // The first photo of the current user supplies the avatar, and an
                            // empty URL skips loading.
                            String imageUrl = currentUser.photos.get(0).getImage().url;

                            if (!TextUtils.isEmpty(imageUrl)) {
                                PutongApp.imageLoader.loadImage(zoomLayout, imageUrl);
                            }

                            nameTextView.setText(currentUser.name);
                            // Under the features group, the name's trailing icon is replaced by
                            // the one VipFrag returns for the selected plan. This overrides the
                            // icon attached a few lines above.
                            if (AbTestUtils.isVip3or12Features()) {
                                nameTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                        ResourceUtils.getConstantDrawableWithIndex(v.getContext(), VipFrag.getVipIconResForIndex(selectedType)), null);
                            }
                            break;
                        }
                        case vip_super_like:
                        case svip_super_like:
                        case vip_independent_super_like:
                        case vip_about_to_expire: {
                            // Promote experiment 2 shows the rewind illustration with the user's
                            // first photo and one of two badge images, depending on whether the
                            // user has a subscription.
                            if (AbTestUtils.isPromoteVipExp2()) {
                                ViewUtils.setVisible(((VipSuperLikeLayout) v).rewindStub, true);

                                ZoomLayout zoomLayout = (ZoomLayout) v.findViewById(2131297612);
                                ImageRequest request = ImageLoader2.createImageRequest(PutongApp.userSession.sessionManager.currentUser().photos.get(0).getImage().url).build();
                                zoomLayout.setController(ImageLoader.controllerBuilder(zoomLayout, false).setImageRequest(request).build());
                                ContainerView badgeIcon = (ContainerView) v.findViewById(2131297610);
                                badgeIcon.setImageResource(PutongApp.userSession.sessionManager.currentUser().hasSubscription() ?
                                        2131232174 : 2131232175);
                                // On small screens every child of the rewind illustration gets
                                // fixed pixel sizes and margins, and the stub is set to 154 by 83
                                // dp.
                                if (isSmallTestClass) {
                                    View boostReportIcon = v.findViewById(2131297613);

                                    RelativeLayout.LayoutParams liparams = (RelativeLayout.LayoutParams) boostReportIcon.getLayoutParams();
                                    liparams.width = DisplayUtils.dpToPx(49);
                                    liparams.height = DisplayUtils.dpToPx(65);
                                    liparams.topMargin = DisplayUtils.dpToPx(17.5f);
                                    liparams.rightMargin = DisplayUtils.dpToPx(50.5f);
                                    boostReportIcon.setLayoutParams(liparams);
                                    boostReportIcon.setPadding(0, DisplayUtils.dpToPx(6), 0, 0);

                                    zoomLayout.getLayoutParams().width = DisplayUtils.dpToPx(37);
                                    zoomLayout.getLayoutParams().height = DisplayUtils.dpToPx(44);

                                    View rewindIcon = v.findViewById(2131297611);

                                    RelativeLayout.LayoutParams rewindLps = (RelativeLayout.LayoutParams) rewindIcon.getLayoutParams();
                                    rewindLps.width = DisplayUtils.dpToPx(21);
                                    rewindLps.height = DisplayUtils.dpToPx(21);
                                    rewindLps.topMargin = DisplayUtils.dpToPx(10);
                                    rewindLps.leftMargin = DisplayUtils.dpToPx(69);
                                    rewindIcon.setLayoutParams(rewindLps);

                                    int max = DisplayUtils.dpToPx(154);

                                    int pricelable = DisplayUtils.dpToPx(83);

                                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) ((VipSuperLikeLayout) v).rewindStub.getLayoutParams();
                                    layoutParams1.width = max;
                                    layoutParams1.height = pricelable;
                                    layoutParams1.topMargin = DisplayUtils.dpToPx(8);
                                    ((VipSuperLikeLayout) v).rewindStub.setLayoutParams(layoutParams1);
                                    badgeIcon.getLayoutParams().width = max;
                                    badgeIcon.getLayoutParams().height = pricelable;
                                }
                            } else {
                                // Under any svip flag the svip boost stub and ids are used, except
                                // for the independent super-like type, which keeps the plain ones.
                                boolean svip = AbTestUtils.isSvipAny() && item.privacyType != PickCardFactory.CardType.vip_independent_super_like;
                                ViewStub boostStub = svip ? ((VipSuperLikeLayout) v).svipBoostStub : ((VipSuperLikeLayout) v).boostStub;
                                ViewUtils.setVisible(boostStub, true);

                                ZoomLayout avatarZoomLayout = (ZoomLayout) v.findViewById(svip ? 2131298859 : 2131296427);
                                ZoomLayout avatarReportZoomLayout = (ZoomLayout) v.findViewById(svip ? 2131298861 : 2131296431);

                                // Small screen versus table: avatars are 67 or 81 dp, frame and
                                // ring are avatar plus 16 dp, so 83 or 97 dp. The icon is 29 or 35
                                // dp, the stub 126 by 83 or 153 by 100 dp, and its top margin 11
                                // or 13 dp.
                                if (isSmallTestClass || forTable) {
                                    int max = DisplayUtils.dpToPx(isSmallTestClass ? 67 : 81);
                                    int pricelable = max + DisplayUtils.dpToPx(16);
                                    int aspectRatio = DisplayUtils.dpToPx(isSmallTestClass ? 29 : 35);
                                    int drawableBoundsRect = DisplayUtils.dpToPx(isSmallTestClass ? 126 : 153);
                                    int layoutParams3 = DisplayUtils.dpToPx(isSmallTestClass ? 83 : 100);

                                    int like = DisplayUtils.dpToPx(isSmallTestClass ? 11 : 13);

                                    avatarZoomLayout.getLayoutParams().width = max;
                                    avatarZoomLayout.getLayoutParams().height = max;

                                    avatarReportZoomLayout.getLayoutParams().width = max;
                                    avatarReportZoomLayout.getLayoutParams().height = max;

                                    FrameLayout frame = (FrameLayout) v.findViewById(svip ? 2131298860 : 2131296429);
                                    FrameLayout ring = (FrameLayout) v.findViewById(svip ? 2131298862 : 2131296434);
                                    frame.getLayoutParams().width = pricelable;
                                    frame.getLayoutParams().height = pricelable;

                                    ring.getLayoutParams().width = pricelable;
                                    ring.getLayoutParams().height = pricelable;

                                    ImageView icon = (ImageView) v.findViewById(svip ? 2131298866 : com.p1.mobile.putong.R.id.icon);
                                    icon.getLayoutParams().width = aspectRatio;
                                    icon.getLayoutParams().height = aspectRatio;

                                    boostStub.getLayoutParams().width = drawableBoundsRect;
                                    boostStub.getLayoutParams().height = layoutParams3;

                                    ((LinearLayout.LayoutParams) boostStub.getLayoutParams()).topMargin = like;

                                    RoundingParams roundingParams = avatarZoomLayout.getHierarchy().getRoundingParams();
                                    if (roundingParams != null) {
                                        roundingParams.setPadding(DisplayUtils.dpToPx(2));
                                        avatarZoomLayout.getHierarchy().setRoundingParams(roundingParams);
                                    }

                                    RoundingParams reportRoundingParams = avatarReportZoomLayout.getHierarchy().getRoundingParams();
                                    if (reportRoundingParams != null) {
                                        reportRoundingParams.setPadding(DisplayUtils.dpToPx(2));
                                        avatarReportZoomLayout.getHierarchy().setRoundingParams(reportRoundingParams);
                                    }
                                }

                                PutongApp.imageLoader.loadImage(avatarZoomLayout, PutongApp.userSession.sessionManager.currentUser().photos.get(0).getImage().url);

                                // The second avatar shows the primary tag URL when that flag is
                                // set. Otherwise it shows a gender-specific image, with separate
                                // svip and plain resources.
                                if (PickCardFactory.hasPrimaryTagFlag()) {
                                    PutongApp.imageLoader.loadImage(avatarReportZoomLayout, PickCardFactory.getPrimaryTag());
                                } else {
                                    if (svip) {
                                        PutongApp.imageLoader.loadResourceImage(avatarReportZoomLayout, PickCardFactory.isMaleUser() ? 2131233282 : 2131233281, true);
                                    } else {
                                        PutongApp.imageLoader.loadResourceImage(avatarReportZoomLayout, PickCardFactory.isMaleUser() ? 2131233447 : 2131233443, true);
                                    }
                                }
                            }
                            break;
                        }
                        case vip_unlimited_likes:
                        case svip_unlimited_likes: {
                            // Under any svip flag and without a tertiary tag, a footer
                            // illustration picked by gender replaces the rest of this case.
                            if (AbTestUtils.isSvipAny() && !PickCardFactory.hasTertiaryTagFlag()) {
                                ViewUtils.setVisible(((VipSuperLikeLayout) v).footerStub, true);

                                ContainerView badgeIconView = (ContainerView) v.findViewById(com.p1.mobile.putong.R.id.icon);
                                badgeIconView.setImageResource(PickCardFactory.isMaleUser() ? 2131233310 : 2131233309);

                                if (isSmallTestClass || forTable) {
                                    int click = DisplayUtils.dpToPx(isSmallTestClass ? 11 : 13);
                                    int max = DisplayUtils.dpToPx(isSmallTestClass ? 147 : 178);
                                    int pricelable = DisplayUtils.dpToPx(isSmallTestClass ? 83 : 100);

                                    badgeIconView.getLayoutParams().width = max;
                                    badgeIconView.getLayoutParams().height = pricelable;

                                    ((LinearLayout.LayoutParams) ((VipSuperLikeLayout) v).footerStub.getLayoutParams()).topMargin = click;
                                }
                            } else {
                                UserLimits userLimits = PutongApp.userSession.userLimits;
                                // A missing userLimits counts as a limit of 0, which under promote
                                // experiment 1 qualifies for the countdown card.
                                int likeLimit = userLimits != null ? userLimits.likeLimit.value : 0;

                                // Precedence gives (experiment 1 and limit at or below 0) or
                                // experiment 4 or experiment 5. Experiment 1 shows the countdown
                                // card, and 4 or 5 show the ribbon.
                                if (AbTestUtils.isPromoteVipExp1() && likeLimit <= 0 || AbTestUtils.isPromoteVipExp4() || AbTestUtils.isPromoteVipExp5()) {
                                    if (AbTestUtils.isPromoteVipExp1()) {
                                        ViewUtils.setVisible(((VipSuperLikeLayout) v).cardStub, true);

                                        EmoticonTextView countTextView = (EmoticonTextView) v.findViewById(2131298942);

                                        if (isSmallTestClass) {
                                            countTextView.setTextSize(13);
                                        }
                                        ViewUtils.setVisible(countTextView, true);
                                        SuperLikeAnimator animator = ((VipSuperLikeLayout) v).animator;

                                        // The ticker starts at once and fires each second on the
                                        // main thread into CountdownTextUpdater. It is stored on
                                        // this page's animator, and the null check stops a second
                                        // ticker on the same animator.
                                        if (animator.style == null) {
                                            animator.style = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                                                    .onBackpressureDrop()
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new CountdownTextUpdater(animator, countTextView));
                                        }
                                    } else {
                                        ViewUtils.setVisible(((VipSuperLikeLayout) v).ribbonStub, true);

                                        EmoticonTextView countTextView = (EmoticonTextView) v.findViewById(2131297614);
                                        if (isSmallTestClass) {
                                            countTextView.setTextSize(14);

                                            LinearLayout.LayoutParams lps1 = (LinearLayout.LayoutParams) countTextView.getLayoutParams();
                                            lps1.bottomMargin = 0;
                                            countTextView.setLayoutParams(lps1);
                                        }

                                        // With a tertiary tag, the ribbon text is left as the
                                        // layout has it, and the tag image goes into the avatar
                                        // below.
                                        if (!PickCardFactory.hasTertiaryTagFlag()) {
                                            countTextView.setText(item.title);
                                        }
                                    }

                                    ContainerView powerLikeFrame = (ContainerView) v.findViewById(2131296428);

                                    ZoomLayout like_avatar_view = (ZoomLayout) v.findViewById(2131296433);
                                    ViewGroup like_avatar_report = (ViewGroup) v.findViewById(2131296435);
                                    if (isSmallTestClass) {
                                        powerLikeFrame.getLayoutParams().width = DisplayUtils.dpToPx(143);
                                        powerLikeFrame.getLayoutParams().height = DisplayUtils.dpToPx(83);

                                        FrameLayout.LayoutParams liparams = (FrameLayout.LayoutParams) like_avatar_report.getLayoutParams();
                                        liparams.width = DisplayUtils.dpToPx(53);
                                        liparams.height = DisplayUtils.dpToPx(63);
                                        liparams.topMargin = DisplayUtils.dpToPx(13);
                                        liparams.rightMargin = DisplayUtils.dpToPx(19);
                                        like_avatar_report.setLayoutParams(liparams);

                                        FrameLayout.LayoutParams liparams2 = (FrameLayout.LayoutParams) like_avatar_view.getLayoutParams();
                                        liparams2.width = DisplayUtils.dpToPx(41);
                                        liparams2.height = DisplayUtils.dpToPx(40);
                                        liparams2.topMargin = DisplayUtils.dpToPx(5.5f);
                                        like_avatar_view.setLayoutParams(liparams2);

                                        View like_icon = v.findViewById(2131297364);
                                        FrameLayout.LayoutParams imlp = (FrameLayout.LayoutParams) like_icon.getLayoutParams();
                                        imlp.width = DisplayUtils.dpToPx(28);
                                        imlp.height = DisplayUtils.dpToPx(28);
                                        imlp.topMargin = DisplayUtils.dpToPx(6);
                                        imlp.rightMargin = DisplayUtils.dpToPx(35);
                                        like_icon.setLayoutParams(imlp);

                                    }
                                    // Frame and background images are picked by gender on every
                                    // path through this branch; the resizes before them apply to
                                    // small screens only.
                                    like_avatar_report.setBackgroundResource(PickCardFactory.isMaleUser() ? 2131232163 : 2131232162);
                                    powerLikeFrame.setImageResource(PickCardFactory.isMaleUser() ? 2131232161 : 2131232159);

                                    if (PickCardFactory.hasTertiaryTagFlag()) {
                                        PutongApp.imageLoader.loadImage(like_avatar_view, PickCardFactory.getTertiaryTag());
                                    }
                                } else {
                                    // The default unlimited-likes illustration uses the spark
                                    // stub. With a tertiary tag it shows an avatar pair; without
                                    // one it shows a single gender-specific image.
                                    ViewUtils.setVisible(((VipSuperLikeLayout) v).sparkStub, true);

                                    FrameLayout like_main = (FrameLayout) v.findViewById(2131296646);
                                    ContainerView frame = (ContainerView) v.findViewById(2131299125);
                                    ZoomLayout local_avatar_view = (ZoomLayout) v.findViewById(2131296427);
                                    ZoomLayout local_avatar_report = (ZoomLayout) v.findViewById(2131296431);

                                    // Small screen versus table: main frame 119 or 144 dp wide,
                                    // avatar 50 by 63 or 61 by 76 dp, and surrounding frames the
                                    // avatar plus 12 dp, such as 62 by 75 dp on small screens. The
                                    // stub is 83 or 100 dp tall with an 11 or 13 dp top margin.
                                    if (isSmallTestClass || forTable) {
                                        int click = DisplayUtils.dpToPx(isSmallTestClass ? 11 : 13);
                                        int ring = DisplayUtils.dpToPx(isSmallTestClass ? 83 : 100);

                                        int max = DisplayUtils.dpToPx(isSmallTestClass ? 119 : 144);
                                        int pricelable = DisplayUtils.dpToPx(isSmallTestClass ? 50 : 61);
                                        int extraOffset = DisplayUtils.dpToPx(isSmallTestClass ? 63 : 76);
                                        int i = pricelable + DisplayUtils.dpToPx(12);
                                        int i2 = extraOffset + DisplayUtils.dpToPx(12);
                                        int aspectRatio = DisplayUtils.dpToPx(isSmallTestClass ? 29 : 35);
                                        int drawableBoundsRect = DisplayUtils.dpToPx(isSmallTestClass ? 147 : 178);
                                        int layoutParams3 = DisplayUtils.dpToPx(isSmallTestClass ? 83 : 100);

                                        like_main.getLayoutParams().width = max;
                                        local_avatar_view.getLayoutParams().width = pricelable;
                                        local_avatar_view.getLayoutParams().height = extraOffset;


                                        FrameLayout frame1 = (FrameLayout) v.findViewById(2131296429);
                                        FrameLayout ring2 = (FrameLayout) v.findViewById(2131296434);
                                        frame1.getLayoutParams().width = i;
                                        frame1.getLayoutParams().height = i2;

                                        ring2.getLayoutParams().width = i;
                                        ring2.getLayoutParams().height = i2;

                                        ContainerView icon = (ContainerView) v.findViewById(com.p1.mobile.putong.R.id.icon);

                                        icon.getLayoutParams().width = aspectRatio;
                                        icon.getLayoutParams().height = aspectRatio;


                                        frame.getLayoutParams().width = drawableBoundsRect;
                                        frame.getLayoutParams().height = layoutParams3;

                                        ((VipSuperLikeLayout) v).sparkStub.getLayoutParams().height = ring;
                                        ((LinearLayout.LayoutParams) ((VipSuperLikeLayout) v).sparkStub.getLayoutParams()).topMargin = click;
                                    }
                                    // Exactly one of the avatar pair or the single image is made
                                    // visible, so a recycled layout never shows both.
                                    if (PickCardFactory.hasTertiaryTagFlag()) {
                                        ViewUtils.setVisible(like_main, true);
                                        ViewUtils.setVisible(frame, false);

                                        PutongApp.imageLoader.loadResourceImage(local_avatar_view, PickCardFactory.isMaleUser() ? 2131233449 : 2131233448, true);
                                        PutongApp.imageLoader.loadImage(local_avatar_report, PickCardFactory.getTertiaryTag());
                                    } else {
                                        ViewUtils.setVisible(like_main, false);
                                        ViewUtils.setVisible(frame, true);

                                        frame.setImageResource(PickCardFactory.isMaleUser() ? 2131233457 : 2131233454);
                                    }
                                }
                            }
                            break;
                        }
                        case vip_undo:
                        case svip_undo: {
                            // Undo follows the unlimited-likes pattern with the secondary tag: an
                            // svip footer image when the tag is absent, the hint stub under
                            // experiment 3 when it is present, and otherwise the tip stub.
                            if (AbTestUtils.isSvipAny() && !PickCardFactory.hasSecondaryTagFlag()) {
                                ViewUtils.setVisible(((VipSuperLikeLayout) v).footerStub, true);

                                ContainerView badgeIconView = (ContainerView) v.findViewById(com.p1.mobile.putong.R.id.icon);
                                badgeIconView.setImageResource(PickCardFactory.isMaleUser() ? 2131233308 : 2131233307);

                                if (isSmallTestClass || forTable) {
                                    int click = DisplayUtils.dpToPx(isSmallTestClass ? 11 : 13);
                                    int max = DisplayUtils.dpToPx(isSmallTestClass ? 147 : 177);
                                    int pricelable = DisplayUtils.dpToPx(isSmallTestClass ? 83 : 100);

                                    badgeIconView.getLayoutParams().width = max;
                                    badgeIconView.getLayoutParams().height = pricelable;

                                    ((LinearLayout.LayoutParams) ((VipSuperLikeLayout) v).footerStub.getLayoutParams()).topMargin = click;
                                }
                            } else if (AbTestUtils.isPromoteVipExp3() && PickCardFactory.hasSecondaryTagFlag()) {
                                // The hint stub loads the secondary tag into one avatar and a
                                // gender image into the other. Small screens then get fixed sizes,
                                // including a 164 by 95 dp illustration.
                                ViewUtils.setVisible(((VipSuperLikeLayout) v).hintStub, true);

                                ZoomLayout local_avatar_view = (ZoomLayout) v.findViewById(2131299265);
                                ZoomLayout local_avatar_report = (ZoomLayout) v.findViewById(2131299264);
                                PutongApp.imageLoader.loadImage(local_avatar_view, PickCardFactory.getSecondaryTag());
                                PutongApp.imageLoader.loadResourceImage(local_avatar_report, PickCardFactory.isMaleUser() ? 2131233569 : 2131233570, true);

                                if (isSmallTestClass) {
                                    LinearLayout.LayoutParams mainlp = (LinearLayout.LayoutParams) ((VipSuperLikeLayout) v).hintStub.getLayoutParams();
                                    mainlp.topMargin = 0;

                                    (local_avatar_report).getLayoutParams().width = DisplayUtils.dpToPx(164);
                                    (local_avatar_report).getLayoutParams().height = DisplayUtils.dpToPx(95);

                                    ((VipSuperLikeLayout) v).hintStub.setLayoutParams(mainlp);


                                    ViewGroup powerFrame = (ViewGroup) v.findViewById(2131299263);
                                    RelativeLayout.LayoutParams liparams = (RelativeLayout.LayoutParams) powerFrame.getLayoutParams();
                                    liparams.width = DisplayUtils.dpToPx(62);
                                    liparams.height = DisplayUtils.dpToPx(78);
                                    liparams.topMargin = DisplayUtils.dpToPx(13);
                                    liparams.leftMargin = DisplayUtils.dpToPx(38);
                                    powerFrame.setLayoutParams(liparams);


                                    FrameLayout.LayoutParams liparams2 = (FrameLayout.LayoutParams) (local_avatar_view).getLayoutParams();
                                    liparams2.width = DisplayUtils.dpToPx(47);
                                    liparams2.height = DisplayUtils.dpToPx(50);
                                    liparams2.topMargin = DisplayUtils.dpToPx(6);
                                    (local_avatar_view).setLayoutParams(liparams2);

                                    View duo_icon = v.findViewById(2131299266);
                                    RelativeLayout.LayoutParams imlp = (RelativeLayout.LayoutParams) duo_icon.getLayoutParams();
                                    imlp.width = DisplayUtils.dpToPx(28);
                                    imlp.height = DisplayUtils.dpToPx(28);
                                    imlp.topMargin = DisplayUtils.dpToPx(6);
                                    imlp.leftMargin = DisplayUtils.dpToPx(64);
                                    duo_icon.setLayoutParams(imlp);
                                }
                            } else {
                                // Same sizes as the spark stub branch, from the same dp table,
                                // applied to the tip stub.
                                ViewUtils.setVisible(((VipSuperLikeLayout) v).tipStub, true);

                                FrameLayout like_main = (FrameLayout) v.findViewById(2131296646);
                                ContainerView frame = (ContainerView) v.findViewById(2131299125);

                                ZoomLayout local_avatar_view = (ZoomLayout) v.findViewById(2131296427);
                                ZoomLayout local_avatar_report = (ZoomLayout) v.findViewById(2131296431);

                                if (isSmallTestClass || forTable) {
                                    int click = DisplayUtils.dpToPx(isSmallTestClass ? 11 : 13);
                                    int ring = DisplayUtils.dpToPx(isSmallTestClass ? 83 : 100);

                                    int max = DisplayUtils.dpToPx(isSmallTestClass ? 119 : 144);
                                    int pricelable = DisplayUtils.dpToPx(isSmallTestClass ? 50 : 61);
                                    int extraOffset = DisplayUtils.dpToPx(isSmallTestClass ? 63 : 76);
                                    int i = pricelable + DisplayUtils.dpToPx(12);
                                    int i2 = extraOffset + DisplayUtils.dpToPx(12);
                                    int aspectRatio = DisplayUtils.dpToPx(isSmallTestClass ? 29 : 35);
                                    int drawableBoundsRect = DisplayUtils.dpToPx(isSmallTestClass ? 147 : 178);
                                    int layoutParams3 = DisplayUtils.dpToPx(isSmallTestClass ? 83 : 100);

                                    like_main.getLayoutParams().width = max;
                                    local_avatar_view.getLayoutParams().width = pricelable;
                                    local_avatar_view.getLayoutParams().height = extraOffset;


                                    FrameLayout frame1 = (FrameLayout) v.findViewById(2131296429);
                                    FrameLayout ring2 = (FrameLayout) v.findViewById(2131296434);
                                    frame1.getLayoutParams().width = i;
                                    frame1.getLayoutParams().height = i2;

                                    ring2.getLayoutParams().width = i;
                                    ring2.getLayoutParams().height = i2;

                                    ContainerView icon = (ContainerView) v.findViewById(com.p1.mobile.putong.R.id.icon);

                                    icon.getLayoutParams().width = aspectRatio;
                                    icon.getLayoutParams().height = aspectRatio;


                                    frame.getLayoutParams().width = drawableBoundsRect;
                                    frame.getLayoutParams().height = layoutParams3;

                                    ((VipSuperLikeLayout) v).tipStub.getLayoutParams().height = ring;
                                    ((LinearLayout.LayoutParams) ((VipSuperLikeLayout) v).tipStub.getLayoutParams()).topMargin = click;
                                }
                                // With the secondary tag set, the avatar pair is shown with the
                                // tag image; otherwise a gender-specific single image is shown.
                                if (PickCardFactory.hasSecondaryTagFlag()) {
                                    ViewUtils.setVisible(like_main, true);
                                    ViewUtils.setVisible(frame, false);
                                    PutongApp.imageLoader.loadImage(local_avatar_view, PickCardFactory.getSecondaryTag());
                                    PutongApp.imageLoader.loadResourceImage(local_avatar_report, PickCardFactory.isMaleUser() ? 2131233449 : 2131233448, true);
                                } else {
                                    ViewUtils.setVisible(like_main, false);
                                    ViewUtils.setVisible(frame, true);
                                    frame.setImageResource(PickCardFactory.isMaleUser() ? 2131233453 : 2131233450);
                                }
                            }

                            break;
                        }
                        // typeValue is used directly as a drawable resource for the overlay icon.
                        case vip_continuous_dislike_location:
                            ViewUtils.setVisible(((VipSuperLikeLayout) v).overlayStub, true);
                            ((ContainerView) v.findViewById(com.p1.mobile.putong.R.id.icon)).setImageDrawable(((VipSuperLikeLayout) v).getResources().getDrawable(item.typeValue));
                            break;
                        // The location stub is resized only on small screens or the table case:
                        // 147 by 83 dp or 178 by 100 dp with an 11 or 13 dp margin.
                        case vip_location:
                        case svip_location: {
                            ViewUtils.setVisible(((VipSuperLikeLayout) v).sideStub, true);
                            if (isSmallTestClass || forTable) {
                                int click = DisplayUtils.dpToPx(isSmallTestClass ? 11 : 13);
                                int max = DisplayUtils.dpToPx(isSmallTestClass ? 147 : 178);
                                int pricelable = DisplayUtils.dpToPx(isSmallTestClass ? 83 : 100);
                                ContainerView badgeIconView = (ContainerView) v.findViewById(com.p1.mobile.putong.R.id.icon);

                                badgeIconView.getLayoutParams().width = max;
                                badgeIconView.getLayoutParams().height = pricelable;

                                ((LinearLayout.LayoutParams) ((VipSuperLikeLayout) v).sideStub.getLayoutParams()).topMargin = click;
                            }
                            break;
                        }
                        // The online-match, my-likes and attention cases resize only on small
                        // screens, to a 147 by 83 dp icon; the other screen classes keep the
                        // layout's sizes.
                        case online_match: {
                            ViewUtils.setVisible(((VipSuperLikeLayout) v).pulseStub, true);
                            if (isSmallTestClass) {
                                int click = DisplayUtils.dpToPx(11);
                                int max = DisplayUtils.dpToPx(147);
                                int pricelable = DisplayUtils.dpToPx(83);
                                ContainerView badgeIconView = (ContainerView) v.findViewById(com.p1.mobile.putong.R.id.icon);

                                badgeIconView.getLayoutParams().width = max;
                                badgeIconView.getLayoutParams().height = pricelable;

                                ((LinearLayout.LayoutParams) ((VipSuperLikeLayout) v).pulseStub.getLayoutParams()).topMargin = click;
                            }
                            break;
                        }
                        case vip_my_likes: {
                            ViewUtils.setVisible(((VipSuperLikeLayout) v).glowStub, true);
                            if (isSmallTestClass) {
                                int click = DisplayUtils.dpToPx(11);
                                int max = DisplayUtils.dpToPx(147);
                                int pricelable = DisplayUtils.dpToPx(83);
                                ContainerView badgeIconView = (ContainerView) v.findViewById(com.p1.mobile.putong.R.id.icon);

                                badgeIconView.getLayoutParams().width = max;
                                badgeIconView.getLayoutParams().height = pricelable;

                                ((LinearLayout.LayoutParams) ((VipSuperLikeLayout) v).glowStub.getLayoutParams()).topMargin = click;

                                ((ImageView) v.findViewById(com.p1.mobile.putong.R.id.icon)).setImageResource(PickCardFactory.isMaleUser() ?
                                        2131233534 : 2131233536);
                            }
                            break;
                        }
                        case vip_attention: {
                            ViewUtils.setVisible(((VipSuperLikeLayout) v).flashStub, true);
                            if (isSmallTestClass) {
                                int max = DisplayUtils.dpToPx(147);
                                int pricelable = DisplayUtils.dpToPx(83);
                                ContainerView badgeIconView = (ContainerView) v.findViewById(com.p1.mobile.putong.R.id.icon);

                                badgeIconView.getLayoutParams().width = max;
                                badgeIconView.getLayoutParams().height = pricelable;
                            }

                            // The attention card reads the first photo through getPhoto(0) and
                            // skips loading when the URL is empty.
                            ZoomLayout zoomLayout = (ZoomLayout) v.findViewById(2131296417);
                            UserProfile currentUser = PutongApp.userSession.sessionManager.currentUser();
                            String imageUrl = currentUser.getPhoto(0).url;

                            if (!TextUtils.isEmpty(imageUrl)) {
                                PutongApp.imageLoader.loadImage(zoomLayout, imageUrl);
                            }
                            break;
                        }
                        // Advanced discovery only changes the icon height, to 83 dp, and the stub
                        // margin on small screens.
                        case membership_advanced_discovery: {
                            ViewUtils.setVisible(((VipSuperLikeLayout) v).discoveryStub, true);
                            if (isSmallTestClass) {
                                int click = DisplayUtils.dpToPx(11);
                                int pricelable = DisplayUtils.dpToPx(83);
                                ((ContainerView) v.findViewById(com.p1.mobile.putong.R.id.icon)).getLayoutParams().height = pricelable;
                                ((LinearLayout.LayoutParams) ((VipSuperLikeLayout) v).discoveryStub.getLayoutParams()).topMargin = click;
                            }
                            break;
                        }
                        case excellent_select_first:
                        case excellent_select_second:
                        case excellent_select_third: {
                            // On other screens the subtitle gets a 14 dp top margin, 30 dp side
                            // margins and a 20 dip header. The params object is reapplied in every
                            // case, and the table resize after the switch can overwrite these
                            // margins.
                            ViewGroup.MarginLayoutParams descriptionParams = (ViewGroup.MarginLayoutParams) ((VipSuperLikeLayout) v).subtitleView.getLayoutParams();
                            if (!isSmallTestClass) {
                                descriptionParams.topMargin = DisplayUtils.dpToPx(14);
                                descriptionParams.leftMargin = DisplayUtils.dpToPx(30);
                                descriptionParams.rightMargin = descriptionParams.leftMargin;
                                ((VipSuperLikeLayout) v).headerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                            }
                            ((VipSuperLikeLayout) v).subtitleView.setLayoutParams(descriptionParams);

                            ViewUtils.setVisible(((VipSuperLikeLayout) v).sideStub, true);
                            ContainerView badgeIconView = (ContainerView) v.findViewById(com.p1.mobile.putong.R.id.icon);
                            // The excellent-select icon is 147 by 83 dp with an 11 dp margin on
                            // small screens, and 248 by 100-plus layouts get 248 by 124 dp with 21
                            // dp. Its image comes from typeValue.
                            if (isSmallTestClass) {
                                int click = DisplayUtils.dpToPx(11);
                                int max = DisplayUtils.dpToPx(147);
                                int pricelable = DisplayUtils.dpToPx(83);
                                badgeIconView.getLayoutParams().width = max;
                                badgeIconView.getLayoutParams().height = pricelable;

                                ((LinearLayout.LayoutParams) ((VipSuperLikeLayout) v).sideStub.getLayoutParams()).topMargin = click;
                            } else {
                                int click = DisplayUtils.dpToPx(21);
                                int max = DisplayUtils.dpToPx(248);
                                int pricelable = DisplayUtils.dpToPx(124);
                                badgeIconView.getLayoutParams().width = max;
                                badgeIconView.getLayoutParams().height = pricelable;

                                ((LinearLayout.LayoutParams) ((VipSuperLikeLayout) v).sideStub.getLayoutParams()).topMargin = click;
                            }
                            badgeIconView.setImageResource(item.typeValue);
                            break;
                        }
                        case boost:
                        case svip_boost:
                        case svip_advanced_filter:
                        case message_read_state:
                        case privacy_membership:
                            // These five types show something only under an svip flag: a footer
                            // image chosen by type and, for most of them, by gender. Without the
                            // flag the page has only its texts.
                            if (AbTestUtils.isSvipAny()) {
                                ViewUtils.setVisible(((VipSuperLikeLayout) v).footerStub, true);
                                PickCardFactory.CardType type = item.privacyType;
                                ContainerView badgeIconView1 = (ContainerView) v.findViewById(com.p1.mobile.putong.R.id.icon);
                                if (type == PickCardFactory.CardType.boost || type == PickCardFactory.CardType.svip_boost) {
                                    badgeIconView1.setImageResource(PickCardFactory.isMaleUser() ? 2131233288 : 2131233287);
                                } else if (type == PickCardFactory.CardType.svip_advanced_filter) {
                                    badgeIconView1.setImageResource(2131233278);
                                } else if (type == PickCardFactory.CardType.message_read_state) {
                                    badgeIconView1.setImageResource(PickCardFactory.isMaleUser() ? 2131233304 : 2131233303);
                                } else if (type == PickCardFactory.CardType.privacy_membership) {
                                    badgeIconView1.setImageResource(PickCardFactory.isMaleUser() ? 2131233298 : 2131233297);
                                }

                                if (isSmallTestClass || forTable) {
                                    int click = DisplayUtils.dpToPx(isSmallTestClass ? 11 : 13);
                                    int max = DisplayUtils.dpToPx(isSmallTestClass ? 147 : 178);
                                    int pricelable = DisplayUtils.dpToPx(isSmallTestClass ? 83 : 100);
                                    badgeIconView1.getLayoutParams().width = max;
                                    badgeIconView1.getLayoutParams().height = pricelable;

                                    ((LinearLayout.LayoutParams) ((VipSuperLikeLayout) v).footerStub.getLayoutParams()).topMargin = click;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Runs for typed and untyped items alike, after the switch. Small screens get a 4
                // dp top margin and 11 sp text, and the table case gets 5 dp and 12 sp.
                if (isSmallTestClass || forTable) {
                    ViewGroup.MarginLayoutParams descriptionParams = (ViewGroup.MarginLayoutParams) ((VipSuperLikeLayout) v).subtitleView.getLayoutParams();
                    descriptionParams.setMargins(0, DisplayUtils.dpToPx(isSmallTestClass ? 4 : 5), 0, 0);
                    ((VipSuperLikeLayout) v).subtitleView.setLayoutParams(descriptionParams);
                    ((VipSuperLikeLayout) v).subtitleView.setTextSize(isSmallTestClass ? 11 : 12);
                }

                // The likers flag hides the subtitle, though its text is still set below.
                if (PickCardFactory.getLikersFlag()) {
                    ViewUtils.setVisible(((VipSuperLikeLayout) v).subtitleView, false);
                } else {
                    ViewUtils.setVisible(((VipSuperLikeLayout) v).subtitleView, true);
                }

                // Subtitle text priority: the super-like plan text under the superlike flag, then
                // the badge plan text under the features group, then a fixed text for
                // non-subscribers under any special-superlike flag, and otherwise the item's
                // description.
                if (AbTestUtils.isSuperlikeVip() && item.getPrivacyType() == PickCardFactory.CardType.vip_super_like) {
                    String desc;
                    if (selectedType == 12) {
                        desc = "卡片突出并置顶展示，配对飙升5倍！12个月会员赠150+210个/月，价值¥302";
                    } else if (selectedType == 3) {
                        desc = "卡片突出并置顶展示，配对飙升5倍！3个月会员赠150+90个/月，价值¥201";
                    } else {
                        desc = "卡片突出并置顶展示，配对飙升5倍！1个月会员赠150个/月，价值¥126";
                    }

                    // Two spans are colored. The first runs from the plus sign up to, but not
                    // including, the character before the slash, which covers the bonus number
                    // such as +210 or +90. The second runs from the currency sign to the end,
                    // covering the price. The plan-1 text has no plus sign, so only the price is
                    // colored.
                    SpannableString descriptionSpanString = new SpannableString(desc);
                    int length = descriptionSpanString.length();
                    int plusIndex = desc.indexOf("+");
                    int dayIndex = desc.indexOf("/");
                    int priceIndex = desc.indexOf("¥");

                    int color = Color.parseColor("#2caae6");
                    if (plusIndex != -1) {
                        descriptionSpanString.setSpan(new ForegroundColorSpan(color), plusIndex, dayIndex - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    descriptionSpanString.setSpan(new ForegroundColorSpan(color), priceIndex, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    ((VipSuperLikeLayout) v).subtitleView.setText(descriptionSpanString);
                } else if (AbTestUtils.isVip3or12Features() && item.getPrivacyType() == PickCardFactory.CardType.vip_badge) {
                    // Only plans 12 and 3 replace the badge description; any other plan keeps the
                    // item's own text.
                    CharSequence subtitle = item.getDescription();
                    if (selectedType == 12) {
                        subtitle = "12个月会员标识升级\n彰显贵族身份！";
                    } else if (selectedType == 3) {
                        subtitle = "3个月会员标识升级\n气场更尊贵！";
                    }

                    ((VipSuperLikeLayout) v).subtitleView.setText(subtitle);
                } else if (AbTestUtils.isSpecialSuperlikeAny() && item.getPrivacyType() == PickCardFactory.CardType.vip_super_like &&
                        !PutongApp.userSession.sessionManager.currentUser().hasSubscription()) {
                    ((VipSuperLikeLayout) v).subtitleView.setText("卡片优先展示\n还可获得2次配对机会");
                } else {
                    ((VipSuperLikeLayout) v).subtitleView.setText(item.getDescription());
                }
            } else if (item.isGroup()) {
                // Group items get the guide card, which binds itself from the item.
                v = LayoutInflater.from(activity).inflate(2131428246, container, false);
                ((GuideCardView) v).bind(item);
            } else if (isSeeWhoLikesItem(item)) {
                // Built by MatchHintBuilder with the panel's hint.
                v = new MatchHintBuilder(activity, item, hint).createView(container);
            } else {
                // The fallback info card receives the small-screen flag for its own sizing.
                v = activity.getInflater().inflate(2131428247, container, false);
                boolean isSmallTestClass = PickCardFactory.isSmallScreen();
                ((VipInfoCardView) v).bindInfo(activity, item, isSmallTestClass);
            }

            // PagerAdapter requires the page to be added to the container here. The view is
            // returned as the key that isViewFromObject compares against.
            container.addView(v);

            return v;
        }

        /**
         * True only for the likers type with the old flow disabled and payment off, and only for
         * see-who-likes or see-attention items, excluding one specific typeValue resource.
         */
        public final boolean isSeeWhoLikesItem(final PrivacyItemData item) {
            return pickType == PurchaseType.TYPE_GET_LIKERS && AbTestUtils.isOldFlowDisabled() &&
                    !PaymentConfig.isPaymentEnabled() &&
                    (item.privacyType == PickCardFactory.CardType.see_who_likes_me ||
                            item.privacyType == PickCardFactory.CardType.see_attention) && item.typeValue != 2131233441;
        }

        /**
         * Marks the super-like page at a new primary position as selected and, on every call,
         * starts the entrance animation of a CenterAvatarLayout stored in the view's tag.
         */
        @Override
        public final void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (object instanceof View) {
                // setCurrentViewSelected runs only when the primary position changes or its page
                // was destroyed, and ViewPager calls setPrimaryItem repeatedly for the same page. The
                // entrance-animation tag check below runs on every call, not only on a change.
                if (primaryPosition != position) {
                    primaryPosition = position;
                    if (((View) object) instanceof VipSuperLikeLayout) {
                        PrivacyItemData item = items.get(position);
                        if (item == null) {
                            super.setPrimaryItem(container, position, object);
                        }
                        ((VipSuperLikeLayout) ((View) object)).setCurrentViewSelected(item, position);
                    }
                }

                final Object tag = ((View) object).getTag(2131298626);
                if (tag instanceof CenterAvatarLayout) {
                    ((CenterAvatarLayout) tag).startEntranceAnimation();
                }
            }

            super.setPrimaryItem(container, position, object);
        }

        /**
         * True for users that MembershipText reports as vip-eligible on the boost, likers, VIP or
         * VIP super-like types. It keeps those types out of the super-like layout under the
         * hidden-feature-disabled branch.
         */
        private boolean isCompactLayout() {
            return MembershipText.isVipEligible(PutongApp.userSession.eventBus.currentUser())
                    && (pickType == PurchaseType.TYPE_GET_BOOST
                    || pickType == PurchaseType.TYPE_GET_LIKERS
                    || pickType == PurchaseType.TYPE_GET_VIP
                    || pickType == PurchaseType.TYPE_GET_VIP_SUPERLIKE);
        }

        /**
         * Resetting primaryPosition when its page is destroyed lets setPrimaryItem select a
         * recreated page at the same position again, for example after notifyDataSetChanged
         * rebuilds everything.
         */
        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            if (position == primaryPosition) {
                primaryPosition = -1;
            }
            container.removeView((View) object);
        }

        /**
         * Every notifyDataSetChanged destroys and re-instantiates all pages, which is how new
         * items from update and a new selectedType from bind reach the views.
         */
        @Override
        public final int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * Pages use their own root view as the key object, so identity comparison is enough.
         */
        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
