package app.model;

/**
 * Gets whether the system's notification text is light and colours the match notification's
 * text to suit. Stateless, so the shared instance serves every caller.
 */
final class MatchTextColorCallback implements Callback<Boolean> {
    public static final MatchTextColorCallback instance = new MatchTextColorCallback();

    @Override
    public final void call(Boolean light) {
        PushNotifier.applyMatchTextColor(light);
    }
}
