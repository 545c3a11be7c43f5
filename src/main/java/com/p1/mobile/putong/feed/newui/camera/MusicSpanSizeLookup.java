/*
 * Gives the grid its span size per position by reading each item's view type from the list's
 * adapter and returning either one column or the full span count.
 */
package com.p1.mobile.putong.feed.newui.camera;

import android.support.v7.widget.GridLayoutManager;

public final class MusicSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{
  final MusicAggregateAct act;
  final GridLayoutManager manager;

  public MusicSpanSizeLookup(MusicAggregateAct paramMusicAggregateAct, GridLayoutManager paramGridLayoutManager)
  {
    act = paramMusicAggregateAct;
    manager = paramGridLayoutManager;
  }

  // items of view type 2 take one column, all others the whole row
  @Override
  public final int getSpanSize(int paramInt)
  {
    // With a span count of 3, type 2 items sit three to a row while any other type fills a whole
    // row; the list needs its adapter set before layout asks.
    if (act.recyclerView.getAdapter().getItemViewType(paramInt) == 2)
      return 1;
    return manager.getSpanCount();
  }
}
