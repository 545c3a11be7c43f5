/*
 * Hosts two pages in a tab pager: the daily paper web page and the credit score page. Selecting a
 * tab restyles the tabs, moves the pager, sets whether the share menu item shows, and shows or
 * removes the guide overlay. DailyPaperFrag writes webLoaded and webController, and the page's
 * share callbacks set shareEnabled and the share title and URL. onCreateOptionsMenu has to run
 * before a tab is selected or a share callback arrives, because both use menuItem.
 */
package com.p1.mobile.putong.core.ui.main;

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

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.core.ui.growth.creditscore.v4.CreditScoreNewFrag;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import common.AnalyticsHub;
import app.model.PutongApp;
import app.model.AbTestUtils;
import app.model.Fonts;
import app.model.HeaderView;
import common.IconStyle;
import app.model.PagerView;
import common.PageHost;
import app.model.Pref;
import com.p1.mobile.putong.R;
import common.ShareJsHandler;
import common.ShareScriptTask;
import common.ShareScripts;
import app.model.UiHandler;
import app.model.UserProfile;
import common.WebBridge;
import common.WebUrls;
import l.iv;
import l.u1c3u399;
import l.u1c3u4c0;

public class MyTantanAct extends PutongAct implements ShareJsHandler.Listener, View.OnClickListener, PageHost {

  public u1c3u399 tabLayout;
  public PagerView viewPager;
  MenuItem menuItem;
  boolean shareEnabled = false;
  /**
   * Combined with shareEnabled, this decides whether the share item shows.
   */
  boolean isDailyPaperTab = true;
  public WebBridge webController;
  private MyTantanAct.TabPagerAdapter pagerAdapter;
  private View overlayView;
  /**
   * The key includes the user id, so the sliding guide shows once per account; the default is
   * true, meaning not yet shown.
   */
  private Pref guidePref = new Pref("firstin_daily_paper_slidding_guide" + AnalyticsHub.session.account.userId(),
      true);
  private String shareUrl;
  private String shareTitle;
  public boolean webLoaded = false;
  private String[] tabTitles = new String[]{
      "日报",
      "星遇分"
  };
  private List<Fragment> fragments = new ArrayList<>();

  @Override
  public final void onPrepare() {
    super.onPrepare();
    usesCustomContent = true;
    // initTabs is registered as a presenter and builds the tabs once the activity is created.
    registerPresenter(this::initTabs);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View root = inflater.inflate(R.layout.act_daily_tabs, container, false);
    ViewGroup layout = (ViewGroup) root;
    // The layout has to nest the tab layout at index 0 and the pager at index 1 inside the root's
    // first child.
    tabLayout = (u1c3u399) ((ViewGroup) layout.getChildAt(0)).getChildAt(0);
    viewPager = (PagerView) ((ViewGroup) layout.getChildAt(0)).getChildAt(1);
    return root;
  }

  void initTabs(Bundle savedInstanceState) {
    getSupportActionBar().ˎ(20);
    getSupportActionBar().ˎ(true);
    getSupportActionBar().ˊ(getResources().getDrawable(R.drawable.bg_action_bar));
    getSupportActionBar().setElevation(0f);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ((Toolbar) findViewById(iv.u399.ॱ)).setElevation(0);
    }

    // The badge number is cleared and the changed credit state is published to its subscribers.
    if (PutongApp.core.creditState != null) {
      PutongApp.core.creditState.badge.number = 0;
      PutongApp.core.creditUpdates.onNext(PutongApp.core.creditState);
    }
    fragments.add(DailyPaperFrag.newInstance());
    fragments.add(CreditScoreNewFrag.newInstance(""));
    pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
    // A limit of 2 keeps both pages alive, so switching tabs doesn't destroy the loaded web page.
    viewPager.setOffscreenPageLimit(2);
    viewPager.setAdapter(pagerAdapter);
    tabLayout.setSelectedTabIndicatorHeight(0);
    for (int i = 0; i < tabTitles.length; i++) {
      // tab的布局文件
      final u1c3u399.u131 tab = tabLayout.ˏ();
      tab.ˊ(R.layout.item_daily_tab);
      ((HeaderView) tab.ᐝ
          .findViewById(R.id.tab_title))
          .setText(
              tabTitles[i]
          );
      tab.ˊ = i;
      // Only the first tab, index 0, starts in the selected style.
      if (i == 0) {
        updateTabView(tab, true);
      } else {
        updateTabView(tab, false);
      }
      // the first tab added gets selected
      boolean empty = tabLayout.ˏ.isEmpty();
      tabLayout.ॱ(tab, tabLayout.ˏ.size(), empty);
    }

    u1c3u4c0 tabListener = new u1c3u4c0() {
      @Override
      public final void ॱ(u1c3u399.u131 tab) {
        updateTabView(tab, true);
        viewPager.setCurrentItem(tab.ˏ);
        // The daily paper tab is the page at index 0.
        isDailyPaperTab = tab.ˏ == 0;
        // Share shows only on the daily paper tab, and only after the page has sent onShareReady.
        menuItem.setVisible(isDailyPaperTab && shareEnabled);
        // On the daily paper tab this may show the guide; on the other tab the conditions fail, so
        // any open overlay is removed.
        toggleGuideOverlay(true);
        // A click event is tracked only when switching to the credit score tab.
        if (!isDailyPaperTab) {
          AnalyticsHub.tracker.track(true, "point_daily.click", false,
              new Object[]{"groupname", AbTestUtils.groupName()});
        }
      }

      @Override
      public final void ˎ(u1c3u399.u131 tab) {
        updateTabView(tab, false);
      }
    };
    // register the listener only once
    if (!tabLayout.ʽॱ.contains(tabListener)) {
      tabLayout.ʽॱ.add(tabListener);
    }
  }

  private void updateTabView(u1c3u399.u131 tab, Boolean isSelected) {
    // Tabs without a custom view are left unstyled.
    if (tab.ᐝ != null) {
      HeaderView textView = (HeaderView) tab.ᐝ
          .findViewById(R.id.tab_title);
      tab.ᐝ.findViewById(R.id.tab_indicator).setVisibility(
          isSelected ? View.VISIBLE : View.INVISIBLE);
      textView.setTextColor(
          getResources().getColor(isSelected ? R.color.tab_text_selected : R.color.tab_text_normal));
      // The selected tab gets 18 text with font 3; the others get 14 with font 2.
      textView.setTextSize(isSelected ? 18 : 14);
      textView.setTypeface(Fonts.typeface(isSelected ? 3 : 2));
      textView.setSelected(isSelected);
    }
  }

  /**
   * Builds the same url, title and wideViewPort values as DailyPaperFrag.newInstance, but puts
   * them into intent extras.
   */
  public static Intent newIntent(Context ctx) {
    Intent intent = new Intent(ctx, MyTantanAct.class);
    String url = "";

    UserProfile u = UiHandler.isMainThread()
        ? PutongApp.core.users.me()
        : PutongApp.core.users.store.database.userTable.find(AnalyticsHub.session.account.userId());
    if (u != null && u.photos.size() > 0) {
      url = u.photos.get(0).media().preview().url;
    }

    boolean isSee = PutongApp.core.creditState != null
        && PutongApp.core.creditState.visits.count > 0;

    final String suffixUrl = "?avatarURL=" + URLEncoder.encode(url) + "&isSee=" + (
        isSee ? "1" : "0");
    intent.putExtra("url", WebUrls.forQuery(suffixUrl));
    intent.putExtra("title", "我的星遇");
    intent.putExtra("wideViewPort", true);
    return intent;
  }

  public final boolean toggleGuideOverlay(boolean showOverlay) {
    // The guide shows only on the daily paper tab, after the page has loaded, and while the pref
    // is still true. The pref is cleared first, so the guide never shows twice. The method returns
    // true when it added or removed an overlay, and false when nothing changed.
    if (isDailyPaperTab && webLoaded && showOverlay && (Boolean) guidePref.get()) {
      guidePref.set(false);
      overlayView = LayoutInflater.from(this).inflate(R.layout.daily_paper_guide, null);
      ((FrameLayout) getWindow().getDecorView())
          .addView(overlayView);
      overlayView.setOnClickListener(this);
      return true;
    } else if (overlayView != null) {
      ((FrameLayout) getWindow().getDecorView()).removeView(overlayView);
      overlayView = null;
      return true;
    }

    return false;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_daily_share, menu);
    menuItem = menu.findItem(R.id.action_share);
    if (IconStyle.useNewIcons()) {
      menuItem.setIcon(R.drawable.ic_share_new);
    } else {
      menuItem.setIcon(R.drawable.ic_share);
    }
    // The share item stays hidden until the page calls onShareReady.
    menuItem.setVisible(false);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == R.id.action_share) {
      // Without a bridge the tap is still consumed but nothing happens.
      if (webController != null) {
        String script = ShareScripts.build(shareTitle, shareUrl);
        // The script is built from the title and URL last given to onShareReady, and is posted to
        // the UI handler to run on the bridge's executor.
        UiHandler.post(new ShareScriptTask(webController.executor, script));
      }
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onShareReady(String shareUrl, String shareTitle) {
    menuItem.setVisible(true);
    this.shareUrl = shareUrl;
    this.shareTitle = shareTitle;
    shareEnabled = true;
  }

  @Override
  public final void onShareHide() {
    menuItem.setVisible(false);
    shareEnabled = false;
  }

  @Override
  public final void onRefresh() {
    super.onRefresh();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Any key press first closes an open guide overlay and is consumed; a key press goes on to
    // normal handling only when no overlay was removed.
    if (!toggleGuideOverlay(false)) {
      return super.onKeyDown(keyCode, event);
    }
    return true;
  }

  @Override
  public void onClick(View v) {
    // Tapping anywhere on the overlay dismisses it.
    if (v == overlayView) {
      toggleGuideOverlay(false);
    }
  }

  /**
   * Serves the fragments from the shared list in order, so the page positions match the tab
   * indices 0 and 1.
   */
  public final class TabPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> items;

    public TabPagerAdapter(FragmentManager fragmentManager, List<Fragment> items) {
      super(fragmentManager);
      this.items = items;
    }

    @Override
    public final Fragment getItem(int position) {
      return items.get(position);
    }

    @Override
    public final int getCount() {
      return items.size();
    }
  }
}
