/*
 * Tap handler that likes the stored profile through the owner, skipping taps that isRapidClick
 * flags.
 */
package app.model;

import android.view.View;

public final class SuperLikeProfileClick implements View.OnClickListener {

    private final SuperLikeView owner;
    private final UserProfile7 profile;

    public SuperLikeProfileClick(SuperLikeView owner, UserProfile7 profile) {
        this.owner = owner;
        this.profile = profile;
    }

    public final void onClick(View view) {
        // A tap within 350 ms of the last isRapidClick call sends nothing.
        if (!SuperLikeView.isRapidClick()) {
            this.owner.likeProfile(this.profile);
        }
    }
}
