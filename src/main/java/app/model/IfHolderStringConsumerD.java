package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

/**
 * Action1 capturing an adapter; each value is cast to String and passed with that adapter to
 * HomeBaseFrag.CardAdapter.loadFlowerAnimation.
 */
public final class IfHolderStringConsumerD implements Action1 {
    private final HomeBaseFrag.CardAdapter ifPart;

    public IfHolderStringConsumerD(HomeBaseFrag.CardAdapter ifPart) {
        this.ifPart = ifPart;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.CardAdapter.loadFlowerAnimation(this.ifPart, (String) value);
    }
}
