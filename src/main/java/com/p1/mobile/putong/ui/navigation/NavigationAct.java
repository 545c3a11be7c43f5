/*
 * Drives a three-tab main screen where a tab strip and a view pager stay in step and the middle
 * tab holds the card page. The onCreate callback builds the tab views, links tabs and pager both
 * ways and selects tab 1. A subscription to positionSubject then logs each tab's display, clears
 * message notifications on the right tab, pauses the home page's video when a side tab shows and
 * notifies the home page when the center tab shows. Most navigation requests from the base class
 * are answered by selecting a tab, and back presses return to the middle tab before the task goes
 * to the background.
 */
package com.p1.mobile.putong.ui.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;
import com.p1.mobile.putong.ui.secretcrush.SecretCrushAct;
import com.p1.mobile.putong.ui.vip.LikersAct;

import java.util.ArrayList;
import java.util.List;

import app.model.AppConfig;
import app.model.AppViewPager;
import app.model.MessageNotifications;
import app.model.NavTabLayout;
import app.model.NavigationPagerAdapter;
import app.model.NavigationTabListener;
import app.model.Event;
import app.model.HomeTabType;
import app.model.PutongApp;
import app.model.VoidCallback2;
import app.model.TextFormatter;
import app.model.Pair3;
import app.model.UiHandler;
import app.model.CollectionUtils;
import app.model.VipAlerts;
import app.model.ViewUtils;
/***
 * Activity for the main navigation interface with three tabbed pages.
 */
@SuppressWarnings({"unchecked", "RedundantCast", "Guava", "UnusedDeclaration"})
public class NavigationAct extends MainBaseAct {
    public RelativeLayout rootLayout;
    public NavTabLayout tabLayout;
    public AppViewPager viewPager;
    public ImageView messageDot;

    // Pages indexed like the tabs, 0 to 2; entries can be null or of other types, so readers check
    // with instanceof or catch the failure.
    public Frag[] fragments = new Frag[3];

    public NavigationAct() {
        doOnCreate(bundle -> {
            // The first two tabs share one icon layout and differ only in their drawable; the
            // third uses a layout that also carries the unread dot kept in messageDot.
            final View matchTabView = getLayoutInflater().inflate(2130968810, null);
            ((ImageView) matchTabView.findViewById(R.id.icon_view))
                    .setImageDrawable(getResources().getDrawable(2130837992));
            tabLayout.addTab(tabLayout.newTab().setCustomView(matchTabView));

            final View swipeTabView = getLayoutInflater().inflate(2130968810, null);
            ((ImageView) swipeTabView.findViewById(R.id.icon_view))
                    .setImageDrawable(getResources().getDrawable(2130837998));
            tabLayout.addTab(tabLayout.newTab().setCustomView(swipeTabView));

            final View meTabView = getLayoutInflater().inflate(2130968805, null);
            messageDot = (ImageView) meTabView.findViewById(R.id.message_count_view);
            tabLayout.addTab(tabLayout.newTab().setCustomView(meTabView));

            // A zero height hides the tab strip's selection underline.
            tabLayout.setSelectedTabIndicatorHeight(0);

            final NavigationPagerAdapter pagerAdapter = new NavigationPagerAdapter(this, getSupportFragmentManager());
            // Page changes update the tab strip and tab selections move the pager, so either one
            // can drive the other.
            viewPager.addPageListener(new NavTabLayout.PageChangeSync(tabLayout));
            tabLayout.addTabListener(new NavTabLayout.PagerTabSelector(viewPager));
            tabLayout.addTabListener(new NavigationTabListener(this));
            viewPager.setAdapter(pagerAdapter);
            // With three pages, a limit of 2 keeps both other pages attached from any position, so
            // the pager does not destroy any of them while switching.
            viewPager.setOffscreenPageLimit(2);
            tabLayout.tabAt(1).select();
        });

        positionSubject.subscribe(tab -> {
            // The right tab is the messages page; the dot is null until the onCreate callback has
            // built the tabs, hence the check.
            if (tab == MainBaseAct.MainTab.right) {
                PutongApp.tracker.track("ui_v2_message_tab", true);
                PutongApp.tracker.track("conversationlist.shown");
                if (messageDot != null) {
                    ViewUtils.setVisible(messageDot, false);
                }
                MessageNotifications.clear();

                // The home page sits at index 1, and its video is paused whenever either side tab
                // is shown.
                if (fragments[1] != null && fragments[1] instanceof NavigationHomeFrag ) {
                    ((NavigationHomeFrag) fragments[1]).pauseVideo();
                }
            } else if (tab == MainBaseAct.MainTab.left) {
                PutongApp.tracker.track("info.shown");
                PutongApp.tracker.track("ui_v2_profile_tab", true);
                if (fragments[1] != null && fragments[1] instanceof NavigationHomeFrag ) {
                    ((NavigationHomeFrag) fragments[1]).pauseVideo();
                }
            } else if (tab == MainBaseAct.MainTab.center) {
                PutongApp.tracker.track("swipe.shown");
                PutongApp.tracker.track("ui_v2_swipe_tab", true);
                // Here the page at the selected tab is used rather than index 1, and only a
                // NavigationHomeFrag there is told it is shown.
                if (fragments[tabLayout.selectedPosition()] != null && fragments[tabLayout.selectedPosition()] instanceof NavigationHomeFrag) {
                    ((NavigationHomeFrag) fragments[tabLayout.selectedPosition()]).onSwipeTabShown();
                }
            }
        });
    }

    @Override
    protected final View createContentView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final ViewGroup rootView = (ViewGroup) layoutInflater.inflate(2130968804, viewGroup, false);
        rootLayout = (RelativeLayout) rootView;
        tabLayout = (NavTabLayout) rootView.getChildAt(0);
        viewPager = (AppViewPager) rootView.getChildAt(1);
        return rootLayout;
    }

    @Override
    public final void onPreCreate(final Bundle bundle) {
        setActionBarVisible(false);

        initStartup();

        super.onPreCreate(bundle);
    }

    @Override
    public final ArrayList<Pair3<String, VoidCallback2>> debugActions() {
        ArrayList<Pair3<String, VoidCallback2>> hiddenActionList = super.debugActions();
        hiddenActionList.add(CollectionUtils.tupleOf("open vip alert", VipAlerts.openAction()));

        // The current page's debug actions are added only when it is the home page; a null entry
        // fails instanceof and adds nothing.
        final Frag currentFrag = fragments[tabLayout.selectedPosition()];
        if (currentFrag instanceof NavigationHomeFrag) {
            hiddenActionList.addAll(((NavigationHomeFrag) currentFrag).debugActions());
        }

        return hiddenActionList;
    }

    public static Intent createTabIntent(final Context context, Event navigationTab) {
        Intent intent = new Intent(context, NavigationAct.class);
        // The tab travels as its enum ordinal, so the reader must map the number back with the
        // same Event order; a null tab adds no extra.
        if (navigationTab != null)
            intent.putExtra("extra_navigation_to_2", navigationTab.ordinal());
        return intent;
    }

    public static Intent createIntentWithExtra(Context context, String extraStr) {
        Intent intent = new Intent(context, NavigationAct.class);
        intent.putExtra(EXTRA_LAUNCH_SOURCE, extraStr);
        return intent;
    }

    public static Intent createIntent(Context context, boolean showTutorial, boolean showSecretCrushIntroduction) {
        return createTutorialIntent(context, showTutorial, showSecretCrushIntroduction);
    }

    public static Intent createTutorialIntent(final Context context, boolean showTutorial, boolean showSecretCrushIntroduction) {
        final Intent intent = new Intent(context, NavigationAct.class);
        // NEW_TASK with CLEAR_TASK discards the existing task, leaving this screen as its only
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXTRA_SHOW_TUTORIAL", showTutorial);
        intent.putExtra("extra_show_secret_crush_introduction", showSecretCrushIntroduction);
        return intent;
    }

    @Override
    public final List<Object> getLogParams() {
        // launchSource is null when the screen was not started through createIntentWithExtra, and
        // the log then carries null in that slot.
        String deeplinkType = launchSource == null ? null : launchSource.toString();
        return CollectionUtils.listOf(new Object[]{"notification navigation", deeplinkType, TextFormatter.SEPARATOR, "frag",
                currentTag(), TextFormatter.SEPARATOR});
    }

    @Override
    protected void onResume() {
        super.onResume();

        refreshRunnable.run();
    }

    // MainBaseAct's names for the tabs below: 0 the Me tab, 1 the cards, 2 the messages.

    @Override
    public final Runnable createNavigationRunnable(boolean forceHome, HomeTabType preSelectTab) {
        // Both arguments are ignored: every request leads to the middle tab.
        return homeTabSelector();
    }

    @Override
    public final boolean isReadyToNavigate() {
        return isHomeShown();
    }

    @Override
    public final String getFragmentTag() {
        return currentTag();
    }

    @Override
    public final View getTargetView() {
        return messageDotView();
    }

    @Override
    public final void openTabs() {
        selectHomeTab();
    }

    @Override
    public final void refreshCurrentTab() {
        // Starts a fresh NavigationAct with a plain intent instead of reloading the current tab in
        // place.
        relaunch();
    }

    @Override
    public final void selectTab(int position) {
        tabLayout.tabAt(position).select();
    }

    // Profile, settings and VIP are reached from the Me tab on this screen.

    @Override
    public final void openProfile() {
        showProfileTab();
    }

    @Override
    public final void openProfileEdit() {
        showProfileTab();
    }

    @Override
    public final void openSettings() {
        showProfileTab();
    }

    @Override
    public final void openSettingsBottom() {
        showProfileTab();
    }

    @Override
    public final void openVip(String source) {
        // The source argument is not used.
        showProfileTab();
    }

    @Override
    public final void openSecretCrush() {
        startActivity(new Intent(this, SecretCrushAct.class));
    }

    @Override
    public final void openLikersPage(String params) {
        startActivity(LikersAct.newIntent(this, params));
    }

    public final Runnable homeTabSelector() {
        return () -> tabLayout.tabAt(1).select();
    }

    public final void selectHomeTab() {
        // Unlike showMessagesTab and showProfileTab, this selects at once instead of posting to
        // the UI handler.
        tabLayout.tabAt(1).select();
    }

    public final boolean isHomeShown() {
        return (fragments[tabLayout.selectedPosition()] instanceof NavigationHomeFrag);
    }

    public final void showMessagesTab() {
        // Posting makes the selection happen on a later pass of the UI thread rather than inside
        // the caller.
        UiHandler.post(() -> tabLayout.tabAt(2).select());
    }

    public final void relaunch() {
        startActivity(new Intent(this, NavigationAct.class));
    }

    public final void showProfileTab() {
        UiHandler.post(() -> tabLayout.tabAt(0).select());
    }

    public final String currentTag() {
        try {
            // Any failure, such as a null page or the selected index being out of range, falls
            // back to NavigationHomeFrag's simple class name.
            return fragments[tabLayout.selectedPosition()].getTag();
        } catch (Exception e) {
            AppConfig config = AppConfig.instance;
            return NavigationHomeFrag.class.getSimpleName();
        }
    }

    public final View messageDotView() {
        return messageDot;
    }

    public final PutongFrag currentFrag() {
        // Gives null while the selected page has not been filled in, and throws if the page is not
        // a PutongFrag.
        return (PutongFrag) fragments[tabLayout.selectedPosition()];
    }

    @Override
    public void onBackPressed() {
        // On tab 1 the whole task goes to the background and the activity stays alive; on tab 0 or
        // 2 back returns to tab 1, so two presses from the Me tab leave the screen.
        if (tabLayout.selectedPosition() != 0 && tabLayout.selectedPosition() != 2) {
            moveTaskToBack(true);
        } else {
            tabLayout.tabAt(1).select();
        }
    }

    public static void preload() {
    }

    /** The deep link or notification that started this screen, as createIntentWithExtra passes it. */
    public static final String EXTRA_LAUNCH_SOURCE = "launch_source";
    public String launchSource;

    /** Reads where the screen was started from before the base setup runs. */
    private void initStartup() {
        launchSource = getIntent().getStringExtra(EXTRA_LAUNCH_SOURCE);
    }
}
