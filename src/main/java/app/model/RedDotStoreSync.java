package app.model;

import rx.functions.Action1;

/**
 * Shows or hides a group's dot in RedDotCenter as the store says, for each changed group.
 */
public final class RedDotStoreSync implements Action1<Integer> {
    private final RedDotStore store;

    public RedDotStoreSync(RedDotStore store) {
        this.store = store;
    }

    @Override
    public final void call(Integer group) {
        if (store.isShown(group)) {
            RedDotCenter.getInstance().add(group);
        } else {
            RedDotCenter.getInstance().clear(group);
        }
    }
}
