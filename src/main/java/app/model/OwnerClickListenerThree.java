/*
 * Click listener that forwards the clicked View, with its owning HomeMenuView, to the static
 * access$31800.
 */
package app.model;

import android.view.View;

final class OwnerClickListenerThree implements View.OnClickListener {
    private final HomeMenuView owner;

    public OwnerClickListenerThree(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        HomeMenuView.access$31800(owner, view);
    }
}
