package app.model;

import rx.functions.Func1;

/**
 * Turns one element of a message's list into its copy or counterpart; BaseMessage.mapList runs it
 * over each element through call.
 */
public interface ElementMapper<T, R> extends Func1<T, R> {

    R apply(T input);

    @Override
    default R call(T input) {
        return apply(input);
    }
}
