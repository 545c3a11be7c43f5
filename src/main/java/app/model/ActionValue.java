package app.model;

/**
 * A value with the state it came in: the wallet pairs its screen's lifecycle with the stored
 * after-purchase flag, and the state is SUCCESS once the screen is in front with the flag set.
 */
public final class ActionValue {
    public final EventType2 state;
    public final Object value;

    public ActionValue(EventType2 state, Object value) {
        this.state = state;
        this.value = value;
    }
}
