package app.model;

/**
 * Callback with no argument and no result.
 */
public interface VoidCallback2 extends rx.functions.Action0 {

    @Override
    void call();
}
