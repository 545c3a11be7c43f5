/*
 * Idle play state with code 0, shared through INSTANCE.
 */
package app.model;

public final class IdleState extends PlayState {
    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
        super(0);
    }
}
