/*
 * Stateless Func1 singleton that casts each value to Pair3 and returns
 * ContactRequestHandler.combineLists of it.
 */
package app.model;

import rx.functions.Func1;

final class ValueMapperF implements Func1 {
    public static final ValueMapperF INSTANCE = new ValueMapperF();

    public ValueMapperF() {
    }

    @Override public final Object call(Object info) {
        return ContactRequestHandler.combineLists((Pair3) info);
    }
}
