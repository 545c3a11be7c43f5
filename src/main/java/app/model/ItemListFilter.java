package app.model;

import java.util.List;

import app.model.dWL;

/**
 * Stateless shared INSTANCE. Input must be a List passed to firstPhoto.
 */
final class ItemListFilter implements dWL {
    public static final ItemListFilter INSTANCE = new ItemListFilter();

    public ItemListFilter() {}

    @Override
    public final Object ˋᶥ(Object obj) {
        return ProfileMediaView.firstPhoto((List) obj);
    }
}
