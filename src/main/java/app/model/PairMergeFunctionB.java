/*
 * A Func2 that casts its first input to List and its second to ListMeta, and returns
 * ContactRequestHandler.access$14200 of the handler and both.
 */
package app.model;

import java.util.List;

final class PairMergeFunctionB implements Func2 {
    private final ContactRequestHandler handler;

    public PairMergeFunctionB(ContactRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object call(Object first, Object second) {
        return ContactRequestHandler.access$14200(handler, (List) first, (ListMeta) second);
    }

}
