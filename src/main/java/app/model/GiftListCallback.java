/*
 * Handles a pair of gift item definitions and per-gift stats by joining each stat to its item and
 * refreshing the panel's list.
 */
package app.model;

import android.util.Pair;

import java.util.List;

public final class GiftListCallback implements Callback1 {

    private final GiftPanelView panel;
    private final GiftPanelView.GiftAdapter adapter;

    public GiftListCallback(GiftPanelView panel, GiftPanelView.GiftAdapter adapter) {
        this.panel = panel;
        this.adapter = adapter;
    }

    @Override
    public final void call(Object data) {
        Pair<List<GiftItem2>, List<GiftItemStats>> pair = (Pair<List<GiftItem2>, List<GiftItemStats>>) data;

        List<GiftItemStats> stats = pair.second;
        List<GiftItem2> items = pair.first;
        List<GiftRecordHolder> records = CollectionUtils.arrayListOf(new GiftRecordHolder[0]);
        // Records follow the order of the stats. A stat whose id matches no item is dropped, and
        // an item matched by several stats appears once for each of them.
        for (GiftItemStats stat : stats) {
            GiftItem2 item = CollectionUtils.findFirst(items, new GiftRecordIdMatcher(stat));
            if (item != null) {
                GiftRecordHolder record = new GiftRecordHolder();
                record.giftStats = stat;
                record.giftItem = item;
                records.add(record);
            }
        }

        // The empty view shows only when no stat found a matching item, even if both input lists
        // had entries.
        if (records.isEmpty()) {
            ViewUtils.setVisible(panel.emptyView, true);
        } else {
            ViewUtils.setVisible(panel.emptyView, false);
        }

        // The adapter's list is replaced in place rather than appended to, and then fully redrawn.
        adapter.items.clear();
        adapter.items.addAll(records);
        adapter.notifyDataSetChanged();
    }

}
