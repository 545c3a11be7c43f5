/*
 * Stateless shared Action1 that ignores its value and, when AbTestUtils.isMultiGift4Any holds,
 * pushes DefaultHolder.INSTANCE into updateSubject.
 */
package app.model;

public final class CoinRefreshCallback implements Action1 {
    public static final CoinRefreshCallback INSTANCE = new CoinRefreshCallback();

    @Override
    public void call(Object data) {
        if (AbTestUtils.isMultiGift4Any()) {
            PutongApp.userSession.eventHub.updateSubject.onNext(DefaultHolder.INSTANCE);
        }
    }
}
