/*
 * Click listener that expands the fragment's app bar with animation and smoothly scrolls its
 * content list back to the first position.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabScrollToTopClick implements View.OnClickListener {

  private final NewMineTabFrag fragment;


  public MineTabScrollToTopClick(NewMineTabFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.appBarLayout.setExpanded(true, true);
    this.fragment.contentList.smoothScrollToPosition(0);
  }
}
