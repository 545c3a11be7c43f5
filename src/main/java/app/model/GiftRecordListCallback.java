package app.model;

import java.util.List;

/**
 * Fills a gift record page from its cache, a Triple of (records, ids, cursor): the page lists the
 * records and hides its list while there are none.
 */
public final class GiftRecordListCallback implements Callback1 {

    private final GiftRecordView view;
    private final ShareState state;

    public GiftRecordListCallback(GiftRecordView view, ShareState state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public final void call(Object data) {
        List<GiftRecord3> records = data == null ? null : (List<GiftRecord3>) ((Triple) data).first;
        view.adapter.setItems(records);
        ViewUtils.setShown(view.recyclerView, records != null && !records.isEmpty());
    }
}
