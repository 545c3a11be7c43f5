/*
 * Grid span rule for the gift panel: gift cells take one span, and any other row type spans the
 * whole width. With a span count of 3, the trailing row gets 3.
 */
package app.model;

import android.support.v7.widget.GridLayoutManager;

public final class GiftSpanLookup extends GridLayoutManager.SpanSizeLookup {

    final GiftPanelView panel;
    final GiftPanelView.GiftAdapter adapter;
    final GridLayoutManager layoutManager;

    public GiftSpanLookup(GiftPanelView panel, GiftPanelView.GiftAdapter adapter, GridLayoutManager layoutManager) {
        this.panel = panel;
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        return adapter.getItemViewType(position) != 0 ? layoutManager.getSpanCount() : 1;
    }
}
