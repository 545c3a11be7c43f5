/*
 * Tracks the list's scroll position for the music page: each scroll adds its vertical delta to the
 * activity's scrollY, fades the title bar toward white with it, and shows or hides the bottom bar
 * by scroll direction.
 */
package com.p1.mobile.putong.feed.newui.camera;

import android.graphics.Color;

import android.support.v7.widget.RecyclerView;

import app.model.DisplayUtils;
public final class MusicAggregateScrollListener extends RecyclerView.OnScrollListener
{
  final MusicAggregateAct act;

  public MusicAggregateScrollListener(MusicAggregateAct paramMusicAggregateAct)
  {
    act = paramMusicAggregateAct;
  }

  @Override
  public final void onScrolled(RecyclerView paramRecyclerView, int paramInt1, int paramInt2)
  {
    // scrollY is a running sum of dy starting from 0, not read back from the list.
    act.scrollY += paramInt2;
    int i = DisplayUtils.dp(200.0F);
    // the title bar background fades in over the first 200dp of scrolling
    if (act.scrollY <= i)
    {
      // At 100dp of the 200dp range f is 127.5, so the bar's alpha is 0.5 and its background alpha
      // 127.
      float f = (float)act.scrollY / i * 255.0F;
      act.titleBar.setAlpha(f / 255.0F);
      act.titleBar.setBackgroundColor(Color.argb((int)f, 255, 255, 255));
    }
    else
    {
      // -1 is opaque white, 0xFFFFFFFF; the view alpha keeps the last value set in the branch
      // above.
      act.titleBar.setBackgroundColor(-1);
    }
    // Below 60dp the bar is always slid in; past it only moves larger than 5px count, and
    // scrolling up (negative dy) slides it in while scrolling down slides it out.
    if (act.scrollY >= DisplayUtils.dp(60.0F))
    {
      if (Math.abs(paramInt2) > 5)
        MusicAggregateAct.slideBottomBar(act, paramInt2 < 0);
    }
    else
    {
      MusicAggregateAct.slideBottomBar(act, true);
    }
  }
}
