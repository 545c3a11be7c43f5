package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

/**
 * VoidCallback2 capturing only an adapter; each call passes that adapter to
 * HomeBaseFrag.CardAdapter.onGuideFinished with no other argument.
 */
public final class IfHolderRunnableE implements VoidCallback2 {
    private final HomeBaseFrag.CardAdapter ifPart;

    public IfHolderRunnableE(HomeBaseFrag.CardAdapter ifPart) {
        this.ifPart = ifPart;
    }

    @Override
    public final void call() {
        HomeBaseFrag.CardAdapter.onGuideFinished(this.ifPart);
    }
}
