/*
 * Click listener that forwards the clicked View, with its owning HomeMenuView, to the static
 * access$28000.
 */
package app.model;

import android.view.View;

final class OwnerClickListenerOne implements View.OnClickListener {
    private final HomeMenuView owner;

    public OwnerClickListenerOne(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        HomeMenuView.access$28000(owner, view);
    }
}
