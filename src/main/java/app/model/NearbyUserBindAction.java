package app.model;

import rx.functions.Action1;

/**
 * Binds each fresh copy of a nearby user to its card, with the privilege the grid had when the
 * card was bound. The value must be a UserProfile7.
 */
public final class NearbyUserBindAction implements Action1 {
    private final NearbyUserView itemView;
    private final boolean allowed;

    public NearbyUserBindAction(NearbyUserView itemView, boolean allowed) {
        this.itemView = itemView;
        this.allowed = allowed;
    }

    @Override
    public final void call(Object user) {
        itemView.bind((UserProfile7) user, allowed);
    }
}
