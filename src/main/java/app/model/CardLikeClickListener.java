/*
 * Click listener that hands its captured UserProfile7 to the like callback, ignoring which view
 * was clicked; CardBindCallback attaches it to the like button.
 */
package app.model;

import android.view.View;

final class CardLikeClickListener implements View.OnClickListener {
    private final Action1 callback;
    private final UserProfile7 profile;

    public CardLikeClickListener(final Action1 callback, final UserProfile7 profile) {
        this.callback = callback;
        this.profile = profile;
    }

    @Override
    public final void onClick(final View view) {
        this.callback.call((Object)this.profile);
    }
}
