/*
 * Action1 callback that casts its argument to PermissionChecker.Failure and passes it, with the
 * BehaviorSubject given at construction, to the static emitFalse.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;
import rx.subjects.BehaviorSubject;

public final class SecretCrushEventAction implements Action1 {

    private final BehaviorSubject presenter;

    public SecretCrushEventAction(BehaviorSubject presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(final Object failure) {
        SecretCrushFrag.emitFalse(this.presenter, (PermissionChecker.Failure) failure);
    }
}
