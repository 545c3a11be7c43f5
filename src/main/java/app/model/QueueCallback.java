/*
 * Action1 stored as a slot's finishCallback; when called, it files the given entry list into the
 * helper's queue through enqueueGifts.
 */
package app.model;

final class QueueCallback implements Action1 {
    private final GiftBannerHelper helper;

    public QueueCallback(GiftBannerHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void call(Object entries) {
        GiftBannerHelper.enqueueGifts(this.helper, entries);
    }
}
