/*
 * Handles a tap on a collection row by first calling the stored callback on every tap. A profile
 * screen then opens for result, with request code 18, only while the SuperLikeAct context reports
 * the COLLECTION state and the owner's profileClickEnabled is set. UiExperiment flags decide
 * between NewProfileOptAct, NewProfileAct with buttons and ProfileAct. For ProfileAct, the numeric
 * argument follows the owner's tag.
 */
package app.model;

import android.text.TextUtils;
import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeAct;

final class SuperLikeCollectionClickOnce implements View.OnClickListener {

    private final SuperLikeView owner;
    private final VoidCallback2 callback;
    private final UserProfile7 profile;

    public SuperLikeCollectionClickOnce(SuperLikeView owner, VoidCallback2 callback, UserProfile7 profile) {
        this.owner = owner;
        this.callback = callback;
        this.profile = profile;
    }

    public final void onClick(View view) {
        // Runs unconditionally, before the state check, so the callback fires even when the tap
        // opens nothing.
        this.callback.call();
        // Both conditions must hold, and the context must be a SuperLikeAct or the cast throws.
        if (((SuperLikeAct) this.owner.getContext()).getCurrentState() == EventType2.COLLECTION
                && this.owner.profileClickEnabled) {
            // When isSeeAndBoostMode is true and isAnyNewUi is false, a new profile screen opens.
            // Otherwise ProfileAct receives 16 if the owner's tag equals showSuperLikeTag (a
            // null-tolerant compare) and 0 if it does not.
            if (UiExperiment.isSeeAndBoostMode() && !UiExperiment.isAnyNewUi()) {
                // If canUseNewUiOnDevice holds, NewProfileOptAct is used with true, false and
                // Boolean false; if not, NewProfileAct.newIntentWithButtons is used.
                if (UiExperiment.canUseNewUiOnDevice()) {
                    ((SuperLikeAct) this.owner.getContext())
                            .startActivityForResult(NewProfileOptAct
                                            .newIntent((SuperLikeAct) this.owner.getContext(), this.profile.id, "super_collection", true, false,
                                                    Boolean.valueOf(false)), 18);
                } else {
                    ((SuperLikeAct) this.owner.getContext())
                            .startActivityForResult(
                                    NewProfileAct
                                            .newIntentWithButtons((SuperLikeAct) this.owner.getContext(), this.profile.id, "super_collection",
                                                    true), 18);
                }
            } else if (TextUtils.equals((CharSequence) this.owner.getTag(), this.owner.showSuperLikeTag)) {
                ((SuperLikeAct) this.owner.getContext())
                        .startActivityForResult(
                                ProfileAct.newIntent(
                                        (SuperLikeAct) this.owner.getContext(), this.profile.id, "super_collection", 16, ChatState.unknown_), 18);
            } else {
                ((SuperLikeAct) this.owner.getContext())
                        .startActivityForResult(
                                ProfileAct.newIntent(
                                        (SuperLikeAct) this.owner.getContext(), this.profile.id, "super_collection", 0, ChatState.unknown_), 18);
            }
        }
    }
}
