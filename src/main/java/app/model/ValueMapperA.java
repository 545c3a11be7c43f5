/*
 * Func1 bound to one ConversationItemView2; each value is cast to Triple and
 * ConversationItemView2.access$22700 of presenter and value is returned.
 */
package app.model;

import rx.functions.Func1;

final class ValueMapperA implements Func1 {
    private final ConversationItemView2 presenter;

    public ValueMapperA(ConversationItemView2 presenter) {
        this.presenter = presenter;
    }

    @Override public final Object call(Object holder) {
        return ConversationItemView2.access$22700(this.presenter, (Triple) holder);
    }
}
