/*
 * Ignores the value it receives and resets the session's notify manager.
 */
package app.model;

final class ClearLikersAction implements Action1 {
    public static final ClearLikersAction INSTANCE = new ClearLikersAction();

    final public void call(Object o) {
        PutongApp.userSession.notifyManager.reset();
    }
}
