package app.model;

import android.support.v4.view.ViewPager;

final class TabPageListener implements ViewPager.OnPageChangeListener {
  final MomentsBanner2 banner;

  TabPageListener(MomentsBanner2 banner) {
    this.banner = banner;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  /**
   * Pushes the position first, so the combined title, count and tab streams update before the
   * event is tracked.
   */
  @Override public void onPageSelected(int position) {
    this.banner.tabSubject.onNext(position);
    if (position == 0) {
      PutongApp.eventTracker.track(true, "all_matched_tab_shown", true);
    } else if (position == 1) {
      if (FakeDistanceManager.isFakeDistanceActive()) {
        PutongApp.eventTracker.track(true, "see_tab.show", false);
      } else {
        PutongApp.eventTracker.track(true, "chat_tab_shown", true);
      }
    } else if (position == 2) {
      PutongApp.eventTracker.track(true, "recent_active_tab_shown", true);
    }
  }

  @Override public void onPageScrollStateChanged(int state) {
  }
}
