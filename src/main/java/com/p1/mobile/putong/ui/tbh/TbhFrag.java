/*
 * Hosts a five-page pager under a row of custom tabs placed in a horizontally scrolling header.
 * Each page and each tab is keyed by a TabType ordinal. The constructor registers the view setup
 * and teardown blocks and three badge streams that write counts into the add, message and me tabs.
 * The tab fields are filled during view setup. The adapter doubles as the page listener. It
 * records the scroll position, slides and highlights the tabs, and calls updateToolbarColor, which
 * blends the header, pager, action bar and status bar toward the play page's colour. currentTab
 * comes from the arguments through selectTab and picks the first page shown.
 */
package com.p1.mobile.putong.ui.tbh;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.main.MainAct;

import java.util.ArrayList;
import java.util.List;

import android.support.v7.app.ActionBar;
import app.model.ColorUtil;
import app.model.PutongApp;
import android.support.v4.app.FragmentManager;
import app.model.FragPagerAdapter;
import app.model.HeaderScrollView;
import app.model.StyledTextView;
import app.model.TabViewPager;
import app.model.TbhTabView;
import app.model.TbhTabState;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.functions.Func1;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.android.app.ObservableSupplier;

public class TbhFrag extends PutongFrag {

    /**
     * The ordinals serve as both tab and page indices, so this order must match the order of the
     * fragments list and the titles array built in the constructor.
     */
    public enum TabType {
        add,
        friend,
        message,
        play,
        me
    }

    public LinearLayout tabContainer;

    public TabViewPager viewPager;

    public HeaderScrollView headerContainer;

    /**
     * These values are read when the view is set up and then used or restored in the teardown
     * block and in updateTabColors.
     */
    private float savedElevation = 0;
    private int savedTouchMode = 0;
    private int primaryColor = 0;
    /**
     * This stays 0 below API 21, and 0 means the status bar colour is never changed.
     */
    private int statusBarColor = 0;
    /**
     * One drawable is reused for each colour update instead of allocating a new one on every
     * scroll frame.
     */
    private ColorDrawable colorDrawable = new ColorDrawable();

    /**
     * Defaults to play; newInstance and the fragment arguments can override it.
     */
    private TabType currentTab = TabType.play;
    /**
     * The three tab fields are null until the view-setup loop assigns them, and the badge
     * subscribers and updateTabColors write through them.
     */
    private TbhTabView messageTab = null;
    private TbhTabView addTab = null;
    private TbhTabView meTab = null;

    /**
     * Used as the mapping function from the unread list to its badge count.
     */
    public static Integer sizeOf(List list) {
        return list.size();
    }

    /**
     * Used as the mapping function from the user's profile to the tbh count shown on the me tab.
     */
    public static Integer getBadgeCount(UserProfile7 dismissList) {
        return dismissList.profile.tbh.count;
    }


    /**
     * Only moves the pager; the adapter's onPageSelected then updates currentTab and notifies the
     * page.
     */
    public static void onTabClick(TbhFrag frag, int idx, View view) {
        frag.viewPager.setCurrentItem(idx);
    }


    public TbhFrag() {
        super();

        // The first block sets up the view and the second restores the action bar and sliding menu
        // when the view goes away.
        onViewLifecycle(bundle -> {
            // backup some properties of actionbar so that we can restore it back when we leave this frag
            final ActionBar fragBar = getAct().getSupportActionBar();
            if (fragBar != null) {
                // The bar's elevation is saved and zeroed so it sits flush with the coloured
                // header, and the saved value is put back on teardown.
                savedElevation = fragBar.getElevation();
                fragBar.setElevation(0);
            }
            getAct().setTitle(getString(2131296838));
            primaryColor = getAct().getResources().getColor(2131624205);
            if (Build.VERSION.SDK_INT >= 21) {
                statusBarColor = getAct().getResources().getColor(2131624207);
            }
            headerContainer.setBackgroundColor(primaryColor);
            // viewpager and its children
            if (pagerAdapter == null) {
                pagerAdapter = new TbhPagerAdapter(getChildFragmentManager());
                List<PutongFrag> fragments = new ArrayList<>();
                fragments.add(new TbhAddFrag());
                fragments.add(new TbhFriendsFrag());
                fragments.add(new TbhMessagesFrag());
                fragments.add(new TbhPlayFrag());
                fragments.add(new TbhProfileFrag());
                TbhPagerAdapter adapter = pagerAdapter;
                adapter.fragments.clear();
                if (fragments != null) {
                    adapter.fragments.addAll(fragments);
                }
                adapter.notifyDataSetChanged();
            }
            // The adapter is registered as the page listener before it is set, so scroll callbacks
            // reach it from the start.
            viewPager.addPageListener(pagerAdapter);
            viewPager.setAdapter(pagerAdapter);
            String[] titles = new String[]{
                    getAct().getString(2131297399),
                    getAct().getString(2131297400),
                    getAct().getString(2131297402),
                    getAct().getString(2131297403),
                    getAct().getString(2131297401)
            };
            int size = titles.length;
            for (int i = 0; i < size; ++i) {
                // Each tab is inflated without a parent and its parts are found by position: child
                // 0 is the content layout, and its children 0, 1 and 2 are the title, the count
                // and the diamond icon.
                TbhTabView newTab = (TbhTabView) LayoutInflater.from(getAct()).inflate(2130968900, null, false);
                newTab.contentLayout = (RelativeLayout) ((ViewGroup) newTab).getChildAt(0);
                newTab.titleView = (StyledTextView) ((ViewGroup) ((ViewGroup) newTab).getChildAt(0)).getChildAt(0);
                newTab.countView = (StyledTextView) ((ViewGroup) ((ViewGroup) newTab).getChildAt(0)).getChildAt(1);
                newTab.diamondIcon = (ImageView) ((ViewGroup) ((ViewGroup) newTab).getChildAt(0)).getChildAt(2);
                // Tab i takes TabType.values()[i], so the five titles must be in TabType order; a
                // sixth title would go past the end of the enum.
                TabType type = TabType.values()[i];
                if (type == TabType.message) {
                    messageTab = newTab;
                } else if (type == TabType.me) {
                    meTab = newTab;
                } else if (type == TabType.add) {
                    addTab = newTab;
                }
                String title = titles[i];
                newTab.type = type;
                newTab.title = title;
                // each tab is a square of the shared tab size
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) newTab.contentLayout.getLayoutParams();
                // Every tab is a square whose side is the shared TbhTabView.tabSize, which the
                // header scroll in onPageScrolled also relies on.
                layoutParams.width = TbhTabView.tabSize;
                layoutParams.height = TbhTabView.tabSize;
                if (type == TabType.me) {
                    newTab.diamondIcon.setVisibility(View.VISIBLE);
                }
                newTab.contentLayout.setLayoutParams(layoutParams);
                newTab.titleView.setText(title);
                // A final copy of i is needed for the lambda, so each tab selects its own page.
                final int index = i;
                newTab.setOnClickListener(view -> onTabClick(this, index, view));
                tabContainer.addView(newTab);

            }
            // The padding is one tab wide on each side. Tab i starts at tabSize*(i+1), and
            // onPageScrolled scrolls by tabSize*position, so the current page's tab always sits
            // one tab width from the left edge. For example, on page 3 the scroll is 3*tabSize and
            // tab 3 appears at tabSize.
            tabContainer.setPadding(TbhTabView.tabSize, 0, TbhTabView.tabSize, 0);
            // override touch mode
            if (getAct() instanceof MainAct) {
                final MainAct act = (MainAct) getAct();
                // The sliding menu's touch mode is saved here and restored in the teardown block.
                savedTouchMode = act.slidingMenu.getTouchModeAbove();
                act.slidingMenu.setTouchModeAbove(2);
            }
            // The pager opens on the tab chosen through newInstance or the arguments.
            viewPager.setCurrentItem(currentTab.ordinal());
        }, () ->

        {
            // restore some properties of actionbar so that we can restore it back when we leave this frag
            final ActionBar fragBar = getAct().getSupportActionBar();
            if (fragBar != null) {
                fragBar.setElevation(savedElevation);
                // The bar background goes back to the plain primary colour, undoing any blend from
                // updateTabColors.
                ColorDrawable cd = new ColorDrawable(primaryColor);
                fragBar.setBackgroundDrawable(cd);
            }
            if (getAct() instanceof MainAct) {
                final MainAct act = (MainAct) getAct();
                act.slidingMenu.setTouchModeAbove(savedTouchMode);
                if (statusBarColor != 0) {
                    act.slidingMenu.setViewAboveStatusBarColor(statusBarColor);
                }
            }
        });

        {
            /**
             * Add Tab Behaviour
             */
            Observable addCounts = PutongApp.data.addRequests.countStream;
            OperatorDistinctUntilChanged distinct = OperatorDistinctUntilChanged.instance();
            // Unchanged counts are dropped, so the add tab is rewritten only when the number
            // differs.
            Observable badge2Task = addCounts.lift(distinct);
            ObservableSupplier addTabSubscriptionObservable = new ObservableSupplier(this, badge2Task);
            Observable.create(new BindingOnSubscribe(this, addTabSubscriptionObservable)).
                    subscribe(count -> addTab.setNum(count));
        }

        {
            /**
             * Message Tab Behaviour
             */
            final Observable bdeConversation = PutongApp.data.messages.unread();
            Func1<List, Integer> toSize = TbhFrag::sizeOf;
            // The unread conversation list is mapped to its size; for example, three unread
            // conversations show 3 on the message tab.
            final Observable sizes = Observable.create(new OnSubscribeMap(bdeConversation, toSize));
            OperatorDistinctUntilChanged distinct = OperatorDistinctUntilChanged.instance();
            final Observable badgeCount = sizes.lift(distinct);
            ObservableSupplier messageTabSubscriptionObservable = new ObservableSupplier(this, badgeCount);
            Observable.create(new BindingOnSubscribe(this, messageTabSubscriptionObservable)).
                    subscribe(count -> messageTab.setNum(count));
        }

        {
            /**
             * Me Tab Behaviour
             */
            UserSession users = PutongApp.data.users;
            // Observes the logged-in user's own profile, taken from the session's userId.
            final Observable userInfo = users.observeUser(users.data.userId);
            Func1<UserProfile7, Integer> toBadgeCount = TbhFrag::getBadgeCount;
            final Observable badgeCounts = Observable.create(new OnSubscribeMap(userInfo, toBadgeCount));
            OperatorDistinctUntilChanged distinct = OperatorDistinctUntilChanged.instance();
            // Distinct-until-changed keeps the diamond count from being redrawn when the profile
            // changes in other fields only.
            final Observable getVisitCount = badgeCounts.lift(distinct);
            ObservableSupplier meTabSubscriptionObservable = new ObservableSupplier(this, getVisitCount);
            Observable.create(new BindingOnSubscribe(this, meTabSubscriptionObservable)).
                    subscribe(count -> meTab.setDiamondNum(((Integer) count).intValue()));
        }
    }

    @Override
    protected final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The layout is read by position: child 0 is the header, the header's child 0 is the tab
        // row and child 1 is the pager.
        View view = inflater.inflate(2130968869, container, false);
        headerContainer = (HeaderScrollView) ((ViewGroup) view).getChildAt(0);
        tabContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0);
        viewPager = (TabViewPager) ((ViewGroup) view).getChildAt(1);
        return view;
    }

    @Override
    protected final void releaseViews() {
        // Only the views are dropped here; pagerAdapter and the tab fields stay.
        headerContainer = null;
        tabContainer = null;
        viewPager = null;
    }

    /**
     * The tab is stored both in the field and in the arguments; onFragCreate reads the arguments
     * back, so the choice survives when the fragment is recreated from them.
     */
    public static TbhFrag newInstance(TabType type) {
        TbhFrag frag = new TbhFrag();
        frag.currentTab = type;
        Bundle bundle = new Bundle();
        bundle.putInt("frag_type", type.ordinal());
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public final void onFragCreate(Bundle savedInstanceState) {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // When the key is absent, the current tab's ordinal is used, so the selection stays
            // unchanged.
            int tabIdx = bundle.getInt("frag_type", currentTab.ordinal());
            // Going through selectTab also sets the shown flag in the preferences for the me and
            // play tabs.
            selectTab(tabIdx);
        }
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getAct() instanceof MainAct) {
            final MainAct act = (MainAct) getAct();
            if (act.menuItem != null) {
                // The activity's shared menu item is hidden while this screen supplies the options
                // menu.
                act.menuItem.setVisible(false);
            }
        }
    }

    /**
     * The same profileColor and ratio go to ColorUtil.blend three times: with white for the pager,
     * with the primary colour for the header, the message count and the action bar, and with the
     * status bar colour.
     */
    public final void updateTabColors(int profileColor, float ratio) {
        viewPager.setBackgroundColor(ColorUtil.blend(Color.WHITE, profileColor, ratio));
        final int mixColor = ColorUtil.blend(primaryColor, profileColor, ratio);
        headerContainer.setBackgroundColor(mixColor);
        messageTab.setMsgNumColor(mixColor);
        final ActionBar fragBar = getAct().getSupportActionBar();
        if (fragBar != null) {
            colorDrawable.setColor(mixColor);
            fragBar.setBackgroundDrawable(colorDrawable);
        }
        // The status bar is touched only when a status bar colour was read on API 21 or higher and
        // the host is MainAct.
        if (statusBarColor != 0 && getAct() instanceof MainAct) {
            final int statusBarMixColor = ColorUtil.blend(statusBarColor, profileColor, ratio);
            final MainAct act = (MainAct) getAct();
            act.slidingMenu.setViewAboveStatusBarColor(statusBarMixColor);
            act.slidingMenu.invalidateStatusBar();
        }
    }

    /**
     * An offset below 0.01 counts as settled on `position`: the play page gives full blend at its
     * colour, and any other page gives TRANSPARENT at 1. During a swipe the ratio follows the play
     * page. Leaving play (page 3) at offset 0.3 gives 0.7. Moving from page 2 toward play at
     * offset 0.3 gives 0.3. If neither page is play, the result is TRANSPARENT at 1.
     */
    protected final void updateToolbarColor() {
        if (pagerAdapter.positionOffset < 0.01F) {
            TbhPagerAdapter adapter = pagerAdapter;
            int position = pagerAdapter.position;
            // An out-of-range position yields null and so is handled like a non-play page.
            Fragment fragment = position >= 0 && position < adapter.fragments.size() ? adapter.fragments.get(position) : null;
            final TbhPlayFrag currentPlayFrag = fragment instanceof TbhPlayFrag ? (TbhPlayFrag) fragment : null;
            if (currentPlayFrag != null) {
                updateTabColors(currentPlayFrag.bgColor, 1.0F);
            } else {
                updateTabColors(Color.TRANSPARENT, 1.0F);
            }
        } else {
            TbhPagerAdapter adapter = pagerAdapter;
            int position = pagerAdapter.position;
            Fragment fragment = position >= 0 && position < adapter.fragments.size() ? adapter.fragments.get(position) : null;
            final TbhPlayFrag currentPlayFrag = fragment instanceof TbhPlayFrag ? (TbhPlayFrag) fragment : null;
            if (currentPlayFrag != null) {
                updateTabColors(currentPlayFrag.bgColor, 1.0f - pagerAdapter.positionOffset);
            } else {

                TbhPagerAdapter adapter1 = pagerAdapter;
                int position1 = pagerAdapter.position + 1;
                // When position is the last page, position1 runs past the end and the bounds check
                // yields null.
                Fragment fragment1 = position1 >= 0 && position1 < adapter1.fragments.size() ? adapter1.fragments.get(position1) : null;
                final TbhPlayFrag playFrag1 = fragment1 instanceof TbhPlayFrag ? (TbhPlayFrag) fragment1 : null;
                if (playFrag1 != null) {
                    updateTabColors(playFrag1.bgColor, pagerAdapter.positionOffset);
                } else {
                    updateTabColors(Color.TRANSPARENT, 1.0f);
                }
            }
        }
    }

    private void selectTab(int index) {
        // Landing on the me or play tab sets its shown flag in the preferences.
        if (index == TabType.me.ordinal()) {
            PutongApp.prefs.putBoolean("tbh_profile_page_shown", true);
        } else  if (index == TabType.play.ordinal()) {
            PutongApp.prefs.putBoolean("tbh_question_page_shown", true);
        }
        final TabType[] tabTypeValues = TabType.values();
        // An index outside the enum leaves currentTab unchanged.
        if (index >= 0 && index < tabTypeValues.length) {
            currentTab = tabTypeValues[index];
        }
    }

    /** A page of the pager; it is told each time it becomes the page on show. */
    public interface Page {
        void onPageShown();
    }

    /** A page told each time its tab is shown (the play page). */
    public interface TabPage {
        void onTabShown();
    }

    /** A page that records each time it is shown (the profile page). */
    public interface ShownListener {
        void recordProfileShown();
    }

    /** Where the play page stands in its rounds. */
    public TbhTabState tabState = new TbhTabState();

    /** A page's colour changed: the bars take the colours of the pages shown. */
    public final void updateBackground() {
        // Does nothing before the pager and its view exist, so a page may call this at any time.
        if (pagerAdapter != null && viewPager != null) {
            updateToolbarColor();
        }
    }

    /** The page of the selected tab; null before the pager is built. */
    public final Fragment getCurrentPage() {
        // The page index equals the TabType ordinal, so this relies on the fragments being in enum
        // order.
        return pagerAdapter == null ? null : pagerAdapter.getItem(currentTab.ordinal());
    }

    /**
     * Kept across view recreation so the child pages are built only once.
     */
    public TbhPagerAdapter pagerAdapter = null;

    /**
     * Serves the five pages in TabType order and, as the pager's listener, drives the tab strip,
     * the header scroll and the colour blending.
     */
    public final class TbhPagerAdapter extends FragPagerAdapter implements ViewPager.OnPageChangeListener {
        public List<PutongFrag> fragments = new ArrayList<PutongFrag>();

        /**
         * The last values from onPageScrolled, which updateToolbarColor and
         * onPageScrollStateChanged read.
         */
        int position = 0;
        float positionOffset = 0f;

        public TbhPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final Fragment getItem(int i) {
            // An out-of-range index gives null instead of throwing.
            return i >= 0 && i < fragments.size() ? fragments.get(i) : null;
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            this.position = position;
            this.positionOffset = positionOffset;
            updateToolbarColor();
            // position plus offset gives one continuous value across the swipe. For example, page
            // 2 at offset 0.25 gives 2.25, which scrolls the header to 2.25 tab widths and lights
            // tab 2 at 0.75 and tab 3 at 0.25.
            float fakeOffset = position + positionOffset;
            headerContainer.setScrollX((int) (TbhTabView.tabSize * fakeOffset));

            for (int i = 0; i < tabContainer.getChildCount(); ++i) {
                TbhTabView currentTab = (TbhTabView) tabContainer.getChildAt(i);
                if (currentTab != null) {
                    float positionOffsetAbs = Math.abs(fakeOffset - (float) i);
                    // Tabs 0.99 or more away get no highlight, so only the one or two tabs nearest
                    // the current position are lit.
                    if (positionOffsetAbs > 0.99f) {
                        currentTab.setHighlight(0.0F);
                    } else {
                        currentTab.setHighlight(1.0F - positionOffsetAbs);
                    }
                }
            }
        }

        @Override
        public final void onPageSelected(int position) {
            // selectTab runs first so currentTab and the shown flags are updated before the page
            // is told it is shown.
            selectTab(position);
            Fragment page = getItem(position);
            // A page may implement any number of these interfaces, and each one it implements is
            // called.
            if (page instanceof Page) {
                ((Page) page).onPageShown();
            }
            if (page instanceof TabPage) {
                ((TabPage) page).onTabShown();
            }
            if (page instanceof ShownListener) {
                ((ShownListener) page).recordProfileShown();
            }
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            ViewUtils.refresh(headerContainer, true);
            // The page is taken from the last scrolled position, not from the selected page.
            Fragment fragment = getItem(position);
            if (fragment instanceof TbhAddFrag) {
                TbhAddFrag addFrag = (TbhAddFrag) fragment;
                addFrag.onPagerStateChanged();
                // State 0 is ViewPager's idle state: the add page's overlay is shown only while
                // the pager rests, and hidden while it is dragged or settling.
                if (state == 0) {
                    if (addFrag.overlayView != null) {
                        addFrag.overlayView.setVisibility(View.VISIBLE);
                    }
                    addFrag.pagerIdle = true;
                } else {
                    if (addFrag.overlayView != null) {
                        addFrag.overlayView.setVisibility(View.INVISIBLE);
                    }
                    addFrag.pagerIdle = false;
                }
            }
        }
    }
}
