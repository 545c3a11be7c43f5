package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragLongCall implements ValueAction {
    public static final OptFragLongCall INSTANCE = new OptFragLongCall();

    @Override
    public final void call(Object obj) {
        // Input must be a Long. No fragment is captured, so one instance is shared.
        NewProfileOptFrag.refreshSelfProfile((Long) obj);
    }
}
