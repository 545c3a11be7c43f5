/*
 * Click listener that forwards the clicked View, with its owning HomeMenuView, to the static
 * access$31500.
 */
package app.model;

import android.view.View;

final class OwnerClickListenerFour implements View.OnClickListener {
    private final HomeMenuView owner;

    public OwnerClickListenerFour(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        HomeMenuView.access$31500(owner, view);
    }
}
