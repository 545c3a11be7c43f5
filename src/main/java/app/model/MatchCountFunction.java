package app.model;

import com.p1.mobile.putong.newui.messages.NewConversationsFrag;

import rx.functions.Func1;

/**
 * Maps a match list to the number of its items (countItems).
 */
public final class MatchCountFunction implements Func1<ResultHolder, Integer> {
    public static final MatchCountFunction instance = new MatchCountFunction();

    private MatchCountFunction() {
    }

    @Override
    public final Integer call(ResultHolder list) {
        return NewConversationsFrag.countItems(list);
    }
}
