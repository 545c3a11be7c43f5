/*
 * Click listener that forwards the clicked View, with its owning HomeMenuView, to the static
 * access$31900.
 */
package app.model;

import android.view.View;

final class OwnerClickListenerEight implements View.OnClickListener {
    private final HomeMenuView owner;

    public OwnerClickListenerEight(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        HomeMenuView.access$31900(owner, view);
    }
}
