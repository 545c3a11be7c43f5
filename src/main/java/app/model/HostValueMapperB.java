/*
 * Func1 bound to one ConversationItemView2; each value is cast to Pair3 and
 * ConversationItemView2.access$15100 of that presenter and the pair is returned.
 */
package app.model;

import rx.functions.Func1;

final class HostValueMapperB implements Func1 {
    private final ConversationItemView2 presenter;

    public HostValueMapperB(ConversationItemView2 presenter) {
        this.presenter = presenter;
    }

    @Override public final Object call(Object pair) {
        return ConversationItemView2.access$15100(this.presenter, (Pair3) pair);
    }
}
