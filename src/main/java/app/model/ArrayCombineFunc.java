/*
 * Adapts UserSession.access$14700 to an RxJava FuncN by passing the whole argument array through
 * unchanged.
 */
package app.model;

import rx.functions.FuncN;

public final class ArrayCombineFunc implements FuncN {
    public static final ArrayCombineFunc INSTANCE = new ArrayCombineFunc();

    @Override
    public final Object call(Object[] args) {
        return UserSession.access$14700(args);
    }
}
