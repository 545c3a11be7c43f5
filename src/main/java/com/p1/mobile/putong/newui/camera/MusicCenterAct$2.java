package com.p1.mobile.putong.newui.camera;

import android.support.v7.widget.GridLayoutManager;

final class MusicCenterAct$2 extends GridLayoutManager.SpanSizeLookup
{
    final MusicCenterAct act;
    final GridLayoutManager manager;

    MusicCenterAct$2(MusicCenterAct musiccenteract, GridLayoutManager gridlayoutmanager)
    {
        act = musiccenteract;
        manager = gridlayoutmanager;
    }

    @Override
    public final int getSpanSize(int i)
    {
        // Within 12 spans, type 1 takes 3 (four per row) and type 2 takes 4 (three per row). All
        // other types fill the row.
        switch (act.listView.getAdapter().getItemViewType(i))
        {
        default:
            return manager.mSpanCount;

        case 1:
            return 3;

        case 2:
            return 4;
        }
    }
}
