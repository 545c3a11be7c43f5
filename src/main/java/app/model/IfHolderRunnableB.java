package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

/**
 * VoidCallback2 capturing only an adapter; each call passes that adapter to
 * HomeBaseFrag.CardAdapter.onSecondGuideDismiss with no other argument.
 */
public final class IfHolderRunnableB implements VoidCallback2 {
    private final HomeBaseFrag.CardAdapter ifPart;

    public IfHolderRunnableB(HomeBaseFrag.CardAdapter ifPart) {
        this.ifPart = ifPart;
    }

    @Override
    public final void call() {
        HomeBaseFrag.CardAdapter.onSecondGuideDismiss(this.ifPart);
    }
}
