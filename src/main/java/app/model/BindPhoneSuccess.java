package app.model;

/**
 * Records on the session that the user's phone is bound.
 */
final class BindPhoneSuccess implements VoidCallback2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final BindPhoneSuccess INSTANCE = new BindPhoneSuccess();

    @Override
    public final void call() {
        PutongApp.userSession.phoneBound.set(true);
    }
}
