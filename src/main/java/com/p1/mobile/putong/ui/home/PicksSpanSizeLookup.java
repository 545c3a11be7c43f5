/*
 * Makes the picks grid's header row span the full width while every card takes one span, using the
 * fragment adapter's view type 0 as the header marker.
 */
package com.p1.mobile.putong.ui.home;

import android.support.v7.widget.GridLayoutManager;

import v.VPullUpRecyclerView;

final class PicksSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

  final PicksFrag frag;
  final VPullUpRecyclerView.NGridLayoutManager layoutManager;

    @Override
    public final int getSpanSize(int i) {
       return frag.adapter.getItemViewType(i) == 0 ? layoutManager.getSpanCount() : 1;
    }

    PicksSpanSizeLookup(PicksFrag picksfrag, VPullUpRecyclerView.NGridLayoutManager ngridlayoutmanager) {
        super();
        frag = picksfrag;
        layoutManager = ngridlayoutmanager;
    }
}
