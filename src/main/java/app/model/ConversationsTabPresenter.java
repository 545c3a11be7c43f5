package app.model;

import com.p1.mobile.putong.newui.messages.ConversationsTabFrag;

import rx.Observable;

/**
 * The conversations tab's logic; view is the tab it was made for, which bind hands it to.
 */
public final class ConversationsTabPresenter implements Presenter {
    public final ConversationsTabFrag view;

    public ConversationsTabPresenter(ConversationsTabFrag view) {
        this.view = view;
    }

    public final void bind(ConversationsTabFrag frag) {
        frag.setPresenter(this);
    }

    /** The matches the query names, for the tab's match header. */
    public final Observable<ResultHolder<Conversation>> loadMatches(String query) {
        return view.bindToLifecycle(PutongApp.userSession.matchRepo.fetchMatches(query));
    }
}
