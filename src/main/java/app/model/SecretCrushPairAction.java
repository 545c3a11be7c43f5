/*
 * Action1 callback that casts its argument to Pair3 and hands it, with the stored fragment, to the
 * static onContactsLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushPairAction implements Action1 {

    private final SecretCrushFrag fragment;

    public SecretCrushPairAction(SecretCrushFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(final Object pair) {
        SecretCrushFrag.onContactsLoaded(this.fragment, (Pair3) pair);
    }
}
