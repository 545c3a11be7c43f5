package app.model;

import android.os.Bundle;
import rx.functions.Action1;

/**
 * The create half of a create/destroy pair that needs no work on create.
 */
public final class ciB implements Action1<Bundle> {

    public static final ciB ॱ = new ciB();

    private ciB() {
    }

    @Override
    public final void call(Bundle savedState) {
        // Nothing is restored from the saved state on create; the paired callback runs when the view goes.
    }
}
