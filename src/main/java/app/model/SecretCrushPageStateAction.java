/*
 * Action1 callback that casts its argument to EventType2 and passes it, with the stored fragment,
 * to the static onPageState.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushPageStateAction implements Action1 {

    private final SecretCrushFrag fragment;

    public SecretCrushPageStateAction(SecretCrushFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(final Object event) {
        SecretCrushFrag.onPageState(this.fragment, (EventType2) event);
    }
}
