/*
 * Forwards a click to MomentActivityItemView.handleMomentClick, passing the captured owner view,
 * Moment and Activity2 along with the clicked view.
 */
package app.model;

import android.view.View;

public final class OptionClick implements View.OnClickListener {
    private final MomentActivityItemView owner;
    private final Moment item;
    private final Activity2 post;

    public OptionClick(MomentActivityItemView owner, Moment item, Activity2 post) {
        this.owner = owner;
        this.item = item;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        MomentActivityItemView.handleMomentClick(this.owner, this.item, this.post, view);
    }
}
