package app.model;

import android.view.View;

/**
 * Runs the bound action when its button is clicked; it holds no fragment.
 */
public final class StaticActionClick implements View.OnClickListener {

    private final LoadCallback navAction;

    public StaticActionClick(LoadCallback navAction) {
        this.navAction = navAction;
    }

    @Override
    public final void onClick(View v) {
        navAction.call();
    }
}
