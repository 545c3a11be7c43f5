package app.model;

import java.util.List;

import app.model.dWL;

/**
 * Stateless shared INSTANCE. Input must be a List passed to firstMedia.
 */
final class ItemListConverter implements dWL {
    public static final ItemListConverter INSTANCE = new ItemListConverter();

    public ItemListConverter() {}

    @Override
    public final Object ˋᶥ(Object obj) {
        return ProfileMediaView.firstMedia((List) obj);
    }
}
