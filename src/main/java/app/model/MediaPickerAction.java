package app.model;

/**
 * One-argument callback of the album picker and the photo uploads; an RxJava Action1, so it can be
 * handed to subscribe().
 */
public interface MediaPickerAction<T> extends rx.functions.Action1<T> {

    @Override
    void call(T t);
}
