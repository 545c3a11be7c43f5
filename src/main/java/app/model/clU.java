package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Pairs the page state with the loaded value.
 */
public final class clU implements rx.functions.Func2<EventType2, LoadValue, StatePair> {

    public static final clU ˋ = new clU();

    private clU() {
    }

    @Override
    public final StatePair call(EventType2 state, LoadValue value) {
        return ProfileFrag.toLoadState(state, value);
    }
}
