package app.model;

/**
 * The comment panel's name for VisibilityAdapter.
 */
public final class PanelVisibilityAdapter extends VisibilityAdapter {

    public PanelVisibilityAdapter(rx.functions.Action2 target) {
        super(target);
    }
}
