package app.model;

import rx.functions.Action1;

/**
 * A kept page of the moment details pager, no longer shown: it stops following its moment.
 */
public final class RecycledPageCleanup implements Action1<MomentDetailPage> {

    private static final RecycledPageCleanup INSTANCE = new RecycledPageCleanup();

    public static RecycledPageCleanup instance() {
        return INSTANCE;
    }

    @Override
    public final void call(MomentDetailPage page) {
        page.destroy();
    }
}
