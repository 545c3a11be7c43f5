/*
 * Func1 bound to one ConversationItemView2; each value is cast to Triple and
 * ConversationItemView2.access$23300 of presenter and value is returned.
 */
package app.model;

import rx.functions.Func1;

final class ValueMapperB2 implements Func1 {
    private final ConversationItemView2 presenter;

    public ValueMapperB2(ConversationItemView2 presenter) {
        this.presenter = presenter;
    }

    @Override public final Object call(Object holder) {
        return ConversationItemView2.access$23300(this.presenter, (Triple) holder);
    }
}
