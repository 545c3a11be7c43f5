package app.model;

import rx.functions.Action1;

/**
 * Once one of the user's own moments reaches the server, the feed is loaded again so the post
 * shows in it.
 */
public final class MomentEventHandler implements Action1<Moment> {
    public static final MomentEventHandler INSTANCE = new MomentEventHandler();

    private MomentEventHandler() {
    }

    @Override
    public final void call(Moment moment) {
        if (moment != null && moment.synced) {
            MomentRepo.sync.refresh();
        }
    }
}
