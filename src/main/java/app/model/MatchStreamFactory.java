package app.model;

import com.p1.mobile.putong.newui.messages.ConversationsTabFrag;

import rx.Observable;
import rx.functions.Func0;

/**
 * Gives the match stream the conversations tab binds to its page state.
 */
public final class MatchStreamFactory implements Func0<Observable> {
    public static final MatchStreamFactory INSTANCE = new MatchStreamFactory();

    private MatchStreamFactory() {
    }

    @Override
    public final Observable call() {
        return ConversationsTabFrag.getMatchStream();
    }
}
