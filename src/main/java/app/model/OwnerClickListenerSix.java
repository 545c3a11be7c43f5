/*
 * Click listener that forwards the clicked View, with its owning HomeMenuView, to the static
 * access$32600.
 */
package app.model;

import android.view.View;

final class OwnerClickListenerSix implements View.OnClickListener {
    private final HomeMenuView owner;

    public OwnerClickListenerSix(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        HomeMenuView.access$32600(owner, view);
    }
}
