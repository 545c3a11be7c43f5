/*
 * Shows the gift leaderboard: a two-page pager with the received ranking at page 0 and the given
 * ranking at page 1, under a header with the current user's avatar, name and a reward line. The
 * constructor wires the Rx streams. pageIndex is fed by the pager listener; combined with the
 * profile avatar and the two reward states, it redraws the header, and on its own it drives
 * page-show tracking. Content stays hidden behind the loading view until both ranking list states
 * have emitted and pass a filter. Lifecycle events create and release the LikeController, whose
 * callbacks play the gift animation, show toasts and track events.
 */
package com.p1.mobile.putong.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.WebViewAct;
import com.p1.mobile.putong.ui.gift.GiftAct;
import com.p1.mobile.putong.ui.main.MainAct;

import java.util.ArrayList;
import java.util.Locale;

import app.model.AnimatedView;
import app.model.CardPager;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.EventType2;
import app.model.AbTestUtils;
import app.model.GestureTracker;
import app.model.Gender;
import app.model.GiftDirection;
import app.model.GiftPriceFormatter;
import app.model.GiftRankingBundleCallback;
import app.model.GiftRankingClickListener;
import app.model.GiftRankingMapper;
import app.model.GiftRankingPairAction;
import app.model.GiftRankingPairFunc;
import app.model.GiftRankingRankCallback;
import app.model.GiftRankingRetryClickListener;
import app.model.GiftRankingUpdateAction;
import app.model.GiftRankingUserAction;
import app.model.GiftRankingView;
import app.model.ImageInfo;
import app.model.LikeController;
import app.model.LoadingView;
import app.model.PagerAdapterBase;
import app.model.PairCreator2;
import app.model.PairFactory3;
import app.model.PutongApp;
import app.model.RankReward;
import app.model.RankTabLayout;
import app.model.ToastUtil;
import app.model.Triple;
import app.model.TripleFactory3;
import app.model.UserProfile7;
import app.model.SlidingMenuContainer;
import app.model.ViewUtils;
import app.model.ZoomLayout;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.subjects.BehaviorSubject;

public class GiftRankingFrag extends PutongFrag implements LikeController.LikeListener {

    /**
     * Holds the selected pager page. It starts at 0, so the header and tracking streams get a
     * value before any swipe happens.
     */
    public BehaviorSubject<Integer> pageIndex = BehaviorSubject.create(0);

    public LoadingView loadingView;

    public GestureTracker contentView;

    public LinearLayout tabContainer;

    public RankTabLayout tabLayout;

    public EmoticonTextView ruleView;

    public RelativeLayout giftEntryView;

    public CardPager rankPager;

    public ZoomLayout avatarView;

    public EmoticonTextView nameText;

    public EmoticonTextView coinText;

    public AnimatedView giftAnimView;

    RankPagerAdapter pagerAdapter;

    /**
     * Created on CREATE and nulled on DESTROY in handleStateChange, and only when the host is
     * MainAct.
     */
    public LikeController animController;

    public GiftRankingFrag() {
        this.subscribeBundle(new GiftRankingBundleCallback(this));
        // 头像、当前页与奖励信息合并后更新头部
        Observable profileStream = PutongApp.userSession.SessionManager.observeProfile(PutongApp.accountManager.currentUserId());
        OnSubscribeMap avatarMap = new OnSubscribeMap<>(profileStream, GiftRankingMapper.instance);
        // Pairing the avatar with pageIndex makes the header redraw on every page switch.
        // updateHeader needs this because it reads rankPager.mCurItem to pick the reward line.
        Observable avatarWithPage = Observable.combineLatest(Observable.unsafeCreate(avatarMap), this.pageIndex, PairCreator2.instance);
        // Suppresses consecutive equal avatar/page pairs, so an unchanged avatar on the same page
        // does not redraw the header.
        Observable distinctAvatar = avatarWithPage.lift(OperatorDistinctUntilChanged.instance());
        // Emits only after all three sources have produced a value. The triple is (avatar/page
        // pair, rankRewardState, coinRewardState), which is the order updateHeader unpacks.
        Observable headerStream = Observable.combineLatest(distinctAvatar,
            PutongApp.userSession.giftState.rankRewardState, PutongApp.userSession.giftState.coinRewardState, TripleFactory3.instance);
        ObservableSupplier headerSource = new ObservableSupplier(this, headerStream);
        Observable.create(new BindingOnSubscribe(this, headerSource)).subscribe(new GiftRankingUpdateAction(this));
        // 页面切换打点
        ObservableSupplier pageSource = new ObservableSupplier(this, this.pageIndex);
        Observable pageStream = Observable.create(new BindingOnSubscribe(this, pageSource));
        Observable distinctPage = pageStream.lift(OperatorDistinctUntilChanged.instance());
        // Because of the distinct step, tracking fires once for the initial 0 and then once per
        // actual page change, not on repeated equal values.
        distinctPage.subscribe(GiftRankingRankCallback.instance);
        // 两个榜单都加载后，仍在加载中则显示内容
        Observable listStates = Observable.combineLatest(PutongApp.userSession.giftState.receivedListState,
            PutongApp.userSession.giftState.givenListState, PairFactory3.instance);
        ObservableSupplier listSource = new ObservableSupplier(this, listStates);
        Observable boundLists = Observable.create(new BindingOnSubscribe(this, listSource));
        OnSubscribeFilter whileLoading = new OnSubscribeFilter<>(boundLists, new GiftRankingPairFunc(this));
        Observable.unsafeCreate(whileLoading).subscribe(new GiftRankingPairAction(this));
        // 生命周期事件
        asObservable().subscribe(new GiftRankingUserAction(this));
    }

    @Override
    public final void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        this.pagerAdapter = new RankPagerAdapter();
        this.rankPager.setAdapter(this.pagerAdapter);
        ViewPager pager = this.rankPager;
        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageSelected(int position) {
                // In the multi-gift experiment, page views are tracked here with a per-page type.
                // trackPageShow only tracks outside the experiment, so the two paths do not
                // overlap.
                if (AbTestUtils.isMultiGift4Any()) {
                    if (position == 0) {
                        PutongApp.EventTracker.track(true, "gifttoplist.pageview", false, new Object[] { "showFrom", "top100Female", "PageType", "top100Female" });
                    } else {
                        PutongApp.EventTracker.track(true, "gifttoplist.pageview", false, new Object[] { "showFrom", "top100Male", "PageType", "top100Male" });
                    }
                }
                // Pushing the position into pageIndex redraws the header and feeds trackPageShow.
                GiftRankingFrag.this.pageIndex.onNext(position);
            }

            @Override
            public final void onPageScrollStateChanged(int state) {}

            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        };
        pager.addOnPageChangeListener(pageListener);
        this.tabLayout.setupWithViewPager(this.rankPager);
        this.ruleView.setOnClickListener(new GiftRankingRetryClickListener(this));
        this.giftEntryView.setOnClickListener(new GiftRankingClickListener(this));
        // Starts with loading visible. showContent swaps the two once the list states arrive.
        ViewUtils.setVisible(this.contentView, false);
        ViewUtils.setVisible(this.loadingView, true);
    }

    @Override
    public void onActivityResult(int reqCode, int respCode, Intent data) {
        // 处理所有的 like 相关的回调
        if (!this.animController.onActivityResult(reqCode, respCode, data)) {
            super.onActivityResult(reqCode, respCode, data);
        }
    }

    @Override
    public final void onMatched(UserProfile7 profile, int scene) {
        // Reads the current page from the BehaviorSubject. The NotificationLite wrap and unwrap
        // yields that same Integer.
        Object latest = NotificationLite.next(this.pageIndex.getValue());
        // Precedence makes this (page 1 and scene 1) or scene 2. For example, page 0 with scene 1
        // tracks nothing, while page 0 with scene 2 tracks.
        if (((Integer) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null)).intValue() == 1 && scene == 1 ||
            scene == 2) {
            PutongApp.EventTracker.track(false, "gift_top100_superlike_success", false, new Object[0]);
        }
    }

    @Override
    public final void onLiked(UserProfile7 profile, int gift) {
        // 播放送礼动画
        this.giftAnimView.play("animations/present/config.xml", "animations/present/pic");
        // Emits the recipient's id on the shared giftSent subject.
        PutongApp.userSession.giftState.giftSent.onNext(profile.id);
        // 提示用户
        ToastUtil.showToast(
            this.getHostActivity().getString(profile.gender == Gender.female ? R.string.SEND_GIFT_TIP : R.string.SEND_GIFT_TIP_MALE),
            true, true);
        // The gift counter is refreshed only inside the multi-gift experiment.
        if (AbTestUtils.isMultiGift4Any()) {
            PutongApp.userSession.giftCounter.refresh();
        }
    }

    @Override
    public final void onSuperLiked(UserProfile7 profile, int scene) {
        PutongApp.EventTracker.track(false, "gift_top100_superlike_success", false, new Object[0]);
        ToastUtil.showToast(this.getContext().getString(R.string.WRB_SUCCESS), true, true);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Views are found by child position, not by id. The root's children are loading (0),
        // content (1) and animation (2). Content holds the tab row (0: tabs, then rule), the pager
        // (1) and the entry row (2: avatar, name, coins). Reordering the layout breaks these
        // casts.
        View view = inflater.inflate(R.layout.frag_rank, container, false);
        this.loadingView = (LoadingView) ((ViewGroup) view).getChildAt(0);
        this.contentView = (GestureTracker) ((ViewGroup) view).getChildAt(1);
        this.tabContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(0);
        this.tabLayout = (RankTabLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(0)).getChildAt(0);
        this.ruleView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(0)).getChildAt(1);
        this.rankPager = (CardPager) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(1);
        this.giftEntryView = (RelativeLayout) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(2);
        this.avatarView = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(2)).getChildAt(0);
        this.nameText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(2)).getChildAt(1);
        this.coinText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(2)).getChildAt(2);
        this.giftAnimView = (AnimatedView) ((ViewGroup) view).getChildAt(2);
        return view;
    }

    /**
     * Picks the starting page from RANK_TYPE. It reads the given bundle when that is non-null,
     * otherwise the fragment arguments. A non-null bundle without the key falls back to
     * receivedGift, not to the arguments. Both rankings are cleared and refetched on every call,
     * then the pager moves to page 1 for givenGift and to page 0 for anything else.
     */
    public static void selectRankType(GiftRankingFrag this$, Bundle arg) {
        GiftDirection rankType = GiftDirection.receivedGift;
        if (arg != null) {
            String name = arg.getString("RANK_TYPE");
            if (!TextUtils.isEmpty(name)) {
                rankType = GiftDirection.fromName(name);
            }
        } else if (this$.getArguments() != null) {
            // 接收 Activity 传递名称参数
            String name = this$.getArguments().getString("RANK_TYPE");
            if (!TextUtils.isEmpty(name)) {
                rankType = GiftDirection.fromName(name);
            }
        }
        PutongApp.userSession.giftState.clear(GiftDirection.receivedGift);
        PutongApp.userSession.giftState.refresh(GiftDirection.receivedGift);
        PutongApp.userSession.giftState.clear(GiftDirection.givenGift);
        PutongApp.userSession.giftState.refresh(GiftDirection.givenGift);
        if (rankType == GiftDirection.givenGift) {
            this$.rankPager.setCurrentItem(1);
        } else {
            this$.rankPager.setCurrentItem(0);
        }
    }

    public static ImageInfo getGiftUser(UserProfile7 userProfile) {
        // Uses the first media item, so the profile needs at least one; an empty list throws.
        return userProfile.mediaList.get(0).asPlayable();
    }

    public static Boolean isListVisible(GiftRankingFrag this$, Pair it2) {
        // True while the loading view is still visible.
        return ViewUtils.isVisible(this$.loadingView);
    }

    /**
     * Redraws the avatar (URL sized for 42dp), the name and the reward line. The name comes from
     * the session's current user, not from the triple.
     */
    public static void updateHeader(GiftRankingFrag this$, Triple it) {
        ImageInfo avatarInfo = (ImageInfo) ((Pair) it.first).first;
        RankReward sendReward = (RankReward) it.third;
        RankReward recvReward = (RankReward) it.second;
        // 加载用户头像
        PutongApp.ImageLoader.load(this$.avatarView, avatarInfo.urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
        // 加载用户名字
        this$.nameText.setText(PutongApp.userSession.SessionManager.getCurrentUser().name);
        // 加载送出礼物图标和收到礼物图标
        if (this$.rankPager.mCurItem == 0) {
            this$.coinText.setCompoundDrawablesWithIntrinsicBounds(this$.getResources().getDrawable(R.drawable.ic_gift_coins_received), null, null, null);
            // 加载文字
            final String text = String.format(Locale.getDefault(), "%s币 | %s", GiftPriceFormatter.formatPrice(sendReward.amount), PutongApp.userSession.giftState.currencyFormatter.getCoinText());
            this$.coinText.setTextColor(Color.parseColor("#ff5e5e"));
            this$.coinText.setText(text);
        } else {
            this$.coinText.setCompoundDrawablesWithIntrinsicBounds(this$.getResources().getDrawable(R.drawable.ic_gift_coins_sent), null, null, null);
            // 加载文字
            final String text = String.format(Locale.getDefault(), "%s | %s", GiftPriceFormatter.formatPrice(recvReward.amount), PutongApp.userSession.giftState.currencyFormatter.getMoneyText());
            this$.coinText.setTextColor(Color.parseColor("#e0a030"));
            this$.coinText.setText(text);
        }
    }

    public static void trackPageShow(Integer idx) {
        // idx is unboxed for the comparison. Index 0 fires the beauty-page event and any other
        // index fires the money-page event, both only outside the experiment.
        if (idx == 0) {
            if (!AbTestUtils.isMultiGift4Any()) {
                PutongApp.EventTracker.track(false, "gift_top100_beauty_page_show", false, new Object[] {});
            }
        } else {
            if (!AbTestUtils.isMultiGift4Any()) {
                PutongApp.EventTracker.track(false, "gift_top100_money_page_show", false, new Object[] {});
            }
        }
    }

    public static void showContent(GiftRankingFrag this$, Pair it2) {
        ViewUtils.setShown(this$.loadingView, false);
        ViewUtils.setShown(this$.contentView, true);
    }

    public static void handleStateChange(GiftRankingFrag this$, EventType2 event) {
        // Acts only when hosted by MainAct. In any other host every event is ignored, including
        // controller creation.
        if (this$.getHostActivity() instanceof MainAct) {
            MainAct hostAct = (MainAct) this$.getHostActivity();
            if (event == EventType2.CREATE) {
                this$.animController = new LikeController(this$);
                this$.animController.listener = this$;
            } else if (event == EventType2.RESUME) {
                // While resumed, the sliding menu supports nested pagers and ignores the ranking
                // pager, so horizontal swipes turn ranking pages instead of opening the menu.
                // PAUSE undoes both steps.
                hostAct.slidingMenu.setNestPagerSupported(true);
                // 让侧滑菜单忽略排行榜翻页手势
                SlidingMenuContainer viewAbove = hostAct.slidingMenu.mViewAbove;
                // The contains check keeps repeated resumes from adding the pager twice.
                if (!viewAbove.mIgnoredViews.contains(this$.rankPager)) {
                    viewAbove.mIgnoredViews.add(this$.rankPager);
                }
            } else if (event == EventType2.PAUSE) {
                hostAct.slidingMenu.setNestPagerSupported(false);
                hostAct.slidingMenu.mViewAbove.mIgnoredViews.remove(this$.rankPager);
            } else if (event == EventType2.DESTROY) {
                // Releases the controller before dropping it. Like callbacks and onActivityResult
                // expect it to exist, so they belong between CREATE and DESTROY.
                this$.animController.release();
                this$.animController = null;
            }
        }
    }

    public static void onRuleClick(GiftRankingFrag this$, View view) {
        String url = this$.getHostActivity().getString(R.string.GIFT_RULE_LINK);
        this$.getHostActivity().startActivity(WebViewAct.createIntent(this$.getHostActivity(), this$.getHostActivity().getString(R.string.GIFT_RULE_TITLE), url));
    }

    public static void onGiftEntryClick(GiftRankingFrag this$, View view) {
        // Passes 1 when on page 0 and 0 on any other page, with otherPage as the source label.
        this$.startActivity(
            GiftAct.createIntent(this$.getHostActivity(), this$.rankPager.mCurItem == 0 ? 1 : 0, "otherPage")
        );
    }

    /**
     * Fixed two-page adapter. Each page is a GiftRankingView bound to one direction, and the view
     * itself serves as the page key, which is why isViewFromObject compares by identity.
     */
    final class RankPagerAdapter extends PagerAdapterBase {
        @Override
        public final int getCount() {
            return 2;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            GiftRankingView rankView = (GiftRankingView) LayoutInflater.from(GiftRankingFrag.this.getContext()).inflate(R.layout.view_ranking_item, container, false);
            // Positions outside 0 and 1 get an unbound view, though getCount never asks for them.
            if (position == 0) {
                rankView.bind(GiftRankingFrag.this, GiftDirection.receivedGift);
            } else if (position == 1) {
                rankView.bind(GiftRankingFrag.this, GiftDirection.givenGift);
            }
            container.addView(rankView);
            return rankView;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // Tab titles; any other position gets null.
            switch (position) {
                case 0:
                    return GiftRankingFrag.this.getString(R.string.GIFT_RECEIVE_RANK);
                case 1:
                    return GiftRankingFrag.this.getString(R.string.GIFT_SEND_RANK);
                default:
                    return null;
            }
        }
    }
}
