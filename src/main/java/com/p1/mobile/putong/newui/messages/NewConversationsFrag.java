/*
 * Shows a two-page conversation list under a tab strip, plus a search overlay that takes the place
 * of the header and pager. The constructor subscribes to lifecycle events, so resume events can
 * reopen the search keyboard, and it sets up a timing tracker fed by hidden-state changes.
 * onCreateView creates the pager adapter and binds views by their child position. onViewReady,
 * which relies on that, fills the pages and tabs, attaches listeners and the embedded search
 * results view, and keeps the search hint fed with the match count. Listener and action classes
 * call back into the static helpers, passing the fragment, and search state is kept in a static
 * flag shared by all instances.
 */
package com.p1.mobile.putong.newui.messages;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.main.NewMainAct;

import java.util.ArrayList;
import java.util.List;

import app.model.PutongApp;
import app.model.BackClickListener;
import app.model.ClearClickListener;
import app.model.ClickGuard;
import app.model.ConversationsPager;
import app.model.BadgeOperator;
import app.model.DisplayUtils;
import app.model.FeatureToggles;
import app.model.UiHandler;
import app.model.HeaderBar;
import app.model.HeaderButton;
import app.model.IgnoreErrorAction;
import app.model.ResultHolder;
import app.model.EventType2;
import app.model.LifecycleOperator;
import app.model.Match;
import app.model.MatchCountFunction;
import app.model.MatchSearchView;
import app.model.TimingTracker;
import app.model.ResetOnLaunchAction;
import app.model.ResetSearchModeAction;
import app.model.ResumeEventAction;
import app.model.ResumeEventFilter;
import app.model.SearchClickListener;
import app.model.SearchEditText;
import app.model.SearchHintAction;
import app.model.SearchKeyListener;
import app.model.ShowBottomBarAction;
import app.model.ShowSearchKeyboardAction;
import app.model.ObserveOnIoMapper;
import app.model.TabStrip;
import app.model.ToggleSearchAction;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;

public class NewConversationsFrag extends PutongFrag {

    public HeaderBar headerBar;

    public TabStrip tabLayout;

    public HeaderButton searchButton;

    public ConversationsPager viewPager;

    public LinearLayout searchContainer;

    public RelativeLayout searchBar;

    public ImageView backButton;

    public ImageView clearButton;

    public SearchEditText searchInput;

    public View dividerView;

    private List<String> tabTitles = new ArrayList<>();
    /**
     * Holds two entries, one per page added in setupViewPager; TabSelectionListener indexes it by
     * tab position.
     */
    private TextView[] tabTextViews = new TextView[2];

    /**
     * Stays null until onCreateView runs; setupViewPager in onViewReady depends on it.
     */
    public ConversationsPagerAdapter pagerAdapter = null;
    /**
     * Written by the adapter's onPageSelected whenever the pager settles on a page.
     */
    public int   currentPage = 0;
    /**
     * Static, so it is shared across instances; resetOnLaunch, resetSearchMode and setSearchMode
     * write it, and toggleSearchMode reads it to choose a direction.
     */
    public static boolean searchMode = false;

    /**
     * Null until onViewReady inflates it, which is why onHiddenChanged checks it before clearing
     * the search text.
     */
    MatchSearchView searchResults;

    TimingTracker pageVisibilityHelper;

    public NewConversationsFrag() {
        super();

        // Registers the two actions with the base class's bundle handling; their static targets
        // below clear the search flag.
        subscribeBundleWithAction(ResetOnLaunchAction.instance, ResetSearchModeAction.instance);
        Observable events = lifecycleEvents();
        ResumeEventFilter filter = ResumeEventFilter.instance;
        // Lifecycle events pass ResumeEventFilter before ResumeEventAction, bound to this
        // fragment, sees them; the subscription is made once in the constructor.
        OnSubscribeFilter filtered = new OnSubscribeFilter<>(events, filter);
        Observable.unsafeCreate(filtered).subscribe(new ResumeEventAction(this));

        // The host supplies lifted lifecycle events, the hidden state and the fixed key "message";
        // onHiddenChanged forwards each visibility change to the tracker.
        pageVisibilityHelper = new TimingTracker(new TimingTracker.Host() {
            @Override
            public final Observable<EventType2> getEvents() {
                Observable lifecycleStream = NewConversationsFrag.this.lifecycle;
                LifecycleOperator operator = LifecycleOperator.instance();
                Observable lifted = lifecycleStream.lift(operator);
                return lifted;
            }

            @Override
            public final boolean isDetached() {
                // Reports the hidden state, not whether the fragment is detached from its
                // activity.
                return NewConversationsFrag.this.isHidden();
            }

            @Override
            public final String getUrl() {
                return "message";
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The adapter starts with no pages; setupViewPager adds them later.
        pagerAdapter = new ConversationsPagerAdapter(getChildFragmentManager());
        View sysRootView = inflater.inflate(R.layout.frag_new_conversations, container, false);
        ViewGroup rootView = (ViewGroup) sysRootView;
        // Views are looked up by their position in the layout
        headerBar = (HeaderBar) rootView.getChildAt(0);
        // These casts depend on the child order in frag_new_conversations; reordering that layout
        // makes them fail with ClassCastException.
        tabLayout = (TabStrip) ((ViewGroup) rootView.getChildAt(0)).getChildAt(1);
        searchButton = (HeaderButton) ((ViewGroup) rootView.getChildAt(0)).getChildAt(2);
        viewPager = (ConversationsPager) rootView.getChildAt(1);
        searchContainer = (LinearLayout) rootView.getChildAt(2);
        searchBar = (RelativeLayout) ((ViewGroup) rootView.getChildAt(2)).getChildAt(0);
        // Inside the search bar, the back button is child 0, the clear button child 1 and the
        // input child 2.
        backButton = (ImageView) ((ViewGroup) ((ViewGroup) rootView.getChildAt(2)).getChildAt(0)).getChildAt(0);
        clearButton = (ImageView) ((ViewGroup) ((ViewGroup) rootView.getChildAt(2)).getChildAt(0)).getChildAt(1);
        searchInput = (SearchEditText) ((ViewGroup) ((ViewGroup) rootView.getChildAt(2)).getChildAt(0)).getChildAt(2);
        dividerView = ((ViewGroup) rootView.getChildAt(2)).getChildAt(1);

        return sysRootView;
    }

    @Override
    public final void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // Must run before initTabLayout, because it fills tabTitles and the adapter pages that the
        // tab setup reads by index.
        setupViewPager();
        initTabLayout();
        searchButton.setOnClickListener(new SearchClickListener(this));
        clearButton.setOnClickListener(new ClearClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        // The container is passed only for layout parameters, with attach set to false, so the
        // view is added explicitly below.
        searchResults = (MatchSearchView) LayoutInflater.from((NewMainAct) getActivity())
                            .inflate(R.layout.view_new_matches, searchContainer, false);

        searchResults.embedded = true;

        searchContainer.addView(searchResults);

        // Keeps the search hint in sync with the number of matches
        Observable<ResultHolder<Match>> matches = PutongApp.instance.matchService.matches();
        // Each new match list is mapped to its size, and BadgeOperator drops repeats before the
        // search hint is updated. Errors are dropped, so a failing stream leaves the previous hint
        // in place.
        ObservableSupplier boundMatches = new ObservableSupplier(this, matches);
        // The matches stream is wrapped together with this fragment before the count mapping is
        // applied.
        Observable created = Observable.create(new BindingOnSubscribe(this, boundMatches));
        MatchCountFunction countFunction = MatchCountFunction.instance;
        OnSubscribeMap mapped = new OnSubscribeMap<>(created, countFunction);
        Observable counts = Observable.unsafeCreate(mapped);
        BadgeOperator operator = BadgeOperator.instance();
        Observable lifted = counts.lift(operator);
        // Counts are passed through ObserveOnIoMapper and then delivered to SearchHintAction;
        // errors go to IgnoreErrorAction.
        Observable countStream = lifted;
        ((Observable) ObserveOnIoMapper.instance.apply(countStream))
                .subscribe(new SearchHintAction(this), IgnoreErrorAction.INSTANCE);
        // On each edit the watcher toggles the clear button and either resets or runs the match
        // search.
        searchInput.addTextChangedListener(new SearchTextWatcher(this));

        searchInput.setOnKeyListener(new SearchKeyListener(this));
    }

    private void initTabLayout() {
        // The loop reads tabLayout.tabs after setupWithViewPager; each index also reads tabTitles
        // and tabTextViews, which hold two entries, so a third tab would throw.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.tabs.size(); i++) {
            TabStrip.TabEntry tab = tabLayout.getTabAt(i);

            View tabView = LayoutInflater.from((NewMainAct) getActivity())
                               .inflate(R.layout.view_new_tab_title, null);
            TextView tabTextView = (TextView) tabView.findViewById(R.id.txt_title);
            tabTextViews[i] = tabTextView;
            tabTextView.setText(tabTitles.get(i));
            tab.customView = tabView;
            // The tab view may not exist yet; when it does, update is called so it shows the
            // custom view.
            if (tab.tabView != null) {
                tab.tabView.update();
            }
        }

        tabLayout.setOnTabSelectedListener(new TabSelectionListener());
    }

    private void setupViewPager() {
        // Title index matches page index: title 0 goes with the list created with true and title 1
        // with the list created with false.
        tabTitles.add(0, "所有配对");
        tabTitles.add(1, "聊天");
        List<PutongFrag> fragList = new ArrayList<>();
        fragList.add(ConversationListFrag.newInstance(true));
        fragList.add(ConversationListFrag.newInstance(false));
        // Clearing first means the adapter holds exactly these two pages, and it is notified
        // before being set on the pager.
        pagerAdapter.fragments.clear();
        pagerAdapter.fragments.addAll(fragList);
        pagerAdapter.notifyDataSetChanged();
        tabLayout.setSelectedTabIndicatorHeight(DisplayUtils.dpToPx(1.0F));
        tabLayout.setSelectedTabIndicatorColor(((NewMainAct) getActivity()).getResources().getColor(R.color.rouge_red));
        // The adapter is also the page-change listener, which keeps currentPage current.
        viewPager.setOnPageChangeListener(pagerAdapter);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public final void onFragCreate(Bundle savedInstanceState) {
        super.onFragCreate(savedInstanceState);
    }

    /**
     * Returns true when the back press was consumed by leaving search mode, and false when the
     * search overlay is not visible, so the caller handles it.
     */
    public final boolean handleBackPressed() {
        if (ViewUtils.isVisible(searchContainer)) {
            setSearchMode(false);
            return true;
        }

        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing the fragment again reloads matches; hiding it clears the search text, and
        // through SearchTextWatcher that also empties the results.
        if (!hidden) {
            PutongApp.instance.matchService.reload();
        } else if (searchResults != null) {
            searchInput.setText("");
        }

        super.onHiddenChanged(hidden);
        // The tracker hears about the change after the base class has handled it.
        pageVisibilityHelper.onHiddenChanged(hidden);
    }

    @Override
    public final Act getHostAct() {
        return (NewMainAct) getActivity();
    }

    /**
     * Enter on key-down hides the keyboard; returning false leaves the event to other handlers as
     * well.
     */
    private boolean handleSearchKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            ((NewMainAct) getActivity()).hideKeyboard(view);
        }
        return false;
    }

    private void setSearchMode(boolean enter) {
        // While hidden, nothing changes, not even the static flag.
        if (isHidden()) {
            return;
        }

        // The search container is always shown in the opposite state to the header bar and the
        // pager.
        ViewUtils.setVisible(searchContainer, enter);
        ViewUtils.setVisible(headerBar, !enter);
        ViewUtils.setVisible(viewPager, !enter);

        if (!enter) {
            // The tab bar hidden on entry is shown again by ShowBottomBarAction, posted 300 ms
            // after the text is cleared.
            searchInput.setText("");
            UiHandler.postDelayedForFragment(
                this,
                new ShowBottomBarAction(this),
                300L
            );
        } else {
            searchInput.requestFocus();
            searchInput.requestFocusFromTouch();
            ViewUtils.setVisible(((NewMainAct) getActivity()).tabBar, false);
            // The clear button starts hidden; SearchTextWatcher shows it again once the input has
            // text.
            ViewUtils.setVisible(clearButton, false);
            ((NewMainAct) getActivity()).showKeyboard(searchInput, 1);
        }

        // Written last, so an early return while hidden leaves the previous value.
        searchMode = enter;
    }

    /**
     * Clears the search flag, syncs messages only while FeatureToggles is enabled, and always
     * loads matches.
     */
    public static void resetOnLaunch(Bundle savedInstanceState) {
        searchMode = false;

        if (FeatureToggles.isEnabled()) {
            PutongApp.instance.messageService.sync();
        }

        PutongApp.instance.matchService.load();
    }

    public static void resetSearchMode() {
        searchMode = false;
    }

    public static Boolean isResumeEvent(EventType2 event) {
        return event == EventType2.RESUME;
    }

    /**
     * A resume with the search overlay visible reopens the keyboard on the input after 300 ms.
     */
    public static void onResumeEvent(NewConversationsFrag frag, EventType2 event) {
        if (ViewUtils.isVisible(frag.searchContainer)) {
            UiHandler.postDelayedForFragment(frag, new ShowSearchKeyboardAction(frag), 300L);
        }
    }

    public static void onSearchClick(NewConversationsFrag frag, View view) {
        // The toggle goes through ClickGuard rather than running directly.
        ClickGuard.run(new ToggleSearchAction(frag));
    }

    public static void onClearClick(NewConversationsFrag frag, View view) {
        frag.searchInput.setText("");
    }

    /**
     * The keyboard is hidden on the input before search mode is left.
     */
    public static void onBackClick(NewConversationsFrag frag, View view) {
        ((NewMainAct) frag.getActivity()).hideKeyboard(frag.searchInput);
        frag.setSearchMode(false);
    }

    /**
     * Maps a result holder to its item count for the hint stream.
     */
    public static Integer countItems(ResultHolder list) {
        return list.items.size();
    }

    /**
     * A count of 5 produces the prefix, then "5", then the suffix; a count of 0 falls back to the
     * fixed hint with no number.
     */
    public static void updateSearchHint(NewConversationsFrag frag, Integer count) {
        String hint = count.intValue() > 0 ? "搜索" + count + "个配对"
                : "搜索所有配对";
        frag.searchInput.setHint(hint);
    }

    public static void showBottomBar(NewConversationsFrag frag) {
        ((NewMainAct) frag.getActivity()).tabBar.setVisibility(View.VISIBLE);
    }

    public static void showSearchKeyboard(NewConversationsFrag frag) {
        ((NewMainAct) frag.getActivity()).showKeyboard(frag.searchInput, 1);
    }

    /**
     * The direction comes from the static flag, not from which views are visible.
     */
    public static void toggleSearchMode(NewConversationsFrag frag) {
        frag.setSearchMode(!searchMode);
    }

    /**
     * Does nothing, so stream errors are swallowed.
     */
    public static void ignoreError(Throwable e) {}

    public static boolean onSearchKey(NewConversationsFrag frag, View view, int keyCode, KeyEvent event) {
        return frag.handleSearchKey(view, keyCode, event);
    }

    /**
     * Colors the selected tab's title red and unselected titles dark gray, indexing tabTextViews
     * by tab position.
     */
    final class TabSelectionListener implements TabStrip.TabListener {

        @Override
        public final void onTabSelected(TabStrip.TabEntry tab) {
            int position = tab.mPosition;
            tabTextViews[position].setTextColor(getResources().getColor(R.color.rouge_red));
        }

        @Override
        public final void onTabUnselected(TabStrip.TabEntry tab) {
            int position = tab.mPosition;
            tabTextViews[position].setTextColor(getResources().getColor(R.color.gray_dark));
        }
    }

    /**
     * Serves the fragments list as pages and tabTitles as their titles, and records the selected
     * page in currentPage.
     */
    public final class ConversationsPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
        public List<PutongFrag> fragments = new ArrayList();

        public ConversationsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return (CharSequence)tabTitles.get(position);
        }

        @Override
        public final Fragment getItem(int position) {
            // Positions outside the list return null instead of throwing.
            return position >= 0 && position < this.getCount() ? this.fragments.get(position) : null;
        }

        @Override
        public final int getCount() {
            return this.fragments.size();
        }

        @Override
        public final void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public final void onPageSelected(int i) {
            currentPage = i;
        }

        @Override
        public final void onPageScrollStateChanged(int i) {
        }
    }
}
