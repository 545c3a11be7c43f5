package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

/**
 * VoidCallback2 capturing only an adapter; each call passes that adapter to
 * HomeBaseFrag.CardAdapter.onThirdGuideDismiss with no other argument.
 */
public final class IfHolderRunnableD implements VoidCallback2 {
    private final HomeBaseFrag.CardAdapter ifPart;

    public IfHolderRunnableD(HomeBaseFrag.CardAdapter ifPart) {
        this.ifPart = ifPart;
    }

    @Override
    public final void call() {
        HomeBaseFrag.CardAdapter.onThirdGuideDismiss(this.ifPart);
    }
}
