package app.model;

import android.view.View;

import java.util.List;

import rx.Observable;

/**
 * The matches of the signed-in user as the conversations tab shows them: a stream of the current
 * session's match list, a refresh that reports to an observer, and the empty state bound to it.
 */
public final class Repository {
    private static final Repository INSTANCE = new Repository();

    /** The current session's matches, now and after each change. */
    public final Observable<List<Conversation>> matchStream =
            Observable.defer(() -> PutongApp.store.conversations.matchConversations());

    private Repository() {
    }

    public static Repository instance() {
        return INSTANCE;
    }

    /** Loads the conversations again and tells the observer the matches among them. */
    public final void refresh(MatchObserver observer) {
        PutongApp.store.conversations.refreshConversations()
                .flatMap(loaded -> PutongApp.store.conversations.matchConversations().first())
                .subscribe(observer::onMatches, PutongApp.instance::reportError);
    }

    /** Shows the page's empty state; a click on it runs the callback. */
    public final void bindEmptyView(View emptyView, Page page, Runnable callback) {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setTag(page);
        emptyView.setOnClickListener(v -> callback.run());
    }
}
