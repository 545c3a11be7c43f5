package app.model;

import rx.functions.Action0;

/**
 * When the profile pager subscribes to the card stream, asks for the next cards, so the pager
 * has something to page through.
 */
public final class ProfileHolderLoader implements Action0 {

    private final ResponseTypes notifyManager;

    public ProfileHolderLoader(ResponseTypes notifyManager) {
        this.notifyManager = notifyManager;
    }

    @Override
    public final void call() {
        notifyManager.loadMoreCards();
    }
}
