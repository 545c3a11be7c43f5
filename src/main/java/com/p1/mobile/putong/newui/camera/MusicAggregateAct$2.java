package com.p1.mobile.putong.newui.camera;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import app.model.DisplayUtils;

/**
 * 歌单滚动回调：调整顶部header透明度，并控制歌单拍同款按钮的显示
 */
final class MusicAggregateAct$2 extends RecyclerView.OnScrollListener {
  final MusicAggregateAct act;

  MusicAggregateAct$2(MusicAggregateAct musicaggregateact) {
    act = musicaggregateact;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerview, int i1, int j) {
    // scrollOffset adds up dy from every event, so it is the distance from the top of the list.
    act.scrollOffset = act.scrollOffset + j;
    int showDistance = DisplayUtils.dpToPx(200F);
    if (act.scrollOffset <= showDistance) {
      // The header fades in over the first 200dp. At 100dp f is 127.5, so the background alpha is
      // 127. Past 200dp it is opaque white.
      float f = ((float) act.scrollOffset / (float) showDistance) * 255F;
      act.headerBar.setAlpha(f);
      act.headerBar.setBackgroundColor(Color.argb((int) f, 255, 255, 255));
    } else {
      act.headerBar.setBackgroundColor(0xffffffff);
    }
    if (act.scrollOffset >= DisplayUtils.dpToPx(60F)) {
      //向上滚动时显示歌单拍同款，向下滚动时隐藏
      if (Math.abs(j) > 5) {
        MusicAggregateAct.setShootBarShown(act, j < 0);
      }
    } else {
      //滚动距离较小时，歌单拍同款一直显示
      MusicAggregateAct.setShootBarShown(act, true);
    }
  }
}
