/*
 * Forwards a click to MomentActivityItemView.openMomentsProfile with the captured owner view, the
 * captured Activity2 and the clicked view.
 */
package app.model;

import android.view.View;

final class OpenMomentsClick implements View.OnClickListener {
    private final MomentActivityItemView owner;
    private final Activity2 post;

    public OpenMomentsClick(MomentActivityItemView owner, Activity2 post) {
        this.owner = owner;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        MomentActivityItemView.openMomentsProfile(this.owner, this.post, view);
    }
}
