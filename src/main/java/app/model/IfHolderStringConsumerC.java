package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

/**
 * Action1 capturing an adapter; each value is cast to String and passed with that adapter to
 * HomeBaseFrag.CardAdapter.loadPresentAnimation.
 */
public final class IfHolderStringConsumerC implements Action1 {
    private final HomeBaseFrag.CardAdapter ifPart;

    public IfHolderStringConsumerC(HomeBaseFrag.CardAdapter ifPart) {
        this.ifPart = ifPart;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.CardAdapter.loadPresentAnimation(this.ifPart, (String) value);
    }
}
