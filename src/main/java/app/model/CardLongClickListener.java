/*
 * Forwards a long click to the held ProfileCardView4's onAvatarLongClick and returns its answer as
 * the consumed flag.
 */
package app.model;

import android.view.View;

final class CardLongClickListener implements View.OnLongClickListener {
    private final ProfileCardView4 controller;

    @Override
    public final boolean onLongClick(View view) {
        return controller.onAvatarLongClick(view);
    }

    public CardLongClickListener(ProfileCardView4 o) {
        controller = o;
    }
}
