/*
 * Click handler that dismisses its GuideCoverView, passing false to dismiss.
 */
package app.model;

import android.view.View;

final class DismissClickListener4 implements View.OnClickListener {

    private final GuideCoverView owner;

    @Override
    public final void onClick(View v) {
        owner.dismiss(false);
    }

    public DismissClickListener4(GuideCoverView owner) {
        this.owner = owner;
    }
}
