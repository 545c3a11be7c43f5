package app.model;

/**
 * What to do with each item: a one-argument action of both the app's copy and RxJava, so it can go
 * to forEach and to subscribe.
 */
public interface ItemAction<T> extends Action1<T>, rx.functions.Action1<T> {

    @Override
    void call(T item);
}
