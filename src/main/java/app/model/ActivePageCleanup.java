package app.model;

import rx.functions.Action1;

/**
 * A page of the moment details pager still in place when the screen closes: it is hidden and stops
 * following its moment.
 */
public final class ActivePageCleanup implements Action1<MomentDetailPage> {

    private static final ActivePageCleanup INSTANCE = new ActivePageCleanup();

    public static ActivePageCleanup instance() {
        return INSTANCE;
    }

    @Override
    public final void call(MomentDetailPage page) {
        page.onHide();
        page.destroy();
    }
}
