/*
 * Click listener that turns off the owning SuperLikeBar's highlight through
 * ViewUtils.setHighlighted, whichever view was tapped.
 */
package app.model;

import android.view.View;

final class SuperLikeBarClick implements View.OnClickListener {

    private final SuperLikeBar owner;

    public SuperLikeBarClick(SuperLikeBar owner) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        ViewUtils.setHighlighted(this.owner, false);
    }
}
