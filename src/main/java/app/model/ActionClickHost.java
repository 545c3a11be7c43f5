package app.model;

import android.view.View;

/**
 * A host whose buttons each carry an action: a click runs the button's action with the view.
 */
interface ActionClickHost {
    void doClickAction(dWB action, View view);
}
