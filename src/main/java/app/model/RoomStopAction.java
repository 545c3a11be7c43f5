/*
 * Shared callback: it ignores the emitted value and clears the user session's recentManager every
 * time it runs.
 */
package app.model;

final class RoomStopAction implements Action1 {

    public static final RoomStopAction INSTANCE = new RoomStopAction();

    @Override
    public final void call(Object value) {
        PutongApp.userSession.recentManager.clear();
    }

    public RoomStopAction() {}
}
