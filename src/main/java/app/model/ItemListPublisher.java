package app.model;

import java.util.List;

final class ItemListPublisher implements Func1 {
    private final GiftRepository owner;

    public ItemListPublisher(GiftRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.publishItemList(owner, (List) obj);
    }
}
