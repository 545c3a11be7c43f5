/*
 * Shared callback that ignores its argument; PlacesTaskLinkView passes it as the fetch's error
 * handler.
 */
package app.model;

final class NoOpErrorAction2 implements Action1 {

    public static final NoOpErrorAction2 INSTANCE = new NoOpErrorAction2();

    @Override
    public final void call(Object obj) {
    }
}
