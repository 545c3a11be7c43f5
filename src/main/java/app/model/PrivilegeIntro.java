package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The privilege package intro: a purchase dialog on the paired purchase type, closable as the
 * pair's flag says. source is set by the caller before show and names where the intro came from.
 */
public final class PrivilegeIntro {
    private final Act act;
    private final VoidCallback2 callback;
    private final Pair3<PickCardFactory.PurchaseType, Boolean> typeAndClosable;
    public String source;

    public PrivilegeIntro(Act act, VoidCallback2 callback, Pair3<PickCardFactory.PurchaseType, Boolean> typeAndClosable) {
        this.act = act;
        this.callback = callback;
        this.typeAndClosable = typeAndClosable;
    }

    public final void show() {
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act);
        builder.type = typeAndClosable.first;
        builder.closable = typeAndClosable.second;
        builder.source = source;
        builder.callback = callback;
        builder.build().show();
    }
}
