package app.model;

import rx.subjects.PublishSubject;

/**
 * The live room's gift display: LiveGiftHandler puts each face gift received over the long link on
 * giftEvents, and the room's gift view subscribes to show it.
 */
public final class GiftController {
    public final PublishSubject<GiftEvent> giftEvents = PublishSubject.create();
}
