/*
 * Click listener that forwards the clicked View, with its owning SeeFloatGuide, to the static
 * access$9000.
 */
package app.model;

import android.view.View;

final class OwnerClickListener3 implements View.OnClickListener {
    private final SeeFloatGuide owner;

    public OwnerClickListener3(SeeFloatGuide owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SeeFloatGuide.access$9000(owner, view);
    }
}
