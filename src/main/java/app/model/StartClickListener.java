package app.model;

import android.view.View;

/**
 * The quick audio home page's start button: starts the search for a partner.
 */
public final class StartClickListener implements View.OnClickListener {
    private final HomeView view;

    public StartClickListener(HomeView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.controller.start();
    }
}
