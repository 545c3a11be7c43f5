/*
 * Hosts a two-tab page whose first tab is a daily paper and whose second is a credit score
 * fragment. The tabs and pager are built in setupActionBar, and the tab listener keeps tab
 * styling, the pager page, the share item and a one-time guide overlay in step. Sharing is driven
 * by the web page: onPageEvent stores a share parameter and a JavaScript handler name and shows
 * the share item, onRefresh hides it, and picking the item calls that handler in the web view.
 * getStartIntent builds a URL carrying the user's first avatar URL and a flag for whether a see
 * limit applies.
 */
package com.p1.mobile.putong.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.model.AbTestFlags;
import app.model.BaseApi;
import app.model.BooleanPreference;
import app.model.ContentTabLayout;
import app.model.EmoticonTextView;
import app.model.FontProvider;
import app.model.JsBridge;
import app.model.MyTantanBundleAction;
import app.model.NoOverscrollPager;
import app.model.PutongApp;
import app.model.R2;
import app.model.TrackingHook;
import app.model.UiExperiment;
import app.model.UiHandler;
import app.model.UserLimits;
import app.model.UserProfile;

public class MyTantanAct extends PutongAct implements JsBridge.PageActions, View.OnClickListener, TrackingHook {

    /**
     * Used only to run the share JavaScript; when it is null, picking share does nothing but is
     * still consumed.
     */
    public JsBridge webPresenter;
    public ContentTabLayout tabLayout;
    public NoOverscrollPager contentPager;
    /**
     * Set in onCreateOptionsMenu; onPageEvent, onRefresh and the tab listener use it without a
     * null check, so they depend on the menu having been created first.
     */
    MenuItem shareMenuItem;
    /**
     * True between a page event and the next refresh; a tab switch shows the share item only when
     * this is true and the daily tab is current.
     */
    boolean shareEnabled = false;
    private String shareParam;
    private String jsShareHandler;
    /**
     * Picks "push" or "mytantan" as the "from" value of the page-view event.
     */
    private boolean fromPush = false;
    /**
     * Stored per account id with a default of true and cleared the first time the guide is shown,
     * so the guide appears at most once per account.
     */
    private BooleanPreference firstInGuideFlag;
    private View guideOverlay;
    /**
     * toggleGuideOverlay shows the guide only while this is true.
     */
    public boolean pageVisible = false;
    private TabPagerAdapter pagerAdapter;
    private List<Fragment> pageFragments = new ArrayList<>();
    /**
     * True whenever the selected tab is at position 0.
     */
    boolean isDailyTab = true;
    /**
     * Titles line up by index with pageFragments: index 0 is the daily paper, index 1 the credit
     * score fragment.
     */
    private String[] tabTitles = new String[]{"日报", "星球分"};

    @Override
    public final void onStartSetup() {
        super.onStartSetup();
        this.hasSpecialUi = true;
        this.registerCallback(new MyTantanBundleAction(this), Act.ON_CREATE);
    }

    /**
     * A selected tab shows guide1 and black 18sp text in typeface 3; an unselected one hides
     * guide1 as INVISIBLE, so it keeps its space, with grey 14sp text in typeface 2. A tab without
     * a custom view is left alone.
     */
    private void updateTabView(ContentTabLayout.Tab tab, Boolean isTabSelected) {
        if (tab.customView != null) {
            EmoticonTextView tabTitleView = (EmoticonTextView) tab.customView.findViewById(R.id.tab_title);
            View guide1 = tab.customView.findViewById(R.id.guide1);
            guide1.setVisibility(isTabSelected ? View.VISIBLE : View.INVISIBLE);
            tabTitleView.setTextColor(getResources().getColor(isTabSelected ? R.color.ui2_common_text_black : R.color.ui2_common_text_grey));
            tabTitleView.setTextSize(isTabSelected ? 18.0f : 14.0f);
            tabTitleView.setTypeface(FontProvider.getTypeface(isTabSelected ? 3 : 2));
            tabTitleView.setSelected(isTabSelected);
        }
    }

    public static Intent createIntent(Context context) {
        return getStartIntent(context);
    }

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, MyTantanAct.class);
        UserProfile profile;
        // On the main thread the session holder's current profile is used; on other threads the
        // profile is looked up by account id.
        if (UiHandler.isMainThread()) {
            profile = PutongApp.userSession.sessionHolder.getCurrentProfile();
        } else {
            profile = PutongApp.userSession.find(PutongApp.accountManager.getId());
        }
        // With no profile or no photos the avatar is an empty string, so the query becomes
        // "?avatarURL=&isSee=0" when there is also no see limit.
        String avatar = profile != null && profile.photos.size() > 0 ? profile.photos.get(0).getPhotoInfo().getImage().url : "";
        UserLimits mUserLimits = PutongApp.userSession.currentMatch;
        // isSee is "1" only when a current match exists and its seeLimit.count is above zero.
        boolean is = null != mUserLimits && mUserLimits.seeLimit.count > 0;
        String param = "?avatarURL=" + URLEncoder.encode(avatar) + "&isSee=" + (is ? "1" : "0");

        String url = BaseApi.buildUrl(param);
        // The page URL, the title and the wide viewport flag travel to the page as intent extras.
        intent.putExtra("url", url);
        intent.putExtra("title", "我的星球");
        intent.putExtra("wideViewPort", true);
        return intent;
    }

    public MyTantanAct() {
        this.firstInGuideFlag = new BooleanPreference("firstin_daily_paper_slidding_guide" + PutongApp.accountManager.getId(), true);
    }

    /**
     * With needShowGuideView true, the guide is added only when the daily tab is current, the page
     * is visible and the first-time flag is still set. Otherwise any guide on screen is removed.
     * Returns true when it added or removed a view, which lets callers treat the event as handled.
     */
    public final boolean toggleGuideOverlay(boolean needShowGuideView) {

        if (this.isDailyTab && this.pageVisible && needShowGuideView && this.firstInGuideFlag.get()) {
            this.firstInGuideFlag.set(false);
            // Inflated with no parent and added to the decor view, cast to FrameLayout, so it
            // covers the whole window.
            guideOverlay = LayoutInflater.from(this).inflate(R.layout.v_main_act_daily_paper_template_guide, null);
            ((FrameLayout) this.getWindow().getDecorView()).addView(guideOverlay);
            // Clicking the overlay reaches onClick, which removes it.
            guideOverlay.setOnClickListener(this);
            return true;
        }
        if (guideOverlay != null) {
            ((FrameLayout) this.getWindow().getDecorView()).removeView(guideOverlay);
            guideOverlay = null;
            return true;
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.m_mytantan, menu);
        this.shareMenuItem = menu.findItem(R.id.menu_share);
        if (UiExperiment.isAnyNewUi()) {
            this.shareMenuItem.setIcon(R.drawable.ic_action_share_24dp);
        } else {
            this.shareMenuItem.setIcon(R.drawable.ic_action_share_white);
        }
        // Kept hidden until the web page reports something shareable through onPageEvent.
        this.shareMenuItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_share) {
            return super.onOptionsItemSelected(item);
        } else {
            if (this.webPresenter != null) {
                // For a handler named share and a parameter a"b this loads
                // javascript:share("a\"b"). A null parameter is formatted as the text null.
                this.webPresenter.webView.loadUrl(
                        String.format("javascript:%s(\"%s\")", this.jsShareHandler, escapeJsString(this.shareParam)));
            }

            return true;
        }
    }

    private static String escapeJsString(String s) {
        if (s == null) {
            return null;
        }
        // Backslashes are escaped before quotes so the backslashes added for quotes are not
        // doubled again; a\"b becomes a\\\"b.
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    @Override
    public final void onPageEvent(String shareParam, String jsShareHandlerMethodName) {
        // Sharing is marked enabled even off the daily tab, so switching back to that tab later
        // shows the item.
        this.shareMenuItem.setVisible(this.isDailyTab);
        this.shareParam = shareParam;
        this.jsShareHandler = jsShareHandlerMethodName;
        this.shareEnabled = true;
    }

    @Override
    public final void onRefresh() {
        this.shareMenuItem.setVisible(false);
        this.shareEnabled = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the guide is showing, the first key press only removes it and is consumed.
        return !this.toggleGuideOverlay(false) ?
                super.onKeyDown(keyCode, event) : true;
    }

    @Override
    public void onClick(View v) {
        if (v == this.guideOverlay) {
            this.toggleGuideOverlay(false);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.v_my_tantan, root, false);
        // Relies on the layout's shape: the root's first child holds the tab layout at index 0 and
        // the pager at index 1.
        ViewGroup tabLayoutContainer = (ViewGroup) ((ViewGroup) view).getChildAt(0);
        this.tabLayout = (ContentTabLayout) tabLayoutContainer.getChildAt(0);
        this.contentPager = (NoOverscrollPager) tabLayoutContainer.getChildAt(1);
        return view;
    }

    public static void setupActionBar(final MyTantanAct act, Bundle bdl) {
        act.getSupportActionBar().setDisplayOptions(20);
        act.getSupportActionBar().setDisplayShowTitleEnabled(true);
        act.getSupportActionBar().setBackgroundDrawable(act.getResources().getDrawable(R.drawable.bg_actionbar));
        act.getSupportActionBar().setElevation(0.0F);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((Toolbar) act.findViewById(R.id.action_bar)).setElevation(0.0F);
        }

        // Resets the counter to zero and pushes the same match object through matchSubject so its
        // observers see the change.
        if (PutongApp.userSession.currentMatch != null) {
            PutongApp.userSession.currentMatch.mytantan.count = 0;
            PutongApp.userSession.matchSubject.onNext(PutongApp.userSession.currentMatch);
        }
        PutongApp.eventTracker.trackEvent(true, "mytantan.pageview", false, new Object[]{"from", act.fromPush ? "push" : "mytantan"});
        // Fragments are added in the same order as tabTitles, so tab position i shows page i.
        act.pageFragments.add(DailyPaperFrag.newInstance());
        act.pageFragments.add(CreditScoreNewFrag.newInstance(""));
        act.pagerAdapter = act.new TabPagerAdapter(act.getSupportFragmentManager(), act.pageFragments);
        // A limit of 2 keeps both pages alive when switching tabs.
        act.contentPager.setOffscreenPageLimit(2);
        act.contentPager.setAdapter(act.pagerAdapter);
        // No indicator is drawn; updateTabView's styling marks the selected tab instead.
        act.tabLayout.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < act.tabTitles.length; i++) {
            ContentTabLayout.Tab tab = act.tabLayout.newTab();
            tab.setCustomLayout(R.layout.tab_layout_with_guide_home_type);
            EmoticonTextView tabTitleView = (EmoticonTextView) tab.customView.findViewById(R.id.tab_title);
            tabTitleView.setText(act.tabTitles[i]);
            tab.mTag = i;
            if (i == 0) {
                act.updateTabView(tab, true);
            } else {
                act.updateTabView(tab, false);
            }
            // Appended at the end; the first added tab becomes the selected one
            ContentTabLayout tabLayout = act.tabLayout;
            boolean empty = tabLayout.tabs.isEmpty();
            tabLayout.addTab(tab, tabLayout.tabs.size(), empty);
        }
        // Selecting tab 1 hides the share item, removes any guide because the daily-tab check
        // fails, and logs a click event with the AB test tag.
        ContentTabLayout.OnTabSelectedListener mTabSelectedListener = new ContentTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(ContentTabLayout.Tab tab) {
                act.updateTabView(tab, true);
                act.contentPager.setCurrentItem(tab.mPosition);
                act.isDailyTab = tab.mPosition == 0;
                act.shareMenuItem.setVisible(act.isDailyTab && act.shareEnabled);
                act.toggleGuideOverlay(true);
                if (!act.isDailyTab) {
                    PutongApp.eventTracker.trackEvent(true, "point_daily.click", false, new Object[]{"groupname", AbTestFlags.getTtPoint4Tag()});
                }
            }

            @Override
            public void onTabUnselected(ContentTabLayout.Tab tab) {
                act.updateTabView(tab, false);
            }
        };
        // The listener is a new object on each call, so this check only prevents adding the same
        // instance twice.
        if (!act.tabLayout.selectedListeners.contains(mTabSelectedListener)) {
            act.tabLayout.selectedListeners.add(mTabSelectedListener);
        }

    }

    /**
     * Wraps the activity's pageFragments list directly, so the pager's pages come from that list
     * in order.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public TabPagerAdapter(FragmentManager mgr, List<Fragment> fragments) {
            super(mgr);
            this.fragments = fragments;
        }

        @Override
        public final Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }
    }
}
