/*
 * Action1 callback that casts its argument to Throwable and passes it, with the stored fragment,
 * to the static onSendError.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushErrorAction implements Action1 {

    private final SecretCrushFrag fragment;

    public SecretCrushErrorAction(SecretCrushFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(final Object error) {
        SecretCrushFrag.onSendError(this.fragment, (Throwable) error);
    }
}
