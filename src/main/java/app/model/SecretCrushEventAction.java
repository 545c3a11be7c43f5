package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

/**
 * Forwards each emitted value to SecretCrushFrag.emitFalse with the held presenter, cast to
 * PermissionChecker.Failure.
 */
public final class SecretCrushEventAction implements Action1 {

    private final Subject presenter;

    public SecretCrushEventAction(Subject presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(final Object failure) {
        SecretCrushFrag.emitFalse(this.presenter, (PermissionChecker.Failure) failure);
    }
}
