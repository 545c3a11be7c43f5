/*
 * On a tap, opens MessagesAct for the stored profile from the owner's context.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeAct;

public final class SuperLikeMessagesClick implements View.OnClickListener {

    private final SuperLikeView owner;
    private final UserProfile7 profile;

    public SuperLikeMessagesClick(SuperLikeView owner, UserProfile7 profile) {
        this.owner = owner;
        this.profile = profile;
    }

    /**
     * The owner's context must be a SuperLikeAct for both casts; the two boolean flags are always
     * passed as false.
     */
    public final void onClick(View view) {
        ((SuperLikeAct)this.owner.getContext())
                .startActivity(MessagesAct.newIntent((SuperLikeAct)this.owner.getContext(), this.profile.id, false, false));
    }
}
