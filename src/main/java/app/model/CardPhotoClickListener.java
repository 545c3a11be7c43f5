/*
 * Click listener that calls its Action2 with the captured profile and false; CardTapClickListener
 * makes the same call with true, and that second argument is the only difference between them.
 */
package app.model;

import android.view.View;

final class CardPhotoClickListener implements View.OnClickListener {
    private final Action2 callback;
    private final UserProfile7 profile;

    public CardPhotoClickListener(final Action2 callback, final UserProfile7 profile) {
        this.callback = callback;
        this.profile = profile;
    }

    @Override
    public final void onClick(final View view) {
        this.callback.call((Object)this.profile, (Object)false);
    }
}
