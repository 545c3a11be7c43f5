package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Pairs the page state with the loaded value.
 */
public final class ProfileLoadStateCombiner implements rx.functions.Func2<EventType2, LoadValue, StatePair> {

    public static final ProfileLoadStateCombiner ˋ = new ProfileLoadStateCombiner();

    private ProfileLoadStateCombiner() {
    }

    @Override
    public final StatePair call(EventType2 state, LoadValue value) {
        return ProfileFrag.toLoadState(state, value);
    }
}
