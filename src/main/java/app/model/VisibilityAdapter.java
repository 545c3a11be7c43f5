package app.model;

/**
 * Hands the keyboard's state and height, as Act.wrapContent reports them, to the wrapped callback.
 */
public class VisibilityAdapter implements rx.functions.Action2<Boolean, Integer> {
    private final rx.functions.Action2 target;

    public VisibilityAdapter(rx.functions.Action2 target) {
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void call(Boolean shown, Integer height) {
        this.target.call(shown, height);
    }
}
