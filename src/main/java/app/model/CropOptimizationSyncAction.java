package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Keeps the crop optimization of the pager in step with the own profile.
 */
public final class CropOptimizationSyncAction implements Action1<EventType2> {

    private final ProfileFrag frag;

    public CropOptimizationSyncAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(EventType2 value) {
        ProfileFrag.syncCropOptimization(frag, value);
    }
}
