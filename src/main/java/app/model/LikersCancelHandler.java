/*
 * Ignores all three arguments and calls onCancelled on the cancel tracker of the app-wide user
 * session; INSTANCE is the shared copy.
 */
package app.model;

final class LikersCancelHandler implements Action3 {
    public static final LikersCancelHandler INSTANCE = new LikersCancelHandler();

    @Override
    public final void call4(Object a0, Object a1, Object a2) {
        PutongApp.userSession.cancelTracker.onCancelled();
    }

    public LikersCancelHandler() {
    }

}
