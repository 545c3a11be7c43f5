package app.model;

import rx.functions.Action2;

/**
 * Two-argument callback.
 */
public interface dWA<T1, T2> extends Action2<T1, T2> {
}
