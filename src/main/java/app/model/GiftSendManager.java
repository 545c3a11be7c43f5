package app.model;

import rx.subjects.BehaviorSubject;

/**
 * Process-wide hand-over point of the gift send panel: when a panel has finished showing a gift
 * it publishes the gift's record here, and the gift screen then plays its slide-out.
 */
public final class GiftSendManager {
    private static GiftSendManager instance;

    public final BehaviorSubject<GiftRecord3> sentGiftSubject = BehaviorSubject.create();

    private GiftSendManager() {
    }

    public static GiftSendManager getInstance() {
        if (instance == null) {
            synchronized (GiftSendManager.class) {
                if (instance == null) {
                    instance = new GiftSendManager();
                }
            }
        }
        return instance;
    }
}
