package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

/**
 * Action1 capturing an adapter; each value is cast to String and passed with that adapter to
 * HomeBaseFrag.CardAdapter.applyFlowerTag.
 */
public final class IfHolderStringConsumerB implements Action1 {
    private final HomeBaseFrag.CardAdapter ifPart;

    public IfHolderStringConsumerB(HomeBaseFrag.CardAdapter ifPart) {
        this.ifPart = ifPart;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.CardAdapter.applyFlowerTag(this.ifPart, (String) value);
    }
}
