package com.p1.mobile.putong.newui.camera;

import android.support.v7.widget.GridLayoutManager;

final class MusicAggregateAct$5 extends GridLayoutManager.SpanSizeLookup
{
    final MusicAggregateAct act;
    final GridLayoutManager manager;

    MusicAggregateAct$5(MusicAggregateAct musicaggregateact, GridLayoutManager gridlayoutmanager)
    {
        act = musicaggregateact;
        manager = gridlayoutmanager;
    }

    @Override
    public final int getSpanSize(int i)
    {
        // View type 2 items are grid cells taking one of three spans. Every other type takes a
        // whole row.
        if (act.listView.getAdapter().getItemViewType(i) != 2)
        {
            return manager.mSpanCount;
        } else
        {
            return 1;
        }
    }
}
