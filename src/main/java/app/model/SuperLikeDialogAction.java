/*
 * Rx callback that expects an Integer per emission and forwards it, with the captured fragment, to
 * showSuperLikeDialog.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class SuperLikeDialogAction implements Action1 {
    private final NewHomeBaseFrag fragment;

    public SuperLikeDialogAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.showSuperLikeDialog(this.fragment, (Integer) obj);
    }
}
