/*
 * Click listener that CardBindCallback sets on the whole card; it calls the tap callback with the
 * captured profile and true, where the mini-photo listener passes false.
 */
package app.model;

import android.view.View;

final class CardTapClickListener implements View.OnClickListener {
    private final Action2 callback;
    private final UserProfile7 profile;

    public CardTapClickListener(final Action2 callback, final UserProfile7 profile) {
        this.callback = callback;
        this.profile = profile;
    }

    @Override
    public final void onClick(final View view) {
        this.callback.call((Object)this.profile, (Object)true);
    }
}
