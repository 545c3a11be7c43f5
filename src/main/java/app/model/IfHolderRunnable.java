package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

/**
 * VoidCallback2 capturing only an adapter; each call passes that adapter to
 * HomeBaseFrag.CardAdapter.onSuperlikeClick with no other argument.
 */
public final class IfHolderRunnable implements VoidCallback2 {
    private final HomeBaseFrag.CardAdapter ifPart;

    public IfHolderRunnable(HomeBaseFrag.CardAdapter ifPart) {
        this.ifPart = ifPart;
    }

    @Override
    public final void call() {
        HomeBaseFrag.CardAdapter.onSuperlikeClick(this.ifPart);
    }
}
