package app.model;

import rx.functions.Action2;

/**
 * Two-argument callback.
 */
public interface TwoValueCallback<T1, T2> extends Action2<T1, T2> {
}
