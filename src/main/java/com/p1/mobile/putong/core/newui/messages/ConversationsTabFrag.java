/*
 * Hosts the messages screen: a two-page ViewPager of ConversationListFrag pages under a custom
 * TabLayout, with a search result overlay, a translucent touch mask, an optional banner stub and
 * an optional quick-chat guide layered in one FrameLayout. onCreateContentView builds the view
 * tree by child index, onContentViewCreated wires tabs, pager and subscriptions, and
 * onCreateOptionsMenu sets up the search view, so search fields stay null until the menu exists.
 * The per-tab lists are filled by addTab in tab order and read by tab position from the selection
 * callbacks. The static methods at the end take the fragment as an explicit argument and work
 * directly on its private fields.
 */
package com.p1.mobile.putong.core.newui.messages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.core.newui.main.NewMainAct;
import com.p1.mobile.putong.core.newui.main.NewMainContextFrag;

import java.util.ArrayList;
import java.util.List;

import app.model.Action2;
import app.model.CollectionUtils;
import app.model.AlbumTitleView;
import app.model.PutongApp;
import l.BannerData;
import app.model.BannerManager;
import l.BannerPage;
import l.BannerReceivedAction;
import l.BannerStreamFunc;
import app.model.BubbleClickListener;
import l.ChatTracking;
import app.model.Colors;
import l.CommonR;
import app.model.Conversation;
import l.ConversationFilter;
import l.ConversationListView;
import l.ConversationViewPager;
import l.ConversationsChangedAction;
import l.ConversationsTabPresenter;
import app.model.CountFormatter;
import app.model.DeviceCheck;
import app.model.DisplayUtils;
import app.model.Drawables;
import l.EditorialSwitches;
import l.ExperimentSwitches;
import l.FeedEntryState;
import l.FragmentManagerCompat;
import app.model.IgnoreErrorAction;
import app.model.ItemList;
import l.LifecycleEventAction;
import app.model.LiveSwitches;
import app.model.LiveTracker;
import app.model.LoadCallback;
import l.MembershipChecks;
import l.MembershipEventZipper;
import l.MembershipStatus;
import l.MembershipType;
import app.model.MvpPresenter;
import app.model.MvpView;
import app.model.EventType2;
import l.PopupHelper;
import l.PopupOkClickListener;
import l.PopupRejectClickListener;
import l.QuickChatButton;
import l.QuickChatClickAction;
import l.QuickChatEventFilter;
import l.QuickChatGuide;
import l.QuickChatGuideCounter;
import l.QuickChatMembershipAction;
import l.QuickChatReleaseAction;
import l.QuickChatSwitches;
import l.QuickChatTipClickListener;
import com.p1.mobile.putong.R;
import l.ReleaseEventFunc;
import l.RestoreSearchResultsTask;
import app.model.SearchClickListener;
import app.model.SearchCloseListener;
import l.SearchDataLoader;
import l.SearchDataZipper;
import l.SearchEmptyAction;
import l.SearchMaskTouchListener;
import l.SearchMenuUpdater;
import l.SearchOpenedTask;
import l.SearchResultAction;
import l.SearchState;
import l.ShowSearchResultsTask;
import l.SupportBar;
import l.TabCounts;
import l.TabCountsAction;
import l.TabCountsMapper;
import l.TabVisibilityState;
import app.model.Triple;
import app.model.UiHandler;
import app.model.UserProfile7;
import l.VipActionClickListener;
import l.VipPopWaveClickListener;
import app.model.VipHelper;
import l.VipSearchEmptyAction;
import l.VipSearchResultAction;
import l.VipStatusAction;
import l.VipStatusErrorAction;
import l.VipStatusLoader;
import app.model.VipStatusMapper;
import l.VipSwitches;
import l.VoiceTipPrefs;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OperatorDistinctUntilChanged;
import app.model.ResultSubscriber;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;
import app.model.ErrorTrace;
import rx.internal.operators.OperatorOnBackpressureLatest;

/**
 * 新版 MainAct 下新的消息页面: ConversationListFrag 的上一层, 增加了消息页筛选 tab, vip 信息和 editorial 框以及搜索
 */
public class ConversationsTabFrag extends NewMainContextFrag implements TabLayout.OnTabSelectedListener, MvpView {

    /**
     * Text colour for a selected tab title, set in onTabSelected; the unselected colour below is
     * set in onTabUnselected.
     */
    private static final int SELECTED_TAB_COLOR = Color.parseColor("#d34530");
    private static final int UNSELECTED_TAB_COLOR = Color.parseColor("#757575");


    /**
     * These view fields are assigned by child index in onCreateContentView, not by id, so they
     * depend on the layout's child order.
     */
    public FrameLayout rootLayout;
    public LinearLayout tabRow;
    public TabLayout tabLayout;
    public ViewStub conversationStub;
    public ViewStub quickChatStub;
    /**
     * Created lazily from conversationStub by bindConversation; a ViewStub can only be inflated
     * once, so the inflated group is cached here and reused for later banners.
     */
    private ViewGroup inflatedStubView;
    public ConversationViewPager viewPager;


    /**
     * Parallel lists indexed by tab position, appended together by addTab; index 0 is the first
     * tab and index 1 the second.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<AlbumTitleView> tabTitleViews = new ArrayList<>();
    private List<AlbumTitleView> tabSubtitleViews = new ArrayList<>(); //子标题，显示人数
    private List<View> tabIndicatorViews = new ArrayList<>();

    /**
     * Null until the first banner is bound; onHiddenChanged passes it to BannerManager.markShown
     * each time the page becomes visible, even when it is still null.
     */
    private BannerData pendingConversationData; // 最近一次展示的横幅数据

    /**
     * Updated in onTabSelected and read when the page is shown to decide whether the first page's
     * list needs a redraw.
     */
    public int currentTabPosition = 0;

    // 用户是否拖动了 ViewPager
    private boolean pageScrolledByUser = false;
    /**
     * Set in onContentViewCreated; callers reach its page fragments through firstConversationFrag
     * and secondConversationFrag, which stay null until the pager instantiates those pages.
     */
    public ConversationPagerAdapter pagerAdapter;
    /**
     * True until the first onTabSelected call, which happens while addTab(…, 0) selects the first
     * tab, so that programmatic selection is not logged as a user tap or swipe.
     */
    private boolean firstSelection = true;
    /**
     * Guards initQuickChat so the shared guide is attached and the quick-chat subscriptions are
     * made at most once per fragment instance.
     */
    private boolean hasInitialized;

    // 第一个 tab 是否展示解除匹配的配对
    private boolean isUnmatchMode = false;
    /**
     * Replaced by a new PopupWindow on each reselect of the first tab, and dismissed and cleared
     * by onMatchClick and onUnmatchClick.
     */
    private PopupWindow guidePopup;  // tab 再次点击时展示的切换弹窗


    /**
     * 消息页搜索
     */
    private View searchContainer;
    /**
     * Null until onCreateOptionsMenu runs; search, setSearchMode, showSearchResults and
     * restoreSearchResults dereference it without a check.
     */
    public SearchView searchView;

    /**
     * Shown only while the query text is non-empty, toggled from the query listener in
     * onCreateOptionsMenu and hidden again by setSearchMode(false).
     */
    private View searchPanel;
    public ConversationListView searchResultView;
    private View searchMask;

    private SearchState searchState = new SearchState();
    /**
     * Filled by updateSearchMenu from the loaded search data and handed to searchWithVip; it stays
     * null until that data has arrived.
     */
    private List<Conversation> allConversations;

    /**
     * Last text passed to search(); showSearchResults and restoreSearchResults only reveal results
     * when it is non-empty.
     */
    public String searchQuery = "";
    /**
     * In the VIP toolbar branch this holds the menu_vip item, which setSearchMode hides while the
     * search view fills the bar.
     */
    private MenuItem searchMenuItem;


    /**
     * 快捷聊
     */
    QuickChatGuide quickChatGuide;
    /**
     * Captured by onBubbleCreated; createTipView anchors its bubble to it and the visibility
     * tracking uses its searching state, so both need the bubble to have been created first.
     */
    private QuickChatButton quickChatBubble;

    /**
     * Installed on the shared QuickChatGuide by initQuickChat and cleared again by
     * releaseQuickChat.
     */
    private QuickChatGuide.Callback bubbleCallback = new QuickChatGuide.Callback() {
        @Override
        public final void onBubbleCreated(QuickChatButton bubble) {
            // Stored before any styling so tip views and tracking can use the bubble even when the
            // styling branch is skipped.
            quickChatBubble = bubble;
            // Custom backgrounds are applied only when quick chat is on and voice match is off;
            // otherwise the bubble keeps its default look.
            if (QuickChatSwitches.isQuickChatEnabled() && !ExperimentSwitches.isVoiceMatchEnabled()) {
                if (ExperimentSwitches.isAltBubbleStyle()) {
                    bubble.setBackgroundResource(R.drawable.quickchat_button_bg_alt);
                } else {
                    bubble.setBackgroundResource(R.drawable.quickchat_button_bg);
                }
                bubble.setShowAnimViewCount(2);
            }
        }


        @Override
        public final View createTipView(String text, final LoadCallback callback, int leftPadding, boolean isGuide) {
            // The same name is used both for this click log and for the bubble's own click
            // listener, so guide and searching-tip bubbles are tracked apart.
            final String trackingName = isGuide ? "e_bubble_quickchat_message_tab_guide" : "e_bubble_quickchat_searching_tips";
            LiveTracker.logClick(trackingName, "p_messages_view",
                    CollectionUtils.pair("tooltips_trigger_mode", "passive"),
                    CollectionUtils.pair("tooltips_type", "bubble"),
                    CollectionUtils.pair("tooltips_type_ui", "bubble_basic_double_edge"),
                    CollectionUtils.pair("tooltips_trigger_module", "quickchat_button"),
                    CollectionUtils.pair("tooltips_trigger_page", "message_list_page"),
                    CollectionUtils.pair("tooltips_trigger_reason", isGuide ? "guide" : "tips")
            );
            // The bubble is added to rootLayout, anchored to quickChatBubble and shown with the
            // given text; the callback is handed through to ViewUtil.showBubble.
            View view = ViewUtil.showBubble(rootLayout, quickChatBubble, act().getResources().getDrawable(R.drawable.quickchat_bubble_bg), text,
                    -1, 14, 16, leftPadding, 0, 0, 0, 0, DisplayUtils.dp(156.0F), 53, -DisplayUtils.dp(25.0F), 0,
                    false, callback);
            view.setOnClickListener(new BubbleClickListener(trackingName));
            return view;
        }
    };


    /**
     * mvp
     */
    private ConversationsTabPresenter presenter;


    @Override
    public final void setPresenter(MvpPresenter presenter) {
        // The cast requires a ConversationsTabPresenter; any other MvpPresenter would throw
        // ClassCastException here.
        this.presenter = (ConversationsTabPresenter) presenter;
    }

    public ConversationsTabFrag() {
        // The presenter is not stored here; the field is only set through setPresenter.
        new ConversationsTabPresenter(this).bindView(this);
    }

    /**
     * Clamps negative indices to 0, so newInstance(-3) stores 0 under init_conversation_tab_index;
     * values above the last page are not clamped here and go straight to setCurrentItem in
     * onContentViewCreated.
     */
    public static ConversationsTabFrag newInstance(int defaultTabIndex) {
        defaultTabIndex = defaultTabIndex < 0 ? 0 : defaultTabIndex;
        ConversationsTabFrag frag = new ConversationsTabFrag();
        Bundle args = new Bundle();
        args.putInt("init_conversation_tab_index", defaultTabIndex);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public final View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        // The layout root must be a FrameLayout whose child 0 is the tab row (TabLayout at 0,
        // banner stub at 1, pager at 2) and whose child 1 is the quick-chat stub; reordering the
        // XML breaks these casts.
        View view = inflater.inflate(R.layout.conversations_tab_frag, container, false);
        rootLayout = (FrameLayout) view;
        tabRow = (LinearLayout) ((ViewGroup) view).getChildAt(0);
        tabLayout = (TabLayout) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0);
        conversationStub = (ViewStub) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(1);
        viewPager = (ConversationViewPager) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(2);
        quickChatStub = (ViewStub) ((ViewGroup) view).getChildAt(1);

        // Inflated with rootLayout only for layout params and then added by hand, so it sits above
        // the tab row in the FrameLayout and starts hidden.
        searchResultView = (ConversationListView) LayoutInflater.from(act()).inflate(R.layout.conversation_search_view, rootLayout, false);
        searchResultView.embedded = true;
        rootLayout.addView(searchResultView);
        ViewUtil.setVisibleOrGone(searchResultView, false);

        // Added after the result view so the mask lies on top of it; search() and setSearchMode
        // switch between the two.
        searchMask = new View(act());
        searchMask.setBackgroundColor(Colors.parseColor("#7fffffff"));
        rootLayout.addView(searchMask);
        ViewUtil.setVisibleOrGone(searchMask, false);

        // Lollipop 及以上在顶部加一层背景, 并让内容避开状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A background strip the height of the status bar, full width (-1 is MATCH_PARENT),
            // added last so it draws over the content.
            FrameLayout toolbarAlphaLayout = new FrameLayout(act());
            toolbarAlphaLayout.setBackgroundResource(R.drawable.toolbar_alpha_bg);
            ViewUtil.applyFullScreen(toolbarAlphaLayout);

            NewMainAct act = (NewMainAct) act();
            ViewUtil.setHeight(act.getStatusBarHeight(), toolbarAlphaLayout);
            ViewUtil.setWidth(-1, toolbarAlphaLayout);

            rootLayout.addView(toolbarAlphaLayout);

            // The tab row, results and mask are pushed down by the status bar height so they start
            // below the strip instead of under the status bar.
            ViewUtil.applyFitWindow(tabRow, searchResultView, searchMask);
            ViewUtil.setTopMargin(act.getStatusBarHeight(), tabRow, searchResultView, searchMask);
        }
        return view;
    }

    @Override
    public final Context getViewContext() {
        return getContext();
    }

    @Override
    public final void onContentViewCreated(Bundle savedInstanceState) {
        super.onContentViewCreated(savedInstanceState);

        // 快捷聊
        if (QuickChatSwitches.isQuickChatEnabled()) {
            // Done before the pager is built so the guide is attached to quickChatStub and
            // rootLayout before any page is shown.
            initQuickChat();
        }

        pagerAdapter = new ConversationPagerAdapter(getChildFragmentManager());

        // 初始化fragment 并设置
        List<PutongFrag> fragments = new ArrayList<>();
        // Order matters: page 0 is created with true and page 1 with false, and instantiateItem
        // maps positions 0 and 1 onto firstConversationFrag and secondConversationFrag.
        fragments.add(ConversationListFrag.newInstance(true));
        fragments.add(ConversationListFrag.newInstance(false));
        // The adapter is set while its list is still empty; setPutongFrags then calls
        // notifyDataSetChanged so the pager picks up the two pages.
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setPutongFrags(fragments);

        // 初始化标题, 都存放在 tabTitles
        tabTitles.add(ExperimentSwitches.isUnmatchTabEnabled() ?
                (isUnmatchMode ? "解除匹配配对" : "我的配对") :
                act().getString(R.string.tab_matches)
        );
        tabTitles.add(act().getString(R.string.tab_messages));

        // tab 与 viewPager 相互联动
        tabLayout.addOnTabSelectedListener(this);
        addTab(tabTitles.get(0), 0);
        addTab(tabTitles.get(1), 1);

        // Listeners are appended directly to the pager's listener list, creating the list when
        // null; TabLayoutOnPageChangeListener moves the tab selection and indicator as the pager
        // is swiped.
        ViewPager pager = viewPager;
        TabLayout.TabLayoutOnPageChangeListener tabListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        if (pager.mOnPageChangeListeners == null) {
            pager.mOnPageChangeListeners = new ArrayList<>();
        }
        pager.mOnPageChangeListeners.add(tabListener);
        // Only the scroll state matters: a drag sets pageScrolledByUser, which onTabSelected reads
        // to log a swipe rather than a tap and then resets.
        ViewPager.OnPageChangeListener dragListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int pixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    pageScrolledByUser = true;
                }
            }
        };
        if (pager.mOnPageChangeListeners == null) {
            pager.mOnPageChangeListeners = new ArrayList<>();
        }
        pager.mOnPageChangeListeners.add(dragListener);
        // Tapping a tab moves the pager; it is added after this fragment's listener, so
        // onTabSelected runs before the pager is told to change page.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        if (EditorialSwitches.isBannerEnabled()) {
            // The banner stream is subscribed through bindDeferred and handled by
            // BannerReceivedAction; nothing is subscribed when banners are switched off.
            bindDeferred(BannerStreamFunc.INSTANCE)
                    .subscribe(new ResultSubscriber(ErrorTrace.capture(new Exception()), new BannerReceivedAction(this)));
        }

        // 外部控制初始化 tab 选中
        if (getArguments() != null && getArguments().containsKey("init_conversation_tab_index")) {
            // Selecting an initial page other than 0 makes the tab listener select that tab, so
            // the selection callbacks run again with firstSelection already false.
            viewPager.setCurrentItem(getArguments().getInt("init_conversation_tab_index", 0));
        }
    }

    private void initQuickChat() {
        // Guarded so that both the onContentViewCreated path and initQuickChatOnEvent can call it
        // without attaching twice.
        if (hasInitialized) return;
        hasInitialized = true;
        // The guide is a process-wide singleton, created on first use; attaching it here points
        // its callback and views at this fragment, replacing any earlier owner.
        if (QuickChatGuide.instance == null) {
            QuickChatGuide.instance = new QuickChatGuide();
        }
        quickChatGuide = QuickChatGuide.instance;
        quickChatGuide.callback = bubbleCallback;
        quickChatGuide.attach(quickChatStub, rootLayout);
        // Lifecycle events, quick-chat button clicks and release events are each routed to their
        // own action objects that hold this fragment.
        lifecycleEvents()
                .subscribe(new ResultSubscriber(ErrorTrace.capture(new Exception()), new LifecycleEventAction(this)));

        bind(PutongApp.core.userManager.quickChatButtonClicks)
                .subscribe(new ResultSubscriber(ErrorTrace.capture(new Exception()), new QuickChatClickAction(this)));

        onEvent(ReleaseEventFunc.INSTANCE, new QuickChatReleaseAction(this));
    }

    @Override
    public final void onSetupActionBar(Bundle savedInstanceState) {
        super.onSetupActionBar(savedInstanceState);
        // Enabling the options menu is what makes onCreateOptionsMenu run, and it is the only
        // place the search fields get set.
        setHasOptionsMenu(true);
        act().getSupportActionBar().showHomeAsUp(false);
        // Hides the up arrow and the default title; setSearchMode turns both back on while search
        // is expanded.
        act().getSupportActionBar().showTitle(false); //关闭根据上级 Act 默认title展示
        Toolbar toolbar = (Toolbar) act().findViewById(CommonR.id.toolbar);
        toolbar.setBackgroundResource(R.drawable.toolbar_bg);
        act().setPageTitle(getResources().getString(R.string.messages_title), true);
    }

    /**
     * Two branches fill the same (searchView, panel, container) triple: the VIP toolbar branch
     * inflates its own menu and puts the search view in the action bar as a custom view, and the
     * other branch uses the activity's standard search menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Triple searchViewTuple;
        final NewMainAct act = (NewMainAct) act();
        if (QuickChatSwitches.isVipToolbarEnabled() && act.getSupportActionBar() != null) {
            //新 vip 主页功能, vip按钮放到ActionBar上
            inflater.inflate(R.menu.conversations_tab, menu);
            final MenuItem menuItem = menu.findItem(R.id.menu_vip);
            //vip action 样式
            View vipAction = menuItem.getActionView();
            final TextView vipText = (TextView) vipAction.findViewById(R.id.vip_text);
            final View vipWave = vipAction.findViewById(R.id.vip_wave);
            View vipPopWave = vipAction.findViewById(R.id.vip_pop_wave);
            vipAction.setOnClickListener(new VipActionClickListener(vipPopWave));
            vipPopWave.setOnClickListener(new VipPopWaveClickListener(vipWave, vipText, ConversationsTabFrag.this));
            PutongApp core = PutongApp.core;
            // VIP status is loaded per emission, mapped for display and passed through
            // distinctUntilChanged, so VipStatusAction only runs when the mapped value changes;
            // bind ties the subscription to this fragment.
            Observable vipStream = core.vipStatus.flatMap(new VipStatusLoader(core));
            OnSubscribeMap vipMapSource = new OnSubscribeMap<>(vipStream, VipStatusMapper.INSTANCE);
            Observable vipMapped = Observable.unsafeCreate(vipMapSource);
            Observable vipLiftSource = vipMapped.lift(OperatorDistinctUntilChanged.instance());
            Observable vipBound = bind(vipLiftSource);
            vipBound.subscribe(new ResultSubscriber(ErrorTrace.capture(new Exception()),
                    new VipStatusAction(vipWave, vipText), VipStatusErrorAction.INSTANCE));
            searchMenuItem = menuItem;
            //搜索
            SearchView searchActionView = (SearchView) LayoutInflater.from(act).inflate(R.layout.toolbar_search_view, null, false);
            SupportBar.LayoutParams lp = new SupportBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.START;
            // 让 toolbar 内容到左侧
            Toolbar toolbar = (Toolbar) act().findViewById(CommonR.id.toolbar);
            // Zeroing the start inset lets the custom search view sit flush at the toolbar's start
            // edge while the end inset is kept.
            toolbar.setContentInsetsRelative(0, toolbar.getContentInsetRight());
            act.getSupportActionBar().setCustomView(searchActionView, lp);
            act.getSupportActionBar().showCustomView(true);
            View closeBtn = searchActionView.findViewById(androidx.appcompat.R.id.ˎˎ);
            // The close button may not be found, so its background is only cleared when the lookup
            // returns a view.
            if (closeBtn != null)
                closeBtn.setBackgroundColor(0);
            searchViewTuple = ((NewMainAct) act()).setupSearchView(searchActionView);
        } else {
            //原有的搜索菜单
            searchViewTuple = act.setupSearchMenu(menu, inflater);
        }
        searchView = (SearchView) searchViewTuple.first;
        searchPanel = (View) searchViewTuple.second;
        searchContainer = (View) searchViewTuple.third;

        searchView.setOnSearchClickListener(new SearchClickListener(this, act));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Each keystroke runs a new search, and the panel is shown only while the query is
                // non-empty, so an empty query both hides the panel and lets search() show the
                // mask.
                search(query);
                ViewUtil.setVisibleOrGone(searchPanel, !(query == null || query.isEmpty()));
                return true;
            }
        });

        searchView.setOnCloseListener(new SearchCloseListener(this));
        if (VipSwitches.isVipSearchEnabled()) {
            // With VIP search the view is hidden at first; the async search data drives
            // SearchMenuUpdater with this menu, and the search icon is replaced with the VIP icon.
            act().loadAsync(SearchDataLoader.INSTANCE, true)
                    .subscribe(new ResultSubscriber(ErrorTrace.capture(new Exception()), new SearchMenuUpdater(this, menu)));
            ImageView searchIcon = (ImageView) searchView.findViewById(androidx.appcompat.R.id.ˊˊ);
            searchIcon.setImageDrawable(getResources().getDrawable(R.drawable.vip_search_icon));
            ViewUtil.setVisibleOrGone(searchView, false);
        }

        ConversationsTabPresenter tabPresenter = presenter;
        // Tab counts are computed only when at least one preload flag is on: conversations are
        // bound through the presenter's host, mapped to counts and passed to TabCountsAction, with
        // errors ignored.
        if (DeviceCheck.isConversationPreloadEnabled() || DeviceCheck.isSearchPreloadEnabled()
                || DeviceCheck.isContactPreloadEnabled()) {
            Observable<ItemList<Conversation>> conversations = PutongApp.core.conversationManager.conversations();
            Observable boundConversations = tabPresenter.host.bind(conversations);
            OnSubscribeMap countSource = new OnSubscribeMap<>(boundConversations, TabCountsMapper.INSTANCE);
            Observable counts = Observable.unsafeCreate(countSource);
            counts.subscribe(new ResultSubscriber(ErrorTrace.capture(new Exception()),
                    new TabCountsAction(tabPresenter), IgnoreErrorAction.INSTANCE));
        }
    }

    private boolean enterSearchMode() {
        // Collapses search state via setSearchMode(true) and always returns false, which
        // handleBackInSearch passes straight back to its caller.
        setSearchMode(true);
        return false;
    }

    @Override
    public final void onShown() {
        super.onShown();
        // The refresh on show is optional; the quick-chat registration below happens on every
        // show.
        if (DeviceCheck.shouldRefreshOnShow()) {
            PutongApp.core.conversationManager.refresh();
        }
        subscribeToQuickChat();
    }

    private void subscribeToQuickChat() {
        // Registers with the quick-chat registry only when live is enabled and the live service
        // reports it is available.
        if (LiveSwitches.isLiveEnabled() && PutongApp.services.live.isAvailable()) {
            PutongApp.core.conversationManager.quickChatRegistry.register(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The later quick-chat blocks act on the fragment held by the presenter, not on this
        // through its own fields.
        ConversationsTabPresenter tabPresenter = presenter;
        if (ExperimentSwitches.isTabVisibilityTracked()) {
            // wasHidden is only ever set to true here; visible receives every change, true on show
            // and false on hide.
            if (hidden) {
                TabVisibilityState.get().wasHidden = true;
            }
            TabVisibilityState.get().visible.emit(!hidden);
        }
        if (!hidden) {
            PutongApp.core.conversationManager.onPageShown();
            if (DeviceCheck.shouldRefreshFeed()) {
                PutongApp.core.feedManager.refresh();
            }
            // Marks badges seen up to the badge manager's stored last-seen time each time the page
            // becomes visible.
            PutongApp.core.badgeManager.markSeen(PutongApp.core.badgeManager.lastSeenTime.get());
            if (DeviceCheck.shouldClearFeedBadge()) {
                PutongApp.services.feed.setBadge("");
            }
            if (QuickChatSwitches.isQuickChatEnabled()) {
                ConversationsTabFrag frag = tabPresenter.tabFrag;
                if (frag.quickChatGuide != null) {
                    boolean guideShowing;
                    // When the guide counter is 0 the guide is treated as not showing without
                    // asking it, so showGuide may be called in that case.
                    if (QuickChatGuideCounter.count() > 0) {
                        guideShowing = frag.quickChatGuide.isGuideShowing();
                    } else {
                        guideShowing = false;
                    }
                    if (!ExperimentSwitches.isGuideDisabled()) {
                        if (!guideShowing && ExperimentSwitches.isGuideEnabled()) {
                            frag.quickChatGuide.showGuide("p_messages_view");
                        }
                        if (!guideShowing && ExperimentSwitches.isGuideEnabled()
                                && (QuickChatGuideCounter.count() > 0 ? !frag.quickChatGuide.isGuideShowing() : !guideShowing)
                                && ExperimentSwitches.isGuideEnabled()) {
                            frag.quickChatGuide.showGuide("p_messages_view");
                        }
                    }
                }
            }
            if (ExperimentSwitches.isVoiceMatchEnabled()) {
                ConversationsTabFrag frag = tabPresenter.tabFrag;
                // The flag is set before checking the guide, so the voice tip is tried only once;
                // if the guide is not attached at that moment the tip is never shown later.
                if (!VoiceTipPrefs.get().tipShown.get()) {
                    VoiceTipPrefs.get().tipShown.set(true);
                    QuickChatGuide guide = frag.quickChatGuide;
                    if (guide != null && guide.attached && guide.anchorView != null) {
                        guide.tipView = ViewUtil.showBubble(guide.container, guide.anchorView,
                                guide.container.getContext().getResources().getDrawable(R.drawable.voice_tip_bg),
                                "新玩法 听声音·谈恋爱", -1, 14, 17, 5000, 0, 0,
                                0, DisplayUtils.dp(12.0F), DisplayUtils.dp(150.0F), 17, DisplayUtils.defaultOffset, -DisplayUtils.defaultOffset, false, null);
                        guide.tipView.setOnClickListener(new QuickChatTipClickListener(guide));
                    }
                }
            }
        }
        if (!hidden) {
            // skipNextShow suppresses exactly one onShown call: it is consumed here and the next
            // show goes through normally.
            if (skipNextShow) {
                skipNextShow = false;
            } else {
                onShown();
            }
            if (QuickChatSwitches.isQuickChatEnabled()) {
                PutongApp.tracker.log(true, "List.OnlineMatchButton.Show", false, new Object[]{});
                // The show event tells the searching state apart from the idle button, and is
                // skipped entirely until the bubble has been created.
                if (quickChatBubble != null) {
                    if (quickChatBubble.isSearching()) {
                        LiveTracker.logShow("e_quickchat_searching", "p_messages_view", ChatTracking.commonParams());
                    } else {
                        LiveTracker.logShow("e_quickchat_button", "p_messages_view", ChatTracking.commonParams());
                    }
                }
            }
            if (EditorialSwitches.isBannerEnabled()) {
                BannerManager.get().markShown(pendingConversationData);
            }
            // When the first page is current and there is non-empty feed entry text, the first
            // list's adapter is notified so its rows redraw with that text.
            if (currentTabPosition == 0) {
                if (ExperimentSwitches.isFeedEntryEnabled()) {
                    FeedEntryState entryState = FeedEntryState.get();
                    CharSequence entryText = entryState.entryText != null && !TextUtils.isEmpty(entryState.entryText.toString())
                            ? entryState.entryText : null;
                    if (entryText != null) {
                        ConversationListFrag conversationListFrag = (ConversationListFrag) pagerAdapter.getFragments().get(currentTabPosition);
                        if (conversationListFrag.conversationView != null) {
                            ConversationListView listView = conversationListFrag.conversationView;
                            if (listView.adapter != null) {
                                listView.adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        } else if (searchView != null) {
            // Hiding the page clears the query, which runs search("") through the listener, and
            // collapses the search view so it is closed when the page returns.
            searchView.setQuery("", true);
            searchView.setIconified(true);
        }
        // The superclass is notified last, after this page's own show or hide work is done.
        super.onHiddenChanged(hidden);
    }


    /**
     * Returns true only when it actually collapsed an expanded search, so a caller can treat the
     * back press as handled; returns false when search is null or already collapsed.
     */
    public final boolean closeSearchIfOpen() {
        if (searchView != null && !searchView.isIconified()) {
            searchView.setQuery("", true);
            searchView.setIconified(true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Requires onCreateOptionsMenu to have run. false expands search: the search view fills the
     * bar, the bar container is hidden, the mask is shown and the bottom bar is hidden; true
     * restores the bar and posts SearchOpenedTask.
     */
    private void setSearchMode(boolean open) {
        NewMainAct act = (NewMainAct) act();
        // Only the VIP toolbar layout swaps the action bar container and resizes the custom search
        // view; the standard menu search skips this block.
        if (QuickChatSwitches.isVipToolbarEnabled()) {
            // 展开搜索框时铺满并隐藏 actionBar 容器
            if (!open) {
                ViewGroup.LayoutParams lp = searchView.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                act().actionBarContainer.setVisibility(View.GONE);
                if (searchMenuItem != null)
                    searchMenuItem.setVisible(false);
            } else {
                act().actionBarContainer.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lp = searchView.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (searchMenuItem != null)
                    searchMenuItem.setVisible(true);
            }
        }

        if (open) {
            act.getSupportActionBar().showHomeAsUp(false);
            act.getSupportActionBar().showTitle(false);
            setSearchMaskVisible(false);
            searchResultView.setVisibility(View.GONE);
            // The task runs 300 ms later, the same delay used by scheduleSearchRefresh and
            // scheduleSearchDismiss, and the container is disabled until search is expanded again.
            UiHandler.postDelayed(this, new SearchOpenedTask(this), 300L);
            searchContainer.setEnabled(false);
        } else {
            searchContainer.setEnabled(true);
            // Hides the bottom bar while search is expanded; enableOnlineMatch is where true is
            // emitted to this same stream.
            bottomBarVisibility().emit(false);
            act.getSupportActionBar().showHomeAsUp(true);
            act.getSupportActionBar().showTitle(true);
            act().getSupportActionBar().setHomeIndicator(R.drawable.ic_back);
            searchView.requestFocus();
            setSearchMaskVisible(true);
            // The panel is hidden on expand and only reappears once the query listener sees
            // non-empty text.
            searchPanel.setVisibility(View.GONE);
        }
    }

    public final void search(String query) {
        searchQuery = query;
        // A null or empty query hides the results and shows the mask only if search is still
        // expanded, so collapsing with an empty query leaves the mask as it was.
        if (query == null || query.equals("")) {
            if (!searchView.isIconified())
                setSearchMaskVisible(true);
            searchResultView.setVisibility(View.GONE);
            return;
        }
        if (VipSwitches.isVipSearchEnabled()) {
            // The VIP path also gets allConversations, which is null until updateSearchMenu has
            // run.
            searchResultView.searchWithVip(query, new VipSearchResultAction(this), new VipSearchEmptyAction(this), allConversations);
        } else {
            searchResultView.search(query, new SearchResultAction(this), new SearchEmptyAction(this));
        }
    }

    public final void setSearchMaskVisible(boolean visible) {
        // The touch listener is attached only while the mask is visible; hiding uses INVISIBLE, so
        // the mask keeps its place in the layout.
        if (visible) {
            searchMask.setVisibility(View.VISIBLE);
            searchMask.setOnTouchListener(new SearchMaskTouchListener(this));
        } else {
            searchMask.setVisibility(View.INVISIBLE);
            searchMask.setOnTouchListener(null);
        }
    }

    private boolean onSearchMaskTouch(View v, MotionEvent event) {
        // Consuming ACTION_DOWN collapses search and makes the mask receive the rest of that
        // gesture, and those later events return false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (searchView != null)
                searchView.setIconified(true);
            return true;
        } else {
            return false;
        }
    }

    private void addTab(String title, int position) {
        // Each tab uses a custom view whose title, count and indicator views are kept in the
        // parallel lists at this tab's index.
        View inflate = LayoutInflater.from(act()).inflate(R.layout.conversation_tab_item, null);

        AlbumTitleView tabTitle = (AlbumTitleView) inflate.findViewById(R.id.tab_title);
        AlbumTitleView userAmount = (AlbumTitleView) inflate.findViewById(R.id.tab_count);
        View indicator = inflate.findViewById(R.id.tab_indicator);
        tabTitle.setText(title);

        // Only the first tab gets the arrow drawable under the unmatch experiment; the selection
        // callbacks swap it between its selected and unselected forms.
        if (ExperimentSwitches.isUnmatchTabEnabled() && position == 0) {
            tabTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, Drawables.get(act(), R.drawable.tab_arrow_selected), null);
            tabTitle.setCompoundDrawablePadding(DisplayUtils.dp(5.0F));
        }
        ViewUtil.setVisibleOrInvisible(indicator, position == 0);

        // The lists must be appended before tabLayout.addTab, because adding position 0 as
        // selected runs onTabSelected straight away and reads these lists by position.
        tabTitleViews.add(tabTitle);
        tabSubtitleViews.add(userAmount);
        tabIndicatorViews.add(indicator);
        tabLayout.addTab(tabLayout.newTab().setCustomView(inflate), position, position == 0);
    }

    @Override
    public final void onStarted() {
        super.onStarted();
        if (DeviceCheck.shouldReloadOnStart()) {
            // Conversation changes use onBackpressureLatest, so a slow consumer only gets the
            // newest change, bound to this fragment and handled by ConversationsChangedAction.
            Observable changes = PutongApp.core.conversationManager.changes;
            Observable changesSource = changes.lift(OperatorOnBackpressureLatest.instance());
            Observable boundChanges = bind(changesSource);
            boundChanges.subscribe(new ResultSubscriber(ErrorTrace.capture(new Exception()), new ConversationsChangedAction(this)));
        }
        if (QuickChatSwitches.isQuickChatMembershipEnabled()) {
            // combineLatest pairs the latest quick-chat membership status with the latest
            // lifecycle event; the filtered stream is cut by take(1), so QuickChatMembershipAction
            // runs at most once per subscription.
            Observable membershipEvents = bind(Observable.combineLatest(
                    PutongApp.core.membershipManager.statusOf(MembershipType.quickchatMembership), lifecycleEvents(),
                    MembershipEventZipper.INSTANCE));
            OnSubscribeFilter filterSource = new OnSubscribeFilter<>(membershipEvents, QuickChatEventFilter.INSTANCE);
            Observable firstEvent = Observable.unsafeCreate(filterSource).take(1);
            firstEvent.subscribe(new ResultSubscriber(ErrorTrace.capture(new Exception()), new QuickChatMembershipAction(this)));
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position indexes the per-tab lists, so the tab count must match what addTab appended.
        int position = tab.getPosition();
        tabTitleViews.get(position).setTextColor(SELECTED_TAB_COLOR);

        if (ExperimentSwitches.isUnmatchTabEnabled()) {
            if (position == 0) {
                tabTitleViews.get(position).setCompoundDrawablesWithIntrinsicBounds(null, null, Drawables.get(act(), R.drawable.tab_arrow_selected), null);
                tabTitleViews.get(position).setCompoundDrawablePadding(DisplayUtils.dp(5.0F));
                // Under the unmatch experiment the first page is told it is selected and refreshed
                // when tab 0 is chosen, and told it is not selected when any other tab is.
                if (pagerAdapter != null && pagerAdapter.firstConversationFrag != null)
                    pagerAdapter.firstConversationFrag.tabSelected = true;
                if (pagerAdapter != null && pagerAdapter.firstConversationFrag != null)
                    pagerAdapter.firstConversationFrag.refresh();
            } else {
                if (pagerAdapter != null && pagerAdapter.firstConversationFrag != null)
                    pagerAdapter.firstConversationFrag.tabSelected = false;
            }
        }

        ViewUtil.setVisibleOrInvisible(tabIndicatorViews.get(position), true);
        currentTabPosition = position;
        // Same first-page redraw as in onHiddenChanged, so the feed entry text shows when the user
        // comes back to tab 0.
        if (currentTabPosition == 0) {
            if (ExperimentSwitches.isFeedEntryEnabled()) {
                FeedEntryState entryState = FeedEntryState.get();
                CharSequence entryText = entryState.entryText != null && !TextUtils.isEmpty(entryState.entryText.toString())
                        ? entryState.entryText : null;
                if (entryText != null) {
                    ConversationListFrag conversationListFrag = (ConversationListFrag) pagerAdapter.getFragments().get(currentTabPosition);
                    if (conversationListFrag.conversationView != null) {
                        ConversationListView listView = conversationListFrag.conversationView;
                        if (listView.adapter != null) {
                            listView.adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
        // Tracking is skipped for the first, programmatic selection. Example: dragging from page 0
        // to page 1 sets pageScrolledByUser, so trackSwipe logs e_chat_click; tapping tab 0
        // instead logs a click event e_chat_allmatch_click.
        if (!firstSelection) {
            if (currentTabPosition == 1) {
                if (pageScrolledByUser) {
                    ChatTracking.trackSwipe("e_chat_click", "p_messages_view");
                } else {
                    LiveTracker.logClick("e_chat_click", "p_messages_view", ChatTracking.commonParams());
                }
            } else {
                if (pageScrolledByUser) {
                    ChatTracking.trackSwipe("e_chat_allmatch_click", "p_messages_view");
                } else {
                    LiveTracker.logClick("e_chat_allmatch_click", "p_messages_view", ChatTracking.commonParams());
                }
            }
        }
        // With the second-tab refresh flag on, selecting tab 1 redraws the second page's list if
        // that page and its list view exist.
        if (EditorialSwitches.isSecondTabRefreshEnabled() && position == 1) {
            if (pagerAdapter.secondConversationFrag != null && pagerAdapter.secondConversationFrag.conversationView != null) {
                pagerAdapter.secondConversationFrag.conversationView.adapter.notifyDataSetChanged();
            }
        }
        // Both flags are reset after every selection, so a drag counts only for the selection it
        // caused.
        pageScrolledByUser = false;
        firstSelection = false;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Reverses onTabSelected for the tab being left: grey title, the unselected arrow on tab 0
        // under the experiment and a hidden indicator.
        int position = tab.getPosition();
        tabTitleViews.get(position).setTextColor(UNSELECTED_TAB_COLOR);

        if (ExperimentSwitches.isUnmatchTabEnabled()) {
            if (position == 0) {
                tabTitleViews.get(position).setCompoundDrawablesWithIntrinsicBounds(null, null, Drawables.get(act(), R.drawable.tab_arrow_unselected), null);
                tabTitleViews.get(position).setCompoundDrawablePadding(DisplayUtils.dp(5.0F));
                // Leaving tab 0 under the unmatch experiment resets the first page's state.
                if (pagerAdapter != null && pagerAdapter.firstConversationFrag != null)
                    pagerAdapter.firstConversationFrag.resetState();
            }
        }

        ViewUtil.setVisibleOrInvisible(tabIndicatorViews.get(position), false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Only a reselect of tab 0 under the unmatch experiment opens the mode popup; its ok and
        // reject buttons lead to handlers that set the mode and dismiss this popup.
        if (ExperimentSwitches.isUnmatchTabEnabled() && tab != null && tab.getPosition() == 0 && tabTitleViews.get(0) != null) {
            View inflate = LayoutInflater.from(act()).inflate(R.layout.unmatch_switch_popup, null);
            View ok = inflate.findViewById(R.id.popup_ok);
            View reject = inflate.findViewById(R.id.popup_reject);
            ok.setOnClickListener(new PopupOkClickListener(this));
            reject.setOnClickListener(new PopupRejectClickListener(this));
            // A new popup is built on each reselect; it is focusable and outside-touchable so a
            // tap outside dismisses it, and it gets elevation only on Lollipop and above.
            guidePopup = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                guidePopup.setElevation(20.0f);
            }
            guidePopup.setOutsideTouchable(true);

            // The 4 dp value is used as the corner radius of the popup's rounded rectangle
            // background.
            float strokeSize = DisplayUtils.dp(4.0F);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(strokeSize);
            gradientDrawable.setColor(act().getResources().getColor(R.color.popup_bg));
            guidePopup.setBackgroundDrawable(gradientDrawable);
            guidePopup.setFocusable(true);
            // Shown as a drop-down under the first tab's title view.
            PopupHelper.showAsDropDown(guidePopup, tabTitleViews.get(0), 0, 0, Gravity.BOTTOM);
        }
    }


    private void updateFirstTabTitle() {
        // Skipped while no tabs have been added; otherwise it reapplies the first-tab title rule
        // after isUnmatchMode changes.
        if (!CollectionUtils.isEmpty(tabTitleViews)) {
            tabTitleViews.get(0).setText(ExperimentSwitches.isUnmatchTabEnabled() ?
                    (isUnmatchMode ? "解除匹配配对" : "我的配对") :
                    act().getString(R.string.tab_matches));
        }
    }


    @Override
    public final void reset() {
    }

    @Override
    public final void onDestroyContent() {
        super.onDestroyContent();
        // Removes each page fragment from the child fragment manager, one committed transaction
        // per fragment.
        if (pagerAdapter != null) {
            pagerAdapter.clearFragments(getChildFragmentManager());
        }
    }


    public static Observable bannerStream() {
        // Banner stream for the conversation page, as supplied by BannerManager.
        return BannerManager.get().bannerFor(BannerPage.conversation);
    }

    /*********                      组件事件                 **********/

    public final class ConversationPagerAdapter extends FragmentPagerAdapter {
        /**
         * Backing list for getItem and getCount; setPutongFrags copies into it, so the caller's
         * list can change later without affecting the adapter.
         */
        List<PutongFrag> fragments;
        /**
         * Captured in instantiateItem for positions 0 and 1; null until the pager has built that
         * page, which is why callers check before use.
         */
        ConversationListFrag firstConversationFrag;
        ConversationListFrag secondConversationFrag;

        public ConversationPagerAdapter(FragmentManagerCompat fm) {
            super(fm);
            this.fragments = new ArrayList<>();
        }

        protected void clearFragments(FragmentManagerCompat fragmentManager) {
            // Each fragment gets its own transaction, committed on its own.
            for (Fragment fragment : fragments) {
                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        }

        public List<PutongFrag> getFragments() {
            return fragments;
        }

        protected void setPutongFrags(List<PutongFrag> fragments) {
            this.fragments.clear();
            this.fragments.addAll(fragments);
            // Tells the pager the page count changed, here from 0 to the two list pages.
            notifyDataSetChanged();
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // Same first-tab title rule as onContentViewCreated and updateFirstTabTitle; other
            // positions read tabTitles.
            if (position == 0 && ExperimentSwitches.isUnmatchTabEnabled()) {
                return isUnmatchMode ? "解除匹配配对" : "我的配对";
            }
            return tabTitles.get(position);
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter may hand back a fragment already restored in the fragment
            // manager rather than the one in the list, so the captured references follow what is
            // actually shown.
            PutongFrag putongFrag = (PutongFrag) super.instantiateItem(container, position);
            if (position == 0) {
                firstConversationFrag = (ConversationListFrag) putongFrag;
            } else if (position == 1) {
                secondConversationFrag = (ConversationListFrag) putongFrag;
            }
            return putongFrag;
        }
    }


    public static void updateTabSubtitles(ConversationsTabFrag frag, TabCounts e) {
        // Tab 0 shows the match count and tab 1 the unread chat count; a subtitle is hidden
        // whenever CountFormatter returns an empty string for its value.
        int firstCount = e.matches.count;
        int secondCount = e.chats.unread;
        String firstCountStr = CountFormatter.format(firstCount);
        String secondCountStr = CountFormatter.format(secondCount);
        frag.tabSubtitleViews.get(0).setText(firstCountStr);
        frag.tabSubtitleViews.get(1).setText(secondCountStr);
        ViewUtil.setVisibleOrGone(frag.tabSubtitleViews.get(0), !TextUtils.isEmpty(firstCountStr));
        ViewUtil.setVisibleOrGone(frag.tabSubtitleViews.get(1), !TextUtils.isEmpty(secondCountStr));
    }


    public static void updateSearchMenu(ConversationsTabFrag frag, Menu menuRec, Pair block) {
        // block.first must be an ItemList of conversations and block.second a UserProfile7,
        // matching the pair built for the search data.
        frag.allConversations = ((ItemList) block.first).items;

        // 会话数达到 10、曾展示过搜索按钮或是 vip 时显示搜索按钮
        Boolean search = frag.allConversations.size() >= 10 || PutongApp.core.userManager.searchButtonShown.get()
                || ((UserProfile7) block.second).isVip();
        if (search) {
            LiveTracker.logView("e_search_button", "p_messages_view");
            PutongApp.core.userManager.searchButtonShown.set(true);
            MenuItem searchItem = menuRec.findItem(R.id.menu_search);
            if (searchItem != null)
                searchItem.setVisible(true);
        } else {
            MenuItem searchItem = menuRec.findItem(R.id.menu_search);
            if (searchItem != null)
                searchItem.setVisible(false);
        }
    }


    public static void initQuickChatOnEvent(ConversationsTabFrag frag, Action2 event) {
        // The event is ignored; the hasInitialized guard makes repeated calls harmless.
        frag.initQuickChat();
    }

    public static Observable searchDataStream() {
        // Emits after both the conversation list and the signed-in user's profile have emitted,
        // and again whenever either changes.
        return Observable.combineLatest(PutongApp.core.conversationManager.conversations(),
                PutongApp.core.userManager.userById(PutongApp.services.account.userId()), SearchDataZipper.INSTANCE);
    }

    public static Action2 zipEventWithType(MembershipStatus event, EventType2 type) {
        // Pairs a membership status with a lifecycle event type, first and second in that order.
        return CollectionUtils.pair(event, type);
    }

    public static Boolean isQuickChatEvent(Action2 eventWithType) {
        // True only for a RESUMED event whose paired membership status is active.
        return eventWithType.second == EventType2.RESUMED && MembershipChecks.isActive((MembershipStatus) eventWithType.first);
    }

    public static void onMatchClick(ConversationsTabFrag frag, View view) {
        // Sets unmatch mode on, dismisses and drops the popup, retitles tab 0, then resets the
        // first page, switches it to unmatch mode and refreshes it, and finally clears the
        // conversation filter.
        frag.isUnmatchMode = true;
        if (frag.guidePopup != null && frag.guidePopup.isShowing()) {
            frag.guidePopup.dismiss();
            frag.guidePopup = null;
        }
        frag.updateFirstTabTitle();

        ConversationPagerAdapter adapter = frag.pagerAdapter;
        if (adapter.firstConversationFrag != null) {
            adapter.firstConversationFrag.resetState();
            adapter.firstConversationFrag.setUnmatchMode(true);
            adapter.firstConversationFrag.refresh();
        }
        PutongApp.core.conversationManager.updateFilter((ConversationFilter) null);
    }

    public static void onUnmatchClick(ConversationsTabFrag frag, View view) {
        // Mirror of onMatchClick with unmatch mode off; it does not touch the conversation filter.
        frag.isUnmatchMode = false;
        if (frag.guidePopup != null && frag.guidePopup.isShowing()) {
            frag.guidePopup.dismiss();
            frag.guidePopup = null;
        }
        frag.updateFirstTabTitle();

        ConversationPagerAdapter adapter = frag.pagerAdapter;
        if (adapter.firstConversationFrag != null) {
            adapter.firstConversationFrag.resetState();
            adapter.firstConversationFrag.setUnmatchMode(false);
            adapter.firstConversationFrag.refresh();
        }
    }

    public static void dismissSearchView(ConversationsTabFrag frag) {
        // Collapses search when it exists; collapsing runs the close listener set in
        // onCreateOptionsMenu.
        if (frag.searchView != null)
            frag.searchView.setIconified(true);
    }

    public static void closeSearchView(ConversationsTabFrag frag) {
        // Same effect as dismissSearchView.
        if (frag.searchView != null)
            frag.searchView.setIconified(true);
    }


    public static void showSearchResults(ConversationsTabFrag frag) {
        // Results are revealed and the mask dropped only while search is expanded and the query is
        // non-empty; searchView must already exist.
        if (!frag.searchView.isIconified() && !TextUtils.isEmpty(frag.searchQuery)) {
            frag.searchResultView.setVisibility(View.VISIBLE);
            frag.setSearchMaskVisible(false);
        }
    }

    public static void restoreSearchResults(ConversationsTabFrag frag) {
        // Same condition and effect as showSearchResults.
        if (!frag.searchView.isIconified() && !TextUtils.isEmpty(frag.searchQuery)) {
            frag.searchResultView.setVisibility(View.VISIBLE);
            frag.setSearchMaskVisible(false);
        }
    }

    public static void scheduleSearchRefresh(ConversationsTabFrag frag) {
        // Delayed 300 ms through UiHandler with the fragment passed in, matching the delay used
        // when search collapses.
        UiHandler.postDelayed(frag, new ShowSearchResultsTask(frag), 300);
    }

    public static void scheduleSearchDismiss(ConversationsTabFrag frag) {
        // Same 300 ms delay as scheduleSearchRefresh, with RestoreSearchResultsTask.
        UiHandler.postDelayed(frag, new RestoreSearchResultsTask(frag), 300);
    }

    public static void enableOnlineMatch(ConversationsTabFrag frag) {
        // Shows the bottom bar again after setSearchMode(false) hid it.
        frag.bottomBarVisibility().emit(true);
    }

    public static void releaseQuickChat(ConversationsTabFrag frag) {
        // The fragment must already have a guide. The order matters: views are removed from
        // guide.container before the container reference is cleared, and hasInitialized stays
        // true, so initQuickChat will not reattach for this fragment.
        QuickChatGuide guide = frag.quickChatGuide;
        guide.callback = null;
        guide.attached = false;
        guide.anchorView = null;
        guide.actionButton = null;
        View guideView = guide.guideView;
        // Each view is removed only if it still has a parent, so calling this when views are
        // already detached does nothing to them.
        if (guideView != null && guideView.getParent() != null) {
            guide.container.removeView(guideView);
        }
        View maskView = guide.maskView;
        if (maskView != null && maskView.getParent() != null) {
            guide.container.removeView(maskView);
        }
        guide.guideView = null;
        guide.maskView = null;
        if (guide.tipView != null) {
            View tipView = guide.tipView;
            if (tipView != null && tipView.getParent() != null) {
                guide.container.removeView(tipView);
            }
            guide.tipView = null;
        }
        guide.viewStub = null;
        guide.container = null;
    }

    public static void clickQuickChatButton(ConversationsTabFrag frag, Boolean aBoolean) {
        // Forwards a programmatic click to the guide's action button if one is set; the Boolean
        // argument is unused.
        QuickChatGuide guide = frag.quickChatGuide;
        if (guide.actionButton != null) {
            guide.actionButton.performClick();
        }
    }

    public static void onQuickChatEvent(ConversationsTabFrag frag, EventType2 type) {
        // Only a RESUMED event on a visible fragment logs the show event and re-registers with the
        // quick-chat registry.
        if (frag.isHidden() || type != EventType2.RESUMED) {
            return;
        }
        if (frag.quickChatBubble != null) {
            if (frag.quickChatBubble.isSearching()) {
                LiveTracker.logShow("e_quickchat_searching", "p_messages_view", ChatTracking.commonParams());
            } else {
                LiveTracker.logShow("e_quickchat_button", "p_messages_view", ChatTracking.commonParams());
            }
        }
        frag.subscribeToQuickChat();
    }

    public static void bindConversation(ConversationsTabFrag frag, BannerData conversation) {
        // The data is kept for markShown in onHiddenChanged; the stub is inflated on the first
        // banner and the same group is reused for every later one.
        frag.pendingConversationData = conversation;
        if (frag.inflatedStubView == null) {
            frag.inflatedStubView = (ViewGroup) frag.conversationStub.inflate();
        }
        BannerManager.get().show(frag.act(), frag.inflatedStubView, conversation, null);
    }


    public static void onSearchButtonClick(ConversationsTabFrag frag, NewMainAct act, View v) {
        // The tap is logged to both trackers before the VIP check.
        PutongApp.tracker.log(true, "ui_message_search_click", false, new Object[]{});
        LiveTracker.logTap("e_search_button", "p_messages_view");
        // With VIP search on, only VIP users get the expanded search; others have search collapsed
        // and the VIP page opened for the search privilege.
        if (VipSwitches.isVipSearchEnabled()) {
            if (PutongApp.core.userManager.me().isVip()) {
                frag.setSearchMode(false);
            } else {
                frag.searchView.setIconified(true);
                VipHelper.open(act, "search_button", VipHelper.Privilege.vip_membership_search_gp);
            }
        } else {
            frag.setSearchMode(false);
        }
    }


    public static boolean handleSearchMaskTouch(ConversationsTabFrag frag, View v, MotionEvent event) {
        // Forwards to the private mask touch handler: true on ACTION_DOWN, false for other
        // actions.
        return frag.onSearchMaskTouch(v, event);
    }


    /**
     * Body is empty; the bundle is ignored.
     */
    public static void ignoreBundle(Bundle bundle) {

    }


    public static boolean handleBackInSearch(ConversationsTabFrag frag) {
        // Always returns false, since enterSearchMode returns false after collapsing the search
        // state.
        return frag.enterSearchMode();
    }

    @Override
    public final String getPageId() {
        // The same page id is used as the page name in this class's tracking calls.
        return "p_messages_view";
    }

}
