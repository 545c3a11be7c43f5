/*
 * On a tap, asks the owner's SuperLikeAct context to fetch the super-like state for the stored
 * profile and list position.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeAct;

public final class SuperLikeIndexClick implements View.OnClickListener {

    private final SuperLikeView owner;
    private final UserProfile7 profile;
    private final int position;

    public SuperLikeIndexClick(SuperLikeView owner, UserProfile7 profile, int position) {
        this.owner = owner;
        this.profile = profile;
        this.position = position;
    }

    public final void onClick(View view) {
        // isRapidClick keeps one static timestamp and resets it on every call, so a tap within 350
        // ms of any earlier check is dropped.
        if (!SuperLikeView.isRapidClick()) {
            ((SuperLikeAct) owner.getContext()).fetchSuperLikeState(this.profile, this.position);
        }
    }
}
