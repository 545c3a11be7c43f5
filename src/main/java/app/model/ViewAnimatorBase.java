package app.model;

import android.view.View;

/**
 * Gives access to the view that an animation moves.
 */
interface ViewAnimatorBase {
    View getView();
}
