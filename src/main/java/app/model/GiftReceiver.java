package app.model;

import rx.subjects.PublishSubject;

/**
 * The live room's receiver of gifts: LiveGiftReceivedHandler puts each gift that another user
 * sent on giftReceivedEvents.
 */
public final class GiftReceiver {
    public final PublishSubject<ReceivedGift> giftReceivedEvents = PublishSubject.create();
}
