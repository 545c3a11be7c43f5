package app.model;

import rx.functions.Action0;

/**
 * Run when the network comes back and the conversation changes are watched again: asks the pages
 * to read the counts and conversations again.
 */
public final class ConversationRefreshMapper implements Action0 {
    private final ResponseTypes notifyManager;

    public ConversationRefreshMapper(ResponseTypes notifyManager) {
        this.notifyManager = notifyManager;
    }

    @Override
    public final void call() {
        notifyManager.reloadLikers();
    }
}
