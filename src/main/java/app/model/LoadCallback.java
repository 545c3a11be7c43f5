package app.model;

/**
 * A callback without arguments: what a tip, button, debug item or page runs when its moment comes.
 * It is an RxJava Action0 and a Runnable; run, invoke and onLoadMore are other names for call.
 */
public interface LoadCallback extends rx.functions.Action0, Runnable {

    @Override
    void call();

    @Override
    default void run() {
        call();
    }

    default void invoke() {
        call();
    }

    default void onLoadMore() {
        call();
    }
}
