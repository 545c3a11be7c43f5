package app.model;

import android.view.View;

/**
 * Holds the view that an animation moves.
 */
final class ViewAnimatorHelper implements ViewAnimatorBase {
    private final View view;

    ViewAnimatorHelper(View view) {
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }
}
