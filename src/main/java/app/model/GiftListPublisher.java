package app.model;

import java.util.List;

final class GiftListPublisher implements Func1 {
    private final GiftRepository owner;
    private final GiftDirection direction;

    public GiftListPublisher(GiftRepository owner, GiftDirection direction) {
        this.owner = owner;
        this.direction = direction;
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.publishGiftList(owner, direction, (List) obj);
    }
}
