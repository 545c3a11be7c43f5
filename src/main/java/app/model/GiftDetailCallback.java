package app.model;

import com.p1.mobile.putong.ui.gift.GiftFrag;

import rx.functions.Action1;

/**
 * Likes back the sender of a received gift record: the record becomes the selected summary and
 * the gift screen sends a plain like for it.
 */
public final class GiftDetailCallback implements Action1<GiftRecord3> {

    private final GiftRecordView view;
    private final GiftFrag frag;

    public GiftDetailCallback(GiftRecordView view, GiftFrag frag) {
        this.view = view;
        this.frag = frag;
    }

    @Override
    public final void call(GiftRecord3 record) {
        frag.giftSummary = record;
        frag.sendLike(true, false, "gift");
    }
}
