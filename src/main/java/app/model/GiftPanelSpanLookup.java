package app.model;

import android.support.v7.widget.GridLayoutManager;

/**
 * Spans of the gift bag panel's grid: a gift takes one column, the footer row (type 1) the full
 * width.
 */
public final class GiftPanelSpanLookup extends GridLayoutManager.SpanSizeLookup {

    private final GiftPanelView panel;
    private final GiftPanelView.GiftAdapter adapter;
    private final GridLayoutManager layoutManager;

    public GiftPanelSpanLookup(GiftPanelView panel, GiftPanelView.GiftAdapter adapter, GridLayoutManager layoutManager) {
        this.panel = panel;
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.getItemViewType(position) == 1 ? layoutManager.getSpanCount() : 1;
    }
}
