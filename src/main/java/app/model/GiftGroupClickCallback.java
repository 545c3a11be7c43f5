package app.model;

import com.p1.mobile.putong.ui.gift.GiftFrag;

import rx.functions.Action1;

/**
 * A record tapped on a gift record page becomes the gift screen's selected summary, the one a
 * later like is about.
 */
public final class GiftGroupClickCallback implements Action1<GiftRecord3> {

    private final GiftRecordView view;
    private final GiftFrag frag;

    public GiftGroupClickCallback(GiftRecordView view, GiftFrag frag) {
        this.view = view;
        this.frag = frag;
    }

    @Override
    public final void call(GiftRecord3 record) {
        frag.giftSummary = record;
    }
}
