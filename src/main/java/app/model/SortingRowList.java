package app.model;

import java.util.List;

import app.model.dWB;

public final class SortingRowList extends OptionListAdapter {
    int sortMode;

    /**
     * The per-item action runs before super.bindItems, so the parent binds items it has already
     * touched; a sortMode of 0 skips the action.
     */
    @Override
    public final void bindItems(List<CardPair> list, dWB<CardPair> clickHandler, dWB<Integer> otherListener) {
        // Only touch the items when a mode is set and the list is not empty
        if (this.sortMode != 0 && !CollectionUtils.isNullOrEmpty(list)) {
            // Apply the item action to every item in the list
            CollectionUtils.forEachItem(list, new SortingRowItemAction(this));
        }

        // Call parent class implementation
        super.bindItems(list, clickHandler, otherListener);
    }
}
