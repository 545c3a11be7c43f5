package app.model;

import app.model.dWL;

/**
 * Stateless shared INSTANCE. Input must be the gift item list's ApiResponse, passed to
 * GiftRepository.listItemsOf.
 */
final class ItemListMapper implements dWL {
    public static final ItemListMapper INSTANCE = new ItemListMapper();

    public ItemListMapper() {}

    @Override
    public final Object ˋᶥ(Object obj) {
        return GiftRepository.listItemsOf((ApiResponse) obj);
    }
}
