/*
 * Stateless mapper, shared through INSTANCE, that casts its input to ResultHolder and returns
 * ConversationsRefreshLayout.sizeOf of it.
 */
package app.model;

import app.model.dWL;

final class ListMapper11 implements dWL {
    public static final ListMapper11 INSTANCE = new ListMapper11();

    public ListMapper11() {
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return ConversationsRefreshLayout.sizeOf((ResultHolder) obj);
    }
}
