/*
 * Click listener that passes its HomeMenuView, the View captured at construction and the View
 * actually clicked to access$27100.
 */
package app.model;

import android.view.View;

final class ViewClickAction implements View.OnClickListener {
    private final HomeMenuView owner;
    private final View view;

    public ViewClickAction(HomeMenuView owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // this.view is the captured view and the parameter is the clicked one; the two may differ,
        // so their order must be kept.
        HomeMenuView.access$27100(owner, this.view, view);
    }
}
