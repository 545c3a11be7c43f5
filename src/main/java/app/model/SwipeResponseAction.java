/*
 * Callback that fixes a fragment, two flags and three profiles at construction. For each emitted
 * ConversationState, it calls onSwipeResponse with all of them.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class SwipeResponseAction implements Action1 {
    private final NewHomeBaseFrag fragment;
    private final boolean firstFlag;
    private final UserProfile firstProfile;
    private final UserProfile secondProfile;
    private final boolean secondFlag;
    private final UserProfile thirdProfile;

    /**
     * onSwipeResponse receives these values in exactly this constructor order. Swapping the two
     * booleans or any of the three profiles would still compile but would pass the wrong values.
     */
    public SwipeResponseAction(NewHomeBaseFrag fragment, boolean firstFlag, UserProfile firstProfile, UserProfile secondProfile, boolean secondFlag, UserProfile thirdProfile) {
        this.fragment = fragment;
        this.firstFlag = firstFlag;
        this.firstProfile = firstProfile;
        this.secondProfile = secondProfile;
        this.secondFlag = secondFlag;
        this.thirdProfile = thirdProfile;
    }

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.onSwipeResponse(this.fragment, this.firstFlag, this.firstProfile, this.secondProfile, this.secondFlag, this.thirdProfile, (ConversationState) obj);
    }
}
