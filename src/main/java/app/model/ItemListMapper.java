package app.model;

import java.util.List;

import app.model.dWL;

/**
 * Stateless shared INSTANCE. Input must be a List passed to mapItems.
 */
final class ItemListMapper implements dWL {
    public static final ItemListMapper INSTANCE = new ItemListMapper();

    public ItemListMapper() {}

    @Override
    public final Object ˋᶥ(Object obj) {
        return ProfileMediaView.mapItems((List) obj);
    }
}
