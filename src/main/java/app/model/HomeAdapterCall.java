/*
 * Action1 holding a NewHomeFrag and an ExpandableFloatLayout, both fixed at construction; each
 * value is cast to int[] and forwarded with both to NewHomeFrag.positionBoostBubble.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeAdapterCall implements Action1 {
    private final NewHomeFrag fragment;
    private final ExpandableFloatLayout layout;

    public HomeAdapterCall(NewHomeFrag newHomeFrag, ExpandableFloatLayout expandableFloatLayout) {
        this.fragment = newHomeFrag;
        this.layout = expandableFloatLayout;
    }

    @Override
    public final void call(Object obj) {
        NewHomeFrag.positionBoostBubble(this.fragment, this.layout, (int[]) obj);
    }
}
