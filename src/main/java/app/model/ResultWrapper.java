package app.model;

/**
 * The post page's name for VisibilityAdapter.
 */
public final class ResultWrapper extends VisibilityAdapter {

    public ResultWrapper(rx.functions.Action2 target) {
        super(target);
    }
}
