/*
 * Stateless map function, shared through INSTANCE, that replaces each PlayState with its
 * snapshot().
 */
package app.model;

final class PlayerStateMapper implements Func1 {
    public static final PlayerStateMapper INSTANCE = new PlayerStateMapper();

    @Override
    public final Object call(Object obj) {
        PlayState playState = (PlayState) obj;
        return playState.snapshot();
    }

    public PlayerStateMapper() {
    }
}
