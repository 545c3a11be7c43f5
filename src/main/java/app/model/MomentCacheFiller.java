package app.model;

import rx.functions.Action1;

/**
 * Puts each moment back into MomentCache.
 */
public final class MomentCacheFiller implements Action1<Moment> {

    private static final MomentCacheFiller INSTANCE = new MomentCacheFiller();

    public static MomentCacheFiller instance() {
        return INSTANCE;
    }

    @Override
    public final void call(Moment moment) {
        MomentCache.moments.add(moment);
    }
}
