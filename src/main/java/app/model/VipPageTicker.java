package app.model;

import java.util.List;

import rx.functions.Action1;

/**
 * Each tick of the auto-scroll timer moves the dialog's pager one card on.
 */
final class VipPageTicker implements Action1<Long> {
    private final VipDialogView host;
    private final List cards;

    public VipPageTicker(VipDialogView host, List cards) {
        this.host = host;
        this.cards = cards;
    }

    @Override
    public final void call(Long tick) {
        VipDialogView.access$11500(this.host, this.cards, tick);
    }
}
