/*
 * Runs the messages screen. It holds a two-tab pager with a match list and a chat list, a search
 * view in the options menu with its own results list and a dimming overlay, an optional quick-chat
 * button, and a one-time tip anchored on the match list. onCreateView pulls views out of the
 * inflated layout by child index. onActivityReady then builds the pager fragments, the tab titles
 * and the tab views, which all share the indexes 0 and 1. The options menu supplies the
 * SearchView, panel and button that the search methods dereference, so those methods need
 * onCreateOptionsMenu to have run. The public static methods take the fragment as their first
 * argument and give outside code access to its private fields and methods.
 */
package com.p1.mobile.putong.newui.messages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.newui.main.NewMainContextFrag;

import java.util.ArrayList;
import java.util.List;

import app.model.Analytics;
import app.model.Colors;
import app.model.Combined;
import app.model.Combined2;
import app.model.Config;
import app.model.ConversationListView;
import app.model.ConversationsTabPresenter;
import app.model.Counts;
import app.model.DisplayUtils;
import app.model.EmptyStateAction;
import app.model.EmptyStateCallback;
import app.model.EventKey;
import app.model.EventType;
import app.model.AbTestUtils;
import app.model.FeatureSwitches;
import app.model.Flags;
import android.support.v4.app.FragmentManager;
import app.model.Handlers;
import app.model.MatchErrorAction;
import app.model.MatchObserver;
import app.model.MatchCountAction;
import app.model.MatchStateFunc;
import app.model.MatchStreamFactory;
import app.model.NonEmptyFilter;
import app.model.OverlayTouchListener;
import app.model.Page;
import app.model.EventType2;
import app.model.PageLifecycle;
import app.model.PageLogger;
import app.model.Presenter;
import app.model.QuickChatButton;
import app.model.QuickChatEventAction;
import app.model.QuickChatManager;
import app.model.Repository;
import app.model.Res;
import app.model.RestoreSearchTask;
import app.model.ConversationsSearchClickListener;
import app.model.ConversationsSearchCloseListener;
import app.model.SearchErrorHandler;
import app.model.SearchResultHandler;
import app.model.Settings;
import app.model.Streams;
import app.model.TabPager;
import app.model.TabStrip;
import app.model.TabTextView;
import app.model.TipButtonClickListener;
import app.model.OnlineTipDismissListener;
import app.model.DialogHelper2;
import app.model.TopBarTask;
import app.model.Tracker;
import app.model.Triple;
import app.model.ViewUtils;
import rx.Observable;

/**
 * Registers itself as a listener on its own tabStrip, so tab selection changes arrive in
 * onTabSelected and onTabUnselected.
 */
public class ConversationsTabFrag extends NewMainContextFrag implements TabStrip.TabListener, PageLifecycle {
    public ConversationListView searchList;
    public SearchView searchView;
    public TabsAdapter pagerAdapter;
    public LinearLayout tabContainer;
    public TabStrip tabStrip;
    public ViewStub emptyStub;
    public TabPager viewPager;
    public FrameLayout rootLayout;
    public ViewStub quickChatStub;
    public int currentTab = 0;
    /**
     * Holds the last text passed to search(), which may be null; restoreSearchResults reads it
     * with TextUtils.isEmpty, which treats null as empty.
     */
    public String searchQuery = "";
    /**
     * tabTitles, tabTextViews and tabIndicators are all indexed by tab position. addTab appends to
     * the last two in call order, so they line up with positions only because the tabs are added
     * as 0 and then 1.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<TabTextView> tabTextViews = new ArrayList<>();
    private List<View> tabIndicators = new ArrayList<>();
    /**
     * Set when the user starts dragging the pager and cleared after every tab selection;
     * onTabSelected uses it to choose between swipe and click logging.
     */
    private boolean pagerScrolled = false;
    /**
     * True until the first onTabSelected call, which happens for the initial tab, so that
     * selection is not logged as a user action.
     */
    private boolean firstSelection = true;
    private View emptyView;
    private View searchPanel;
    private QuickChatButton quickChatView;
    QuickChatManager quickChatHelper;
    private ConversationsTabPresenter presenter;
    /**
     * Set each time the screen becomes visible with the tip enabled; the next layout pass reloads
     * the preferences once and then clears it.
     */
    private boolean needsLayoutRefresh = false;
    /**
     * Stays non-null after the tip is hidden in onHiddenChanged; only dismissTip sets it back to
     * null.
     */
    private DialogHelper2 tipPopup;
    private View searchButton;
    private View overlay;
    // Shows the online-match tip once, anchored to the second item of the first list.
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public final void onGlobalLayout() {
            int offset;
            // Reloading the preferences before the onlineMatch check means the check sees current
            // stored values; the flag limits the reload to one layout pass per showing.
            if (ConversationsTabFrag.this.needsLayoutRefresh) {
                Config.instance.prefs.refresh();
                ConversationsTabFrag.this.needsLayoutRefresh = false;
            }

            // Page 0 is the instance built with isMatchList true. getItem returns the prebuilt
            // list entry, so the cast holds for both pages.
            ConversationListFrag onlineFrag = (ConversationListFrag) ConversationsTabFrag.this.pagerAdapter.getItem(0);
            // getChildAt(1) is read next, so at least two list rows must be laid out; until then
            // each layout pass returns here without doing anything.
            if (Config.instance.prefs.onlineMatch.get().booleanValue() && onlineFrag.conversationList != null && onlineFrag.conversationList.listView != null && onlineFrag.conversationList.listView.getChildCount() > 1) {
                View header = onlineFrag.conversationList.listView.getChildAt(1);
                int[] coords = new int[2];
                RectF offset1 = new RectF();
                // The anchor spans the row's screen height and is inset 8 dp from both sides. For
                // example, at 3x density dp(8) is 24 px, so a 1080 px wide row gives left 24 and
                // right 1056.
                offset = DisplayUtils.dp(8.0F);
                header.getLocationOnScreen(coords);
                offset1.left = (float) offset;
                offset1.top = (float) coords[1];
                offset1.right = (float) (header.getWidth() - offset);
                offset1.bottom = (offset1.top + (float) header.getHeight());
                View tipView = ConversationsTabFrag.this.getAct().getLayoutInflater().inflate(2130968743, (ViewGroup) null);
                View button = tipView.findViewById(2131756429);
                ConversationsTabFrag tabFrag = ConversationsTabFrag.this;
                DialogHelper2.Builder b = new DialogHelper2.Builder(ConversationsTabFrag.this.getAct()).setView(tipView).setBackgroundColor(ConversationsTabFrag.this.getResources().getColor(2131296663)).setCancelable(true);
                b.maxWidth = DisplayUtils.dp(180.0F);
                DialogHelper2.Builder b1 = b.anchor(offset1).setOutside(true);
                b1.arrowMargin = DisplayUtils.dp(16.0F);
                DialogHelper2.Builder b2 = b1.shape(DialogHelper2.Shape.RoundRect);
                b2.offsetX = (int) offset1.left;
                b2.arrowVisible = false;
                b2.side = DialogHelper2.Position.Bottom;
                b2.onDismiss = OnlineTipDismissListener.INSTANCE;
                tabFrag.tipPopup = new DialogHelper2(b2, null);
                ConversationsTabFrag.this.tipPopup.show();
                // The listener stays registered after the tip is shown. This onlineMatch check at
                // the top is the only guard on later layout passes, and here it is set to false.
                Config.instance.prefs.onlineMatch.update(false);
                button.setOnClickListener(new TipButtonClickListener(ConversationsTabFrag.this));
            }

        }
    };
    /**
     * Feeds page name "message", the page event stream and the hidden state to PageLogger;
     * onHiddenChanged forwards each visibility change to it at the end.
     */
    private PageLogger pageLogger = new PageLogger(new PageLogger.Callback() {
        @Override
        public final String getPageName() {
            return "message";
        }

        @Override
        public final Observable<EventType2> getPageEvents() {
            return ConversationsTabFrag.this.getPageStream();
        }

        @Override
        public final boolean isPageHidden() {
            return ConversationsTabFrag.this.isHidden();
        }
    });
    /**
     * Installed on the shared QuickChatManager in onActivityReady; it builds the text bubble
     * inside rootLayout and receives the button once it exists.
     */
    private QuickChatManager.Callback quickChatCallback = new QuickChatManager.Callback() {
        @Override
        public final View quickChatgetView(String text) {
            return ViewUtils.show(ConversationsTabFrag.this.rootLayout, ConversationsTabFrag.this.quickChatView, ConversationsTabFrag.this.getAct().getResources().getDrawable(2130839792), text, -1, 14, 16, 5000, 0, 0, 0, 0, DisplayUtils.dp(156.0F), 53, -DisplayUtils.dp(25.0F), 0, false, null);
        }

        @Override
        public final void onButtonCreated(QuickChatButton chatView) {
            // Kept so that onHiddenChanged and logQuickChatClick can ask whether the button is
            // currently searching.
            ConversationsTabFrag.this.quickChatView = chatView;
            if (AbTestUtils.isQuickChatEnabled()) {
                chatView.setBackgroundResource(2130837749);
                chatView.setShowAnimViewCount(2);
            }

        }
    };
    private MatchObserver matchObserver;

    /**
     * The colors applied to the title of the selected and the unselected tab in onTabSelected and
     * onTabUnselected.
     */
    private static final int selectedTabColor = Color.parseColor("#d34530");
    private static final int unselectedTabColor = Color.parseColor("#757575");

    /**
     * The presenter is created and bound during construction, before any lifecycle callback, so
     * presenter-dependent code in onHiddenChanged and onCreateOptionsMenu has it available.
     */
    public ConversationsTabFrag() {
        (new ConversationsTabPresenter(this)).bind(this);
    }

    /**
     * Negative indexes are clamped to 0. Values above the last tab are not checked here and go
     * straight to setCurrentItem in onActivityReady.
     */
    public static ConversationsTabFrag newInstance(int tabIndex) {
        if (tabIndex < 0) {
            tabIndex = 0;
        }

        ConversationsTabFrag f = new ConversationsTabFrag();
        Bundle args = new Bundle();
        args.putInt("init_conversation_tab_index", tabIndex);
        f.setArguments(args);
        return f;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View fragView = inflater.inflate(2130968730, container, false);
        this.rootLayout = (FrameLayout) fragView;
        // ViewUtils are found by child index: child 0 holds the tab strip (0), empty-state stub (1)
        // and pager (2); child 1 is the quick-chat stub. Reordering the layout breaks these casts.
        this.tabContainer = (LinearLayout) ((ViewGroup) fragView).getChildAt(0);
        this.tabStrip = (TabStrip) ((ViewGroup) ((ViewGroup) fragView).getChildAt(0)).getChildAt(0);
        this.emptyStub = (ViewStub) ((ViewGroup) ((ViewGroup) fragView).getChildAt(0)).getChildAt(1);
        this.viewPager = (TabPager) ((ViewGroup) ((ViewGroup) fragView).getChildAt(0)).getChildAt(2);
        this.quickChatStub = (ViewStub) ((ViewGroup) fragView).getChildAt(1);
        // searchList uses the same layout as the per-tab lists but is marked searchable. It is
        // added directly to the root and stays hidden until results are shown.
        this.searchList = (ConversationListView) LayoutInflater.from(this.getAct()).inflate(2130969217, this.rootLayout, false);
        this.searchList.searchable = true;
        this.rootLayout.addView(this.searchList);
        ViewUtils.setVisible(this.searchList, false);
        // In a FrameLayout later children draw on top, so the half-transparent white overlay added
        // after searchList covers it and the pager while visible.
        this.overlay = new View(this.getAct());
        this.overlay.setBackgroundColor(Colors.parseColor("#7fffffff"));
        this.rootLayout.addView(this.overlay);
        ViewUtils.setVisible(this.overlay, false);
        // On API 21+ a backdrop sized to the status bar is added and the content views are laid out below it.
        if (Build.VERSION.SDK_INT >= 21) {
            FrameLayout delegateMask = new FrameLayout(this.getAct());
            delegateMask.setBackgroundResource(2130839697);
            // The backdrop is created hidden and given the status bar height and MATCH_PARENT
            // width (-1). The tab container, search list and overlay get a top margin of the same
            // height, so they start below it.
            ViewUtils.hideViews(new View[]{delegateMask});
            NewMainAct act = (NewMainAct) this.getAct();
            ViewUtils.setHeight(act.getStatusBarHeight(), new View[]{delegateMask});
            ViewUtils.setWidth(-1, new View[]{delegateMask});
            this.rootLayout.addView(delegateMask);
            ViewUtils.prepareOffset(new View[]{this.tabContainer, this.searchList, this.overlay});
            ViewUtils.setTopMargin(act.getStatusBarHeight(), new View[]{this.tabContainer, this.searchList, this.overlay});
        }

        return fragView;
    }

    @Override
    public final Context getAppContext() {
        return this.getContext();
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        // Order matters here. The adapter's fragments must exist before tabs are added, and addTab
        // must fill tabTextViews before any onTabSelected call, because that method indexes the
        // list by position.
        super.onActivityReady(savedInstanceState);
        if (AbTestUtils.isQuickChatEnabled()) {
            // QuickChatManager.instance is created lazily and shared; each fragment that reaches
            // this point replaces its callback with its own.
            if (QuickChatManager.instance == null) {
                QuickChatManager.instance = new QuickChatManager();
            }

            this.quickChatHelper = QuickChatManager.instance;
            this.quickChatHelper.callback = this.quickChatCallback;
            this.quickChatHelper.init(this.quickChatStub, this.rootLayout);
            this.getPageStream().subscribe(new QuickChatEventAction(this));
        }

        this.pagerAdapter = new TabsAdapter(this.getChildFragmentManager());
        List<PutongFrag> frags = new ArrayList<>();
        frags.add(ConversationListFrag.newInstance(true));
        frags.add(ConversationListFrag.newInstance(false));
        // The adapter is attached while its list is still empty; getCount returns
        // fragments.size(), so the pager only sees the two pages after notifyDataSetChanged.
        this.viewPager.setAdapter(this.pagerAdapter);
        TabsAdapter adapter = this.pagerAdapter;
        adapter.fragments.clear();
        adapter.fragments.addAll(frags);
        adapter.notifyDataSetChanged();
        // Titles are added in page order: index 0 names the match list and index 1 the chat list,
        // matching both getPageTitle and addTab.
        this.tabTitles.add(this.getAct().getString(2131689707));
        this.tabTitles.add(this.getAct().getString(2131689706));
        TabStrip tabStrip1 = this.tabStrip;
        if(!tabStrip1.listeners.contains(this)) {
            tabStrip1.listeners.add(this);
        }

        this.addTab(this.tabTitles.get(0), 0);
        this.addTab(this.tabTitles.get(1), 1);
        ViewPager pager = this.viewPager;
        // The strip is registered on the pager here, and the pager on the strip through
        // PagerListener below, linking the two in both directions.
        TabStrip.PageChangeAdapter pageChangeAdapter = new TabStrip.PageChangeAdapter(this.tabStrip);
        pager.addOnPageChangeListener(pageChangeAdapter);
        if(Flags.isTabTestA() || Flags.isTabTestB()) {
            ViewPager tabPager = this.viewPager;
            ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
                @Override
                public final void onPageScrollStateChanged(int state) {
                    // State 1 is ViewPager.SCROLL_STATE_DRAGGING, so only a user drag marks the
                    // next selection as a swipe; programmatic page changes do not.
                    if (state == 1) {
                        ConversationsTabFrag.this.pagerScrolled = true;
                    }
                }

                @Override
                public final void onPageSelected(int state) {
                }

                @Override
                public final void onPageScrolled(int position, float offset, int offsetPixels) {}
            };
            tabPager.addOnPageChangeListener(listener);
        }


        TabStrip tabStrip = this.tabStrip;
        TabStrip.PagerListener pagerListener = new TabStrip.PagerListener(this.viewPager);
        if (!tabStrip.listeners.contains(pagerListener)) {
            tabStrip.listeners.add(pagerListener);
        }

        if (FeatureSwitches.isMatchEnabled()) {
            // Subscribed only when the match feature switch is on; EmptyStateAction receives this
            // fragment.
            Observable.unsafeCreate(Streams.wrap(new Combined<>(this.bindState(MatchStreamFactory.INSTANCE, false), NonEmptyFilter.INSTANCE))).subscribe(new EmptyStateAction(this));
        }

        // Applies the tab index stored by newInstance; a fragment created without it stays on the
        // pager's default page.
        if (this.getArguments() != null && this.getArguments().containsKey("init_conversation_tab_index")) {
            this.viewPager.setCurrentItem(this.getArguments().getInt("init_conversation_tab_index", 0));
        }

    }

    @Override
    public final void onCreateFrag(Bundle savedInstanceState) {
        super.onCreateFrag(savedInstanceState);
        // Needed for onCreateOptionsMenu to run, and that method is where searchView, searchPanel
        // and searchButton are assigned.
        this.setHasOptionsMenu(true);
        this.getAct().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        this.getAct().getSupportActionBar().setDisplayShowHomeEnabled(false);
        Toolbar actionbar = (Toolbar) this.getAct().findViewById(Res.id.action_bar);
        actionbar.setBackgroundResource(2130839644);
        this.getAct().setTitle(this.getResources().getString(2131690576), true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The Triple carries the SearchView, the results panel and the search button, in that
        // order; all three stay null until this method runs.
        Triple searchView = ((NewMainAct) this.getAct()).createSearchMenu(menu, inflater);
        this.searchView = (SearchView) searchView.first;
        this.searchPanel = (View) searchView.second;
        this.searchButton = (View) searchView.third;
        this.searchView.setOnSearchClickListener(new ConversationsSearchClickListener(this));
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String newText) {
                ConversationsTabFrag.this.search(newText);
                // The panel is shown only for non-empty text; clearing the query hides it again.
                ViewUtils.setVisible(ConversationsTabFrag.this.searchPanel, newText != null && !newText.isEmpty());
                return true;
            }

            @Override
            public final boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView's default action; results
                // already follow each text change.
                return false;
            }
        });
        this.searchView.setOnCloseListener(new ConversationsSearchCloseListener(this));
        ConversationsTabPresenter presenter = this.presenter;
        if (Flags.isTabTestA() || Flags.isTabTestB()) {
            // Runs only in the tab test groups; the loaded matches go through MatchStateFunc to
            // MatchCountAction, and failures go to MatchErrorAction.
            Observable.unsafeCreate(Streams.wrap(new Combined2<>(presenter.loadMatches(Config.instance.prefs.matchQuery()), MatchStateFunc.INSTANCE))).subscribe(new MatchCountAction(presenter), MatchErrorAction.INSTANCE);
        }
    }

    /**
     * Calls setSearchMode(true) and always returns false, which handleSearchBack passes on
     * unchanged.
     */
    private boolean enterSearch() {
        this.setSearchMode(true);
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs every time the screen becomes visible: it clears unread counts, syncs, optionally
        // fetches messages, refreshes the quick-chat button, re-arms the tip and logs impressions.
        if (!hidden) {
            ConversationsTabPresenter presenter = this.presenter;
            Config.instance.prefs.clearUnread();
            if (Flags.isNoticeBadgeEnabled()) {
                Config.instance.notices.markSeen();
            }

            if (!Settings.isSyncPaused()) {
                Config.instance.sync.syncSince(Config.instance.sync.lastSync.get());
            }

            if (Flags.isMessageFetchEnabled()) {
                Config.instance.messages.fetch("").subscribe(EventType.INSTANCE, EventKey.INSTANCE);
            }

            // The button is refreshed only when Counts.total() is above zero; a count of 0 leaves
            // it as it was.
            if (AbTestUtils.isQuickChatEnabled() && Counts.total() > 0) {
                ConversationsTabFrag view = presenter.view;
                if (view.quickChatHelper != null) {
                    view.quickChatHelper.refreshButton();
                }
            }

            if (this.viewPager != null && Flags.isOnlineTipEnabled() && !Flags.isOnlineTipSuppressed()) {
                // Records onlineMatch before the layout listener can show the tip and set it to
                // false.
                Config.instance.prefs.lastOnline = Config.instance.prefs.onlineMatch.get();
                this.needsLayoutRefresh = true;
                // Removing before adding keeps repeated showings from registering the same
                // listener twice, which could fire the tip logic twice per layout pass.
                this.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListener);
                this.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
            }

            if (AbTestUtils.isQuickChatEnabled()) {
                Config.events.track(true, "List.OnlineMatchButton.Show", false, new Object[0]);
                if (this.quickChatView != null) {
                    if (this.quickChatView.isSearching()) {
                        Analytics.logView("e_quickchat_searching", "p_messages_view", Tracker.extras());
                    } else {
                        Analytics.logView("e_quickchat_button", "p_messages_view", Tracker.extras());
                    }
                }
            }

            if (FeatureSwitches.isMatchEnabled() && this.matchObserver != null) {
                Repository.instance().refresh(this.matchObserver);
            }
        } else {
            if (this.searchView != null) {
                // Clearing a non-empty query fires onQueryTextChange with "", which runs
                // search("") and hides the results list and panel before the view collapses.
                this.searchView.setQuery("", true);
                this.searchView.setIconified(true);
            }

            if (this.tipPopup != null) {
                this.tipPopup.hide();
            }
        }

        // The parent and the page logger are told in both the shown and the hidden case, after the
        // work above.
        super.onHiddenChanged(hidden);
        this.pageLogger.onHiddenChanged(hidden);
    }

    /**
     * Returns true only when a tip object existed; it then nulls the field, so a second call
     * returns false.
     */
    public final boolean dismissTip() {
        if (this.tipPopup != null) {
            this.tipPopup.hide();
            this.tipPopup = null;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true only when the search view exists and is expanded; otherwise nothing changes.
     */
    public final boolean clearSearch() {
        if (this.searchView != null && !this.searchView.isIconified()) {
            this.searchView.setQuery("", true);
            this.searchView.setIconified(true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Requires onCreateOptionsMenu to have run, since searchButton, searchView and searchPanel are
     * dereferenced. The true branch hides the overlay and results and restores the header after
     * 300 ms. The false branch hides the header and shows the up arrow and overlay.
     */
    private void setSearchMode(boolean search) {
        NewMainAct act = (NewMainAct) this.getAct();
        if (search) {
            act.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            act.getSupportActionBar().setDisplayShowHomeEnabled(false);
            this.setOverlayVisible(false);
            this.searchList.setVisibility(View.GONE);
            Handlers.postDelayed(this, new TopBarTask(this), 300L);
            this.searchButton.setEnabled(false);
        } else {
            this.searchButton.setEnabled(true);
            this.getContextState().setHeaderVisible(false);
            act.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            act.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getAct().getSupportActionBar().setHomeAsUpIndicator(2130837520);
            this.searchView.requestFocus();
            this.setOverlayVisible(true);
            this.searchPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Any non-empty query starts a search with result and error handlers. Null or "" hides the
     * results, and brings the overlay back only while the search view is expanded.
     */
    public final void search(String query) {
        this.searchQuery = query;
        if (query != null && !query.equals("")) {
            this.searchList.search(query, new SearchResultHandler(this), new SearchErrorHandler(this));
        } else {
            if (!this.searchView.isIconified()) {
                this.setOverlayVisible(true);
            }

            this.searchList.setVisibility(View.GONE);
        }
    }

    /**
     * The touch listener is set only while the overlay is visible and removed along with it.
     */
    public final void setOverlayVisible(boolean visible) {
        if (visible) {
            this.overlay.setVisibility(View.VISIBLE);
            this.overlay.setOnTouchListener(new OverlayTouchListener(this));
        } else {
            this.overlay.setVisibility(View.INVISIBLE);
            this.overlay.setOnTouchListener(null);
        }

    }

    private boolean onOverlayTouch(View v, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN. The first touch on the overlay collapses the search
        // and is consumed; later events in the same gesture return false.
        if (event.getAction() == 0) {
            if (this.searchView != null) {
                this.searchView.setIconified(true);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Only position 0 starts with its indicator shown and is passed to the strip as selected.
     */
    private void addTab(String tabTitle, int position) {
        View tabView = LayoutInflater.from(this.getAct()).inflate(2130968731, (ViewGroup) null);
        TabTextView tabName = (TabTextView) tabView.findViewById(2131757890);
        View tabIndicator = tabView.findViewById(2131757893);
        tabName.setText(tabTitle);
        ViewUtils.setShown(tabIndicator, position == 0);
        this.tabTextViews.add(tabName);
        this.tabIndicators.add(tabIndicator);
        TabStrip tabStrip1 = this.tabStrip;
        TabStrip.Tab i = this.tabStrip.newTab();
        i.customView = tabView;
        // The tab's view is updated only when it already exists, so the new custom view is applied
        // to it.
        if (i.tabView != null) {
            i.tabView.update();
        }

        tabStrip1.addTab(i, position, position == 0);
    }

    @Override
    public final void onTabSelected(TabStrip.Tab tab) {
        int position = tab.mPosition;
        this.tabTextViews.get(position).setTextColor(selectedTabColor);
        ViewUtils.setShown(this.tabIndicators.get(position), true);
        this.currentTab = position;
        if (position == 0) {
            Config.events.track(true, "all_matched_tab_shown", true, new Object[0]);
        } else {
            Config.events.track(true, "chat_tab_shown", true, new Object[0]);
        }

        // Example: the user drags from tab 0 to tab 1, so pagerScrolled is true and "e_chat_click"
        // is logged as a swipe. Tapping tab 0 afterwards logs "e_chat_allmatch_click" as a click.
        if (!this.firstSelection && (Flags.isTabTestA() || Flags.isTabTestB())) {
            if (this.currentTab == 1) {
                if (this.pagerScrolled) {
                    Tracker.logSwipe("e_chat_click", "p_messages_view");
                } else {
                    Analytics.logClick("e_chat_click", "p_messages_view", Tracker.extras());
                }
            } else if (this.pagerScrolled) {
                Tracker.logSwipe("e_chat_allmatch_click", "p_messages_view");
            } else {
                Analytics.logClick("e_chat_allmatch_click", "p_messages_view", Tracker.extras());
            }
        }

        // Both flags are reset after every selection, so a drag affects only the selection that
        // follows it.
        this.pagerScrolled = false;
        this.firstSelection = false;
    }

    @Override
    public final void onTabUnselected(TabStrip.Tab tab) {
        int position = tab.mPosition;
        this.tabTextViews.get(position).setTextColor(unselectedTabColor);
        ViewUtils.setShown(this.tabIndicators.get(position), false);
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final String getTrackingPage() {
        return "p_messages_view";
    }

    public static Observable getMatchStream() {
        return Repository.instance().matchStream;
    }

    public static Boolean isNotEmpty(List list) {
        // Null and empty lists both give false.
        return list != null && list.size() > 0;
    }

    public static void showEmptyState(ConversationsTabFrag frag, List list) {
        if (frag.emptyView == null) {
            // A ViewStub can be inflated only once, so the inflated view is kept and reused on
            // later calls.
            frag.emptyView = frag.emptyStub.inflate();
        }

        Repository.instance().bindEmptyView(frag.emptyView, Page.conversation, new EmptyStateCallback(frag));
    }

    public static void logQuickChatClick(ConversationsTabFrag frag, EventType2 event) {
        // Logs only on RESUME while the screen is visible and the button exists, covering resumes
        // that onHiddenChanged does not see.
        if (!frag.isHidden() && event == EventType2.RESUME && frag.quickChatView != null) {
            if (frag.quickChatView.isSearching()) {
                Analytics.logView("e_quickchat_searching", "p_messages_view", Tracker.extras());
            } else {
                Analytics.logView("e_quickchat_button", "p_messages_view", Tracker.extras());
            }
        }

    }

    public static void onSearchClick(ConversationsTabFrag frag, View view) {
        Config.events.track(true, "ui_message_search_click", false, new Object[0]);
        // Opening the search view runs setSearchMode(false), the branch that shows the overlay and
        // the up arrow.
        frag.setSearchMode(false);
    }

    public static void showTopBar(ConversationsTabFrag frag) {
        frag.getContextState().setHeaderVisible(true);
    }

    public static void restoreSearchResults(ConversationsTabFrag frag) {
        // Results come back only when the search view is still expanded and a query is set;
        // otherwise the current visibility is left alone.
        if (!frag.searchView.isIconified() && !TextUtils.isEmpty(frag.searchQuery)) {
            frag.searchList.setVisibility(View.VISIBLE);
            frag.setOverlayVisible(false);
        }

    }

    public static void scheduleSearchReset(ConversationsTabFrag frag) {
        // Posts RestoreSearchTask with the same 300 ms delay that setSearchMode uses for the top
        // bar.
        Handlers.postDelayed(frag, new RestoreSearchTask(frag), 300);
    }

    public static void collapseSearch(ConversationsTabFrag frag) {
        if (frag.searchView != null) {
            frag.searchView.setIconified(true);
        }

    }

    public static Object setMatchObserver(ConversationsTabFrag frag, MatchObserver observer) {
        // onHiddenChanged refreshes through this observer, so it stays null, and no refresh
        // happens, until this is called.
        frag.matchObserver = observer;
        return observer;
    }

    public static boolean handleSearchBack(ConversationsTabFrag frag) {
        return frag.enterSearch();
    }

    public static boolean dispatchOverlayTouch(ConversationsTabFrag frag, View view, MotionEvent event) {
        return frag.onOverlayTouch(view, event);
    }

    /** The match tab's title with the number of matches the server counts. */
    public static void showMatchCount(ConversationsTabFrag frag, int total) {
        // Returns early if called before the tabs exist. Example with title "T": a total of 12
        // gives "T 12", and 0 or less gives "T". The text is built from the stored title, so an
        // old count is replaced, not appended to.
        if (frag.tabTextViews.isEmpty()) {
            return;
        }
        frag.tabTextViews.get(0).setText(total > 0 ? frag.tabTitles.get(0) + " " + total : frag.tabTitles.get(0));
    }

    @Override
    public final void setPresenter(Presenter presenter) {
        this.presenter = (ConversationsTabPresenter) presenter;
    }

    /**
     * Serves the prebuilt fragment list; getItem returns the same instances that the layout
     * listener casts and reads from.
     */
    public final class TabsAdapter extends FragmentPagerAdapter {
        public List<PutongFrag> fragments = new ArrayList<>();

        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // tabTitles must hold an entry for every fragment; onActivityReady adds both titles
            // right after filling the list.
            return (CharSequence) ConversationsTabFrag.this.tabTitles.get(position);
        }

        @Override
        public final int getCount() {
            return this.fragments.size();
        }

        @Override
        public final Fragment getItem(int position) {
            return this.fragments.get(position);
        }
    }
}
