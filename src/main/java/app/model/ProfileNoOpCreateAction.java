package app.model;

import android.os.Bundle;
import rx.functions.Action1;

/**
 * The create half of a create/destroy pair that needs no work on create.
 */
public final class ProfileNoOpCreateAction implements Action1<Bundle> {

    public static final ProfileNoOpCreateAction ॱ = new ProfileNoOpCreateAction();

    private ProfileNoOpCreateAction() {
    }

    @Override
    public final void call(Bundle savedState) {
        // Nothing is restored from the saved state on create; the paired callback runs when the view goes.
    }
}
