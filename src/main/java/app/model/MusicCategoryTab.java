/*
 * FrameLayout tab for one music category: after inflation its first child becomes the title view,
 * a click reports the tab's categoryKey to a callback, and two static lookups map a tab index from
 * 0 to 2 to its key and its display title.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MusicCategoryTab extends FrameLayout {
  public TextView titleView;
  String categoryKey;

  public MusicCategoryTab(Context context) {
    super(context);
  }

  public MusicCategoryTab(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public MusicCategoryTab(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The layout's first child must be a TextView, or this cast fails.
    this.titleView = (TextView) getChildAt(0);
  }

  static void onTabClicked(MusicCategoryTab tab, Action1 callback, View view) {
    // categoryKey is read at click time, so the callback gets the key set most recently, or null
    // if none was set.
    callback.call(tab.categoryKey);
  }

  /**
   * Any index outside 0 to 2, for example 3 or -1, yields an empty key rather than throwing.
   */
  static String categoryKeyOf(int index) {
    switch (index) {
      case 0:
        return "hot";
      case 1:
        return "fav";
      case 2:
        return "local";
      default:
        return "";
    }
  }

  /**
   * Uses the same index order as categoryKeyOf, so index 1 gives the title paired with key fav.
   */
  static String categoryTitleOf(int index) {
    switch (index) {
      case 0:
        return "热门音频";
      case 1:
        return "我的收藏";
      case 2:
        return "本地音乐";
      default:
        return "";
    }
  }
}
