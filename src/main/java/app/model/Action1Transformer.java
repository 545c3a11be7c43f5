package app.model;

import com.p1.mobile.android.app.Act;

import rx.Observable;

/** Hands a value on to a row as a stream tied to the screen it shows on. */
public interface Action1Transformer {
    <T> Observable<T> transform(Act act, T value);
}
