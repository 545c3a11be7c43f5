package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

/**
 * Action1 capturing an adapter; each value is cast to String and passed with that adapter to
 * HomeBaseFrag.CardAdapter.applyPresentTag.
 */
public final class IfHolderStringConsumer implements Action1 {
    private final HomeBaseFrag.CardAdapter ifPart;

    public IfHolderStringConsumer(HomeBaseFrag.CardAdapter ifPart) {
        this.ifPart = ifPart;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.CardAdapter.applyPresentTag(this.ifPart, (String) value);
    }
}
