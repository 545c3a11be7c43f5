/*
 * Handles a tap on a collection row. The callback runs on every tap, but a profile screen opens
 * only when the SuperLikeAct context is in the COLLECTION state and the owner allows profile
 * clicks. UiExperiment flags then choose NewProfileOptAct, NewProfileAct with buttons, or
 * ProfileAct, and each starts for result with request code 18.
 */
package app.model;

import android.text.TextUtils;
import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeAct;

public final class SuperLikeCollectionClick implements View.OnClickListener {

    private final SuperLikeView owner;
    private final VoidCallback2 callback;
    private final UserProfile7 profile;

    public SuperLikeCollectionClick(SuperLikeView owner, VoidCallback2 callback, UserProfile7 profile) {
        this.owner = owner;
        this.callback = callback;
        this.profile = profile;
    }

    public final void onClick(View view) {
        // This runs before the checks below, so it fires even when no profile opens.
        this.callback.call();
        // The owner's context must be a SuperLikeAct, or this cast throws.
        if (((SuperLikeAct) owner.getContext()).getCurrentState() == EventType2.COLLECTION && owner.profileClickEnabled) {
            // The new-profile screens are used only when isSeeAndBoostMode is true and isAnyNewUi
            // is false. Otherwise ProfileAct gets 273 when the owner's tag equals showSuperLikeTag
            // (TextUtils.equals also accepts null) and 0 for any other tag.
            if (UiExperiment.isSeeAndBoostMode() && !UiExperiment.isAnyNewUi()) {
                // Devices that pass this check get NewProfileOptAct with the flags true, false and
                // Boolean false; the rest get NewProfileAct.newIntentWithButtons.
                if (UiExperiment.canUseNewUiOnDevice()) {
                    ((SuperLikeAct) owner.getContext())
                            .startActivityForResult(NewProfileOptAct.newIntent(((SuperLikeAct)owner.getContext()), profile.id, "super_collection",
                                    true, false, Boolean.FALSE), 18);
                } else {
                    ((SuperLikeAct) owner.getContext())
                            .startActivityForResult(NewProfileAct.newIntentWithButtons(((SuperLikeAct)owner.getContext()),
                                    profile.id, "super_collection", true), 18);
                }
            } else if(TextUtils.equals((CharSequence) owner.getTag(), owner.showSuperLikeTag)) {
                ((SuperLikeAct) owner.getContext())
                        .startActivityForResult(ProfileAct.newIntent(((SuperLikeAct)owner.getContext()), profile.id,
                                "super_collection", 273, ChatState.unknown_), 18);
            } else {
                ((SuperLikeAct) owner.getContext())
                        .startActivityForResult(ProfileAct.newIntent(((SuperLikeAct)owner.getContext()), profile.id,
                                "super_collection", 0, ChatState.unknown_), 18);
            }
        }
    }

}
