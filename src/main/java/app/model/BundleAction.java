/*
 * Action1 that casts each emitted value to Bundle and gives it, with the owning HomeMenuView, to
 * access$14700.
 */
package app.model;

import android.os.Bundle;

final class BundleAction implements Action1 {
    private final HomeMenuView owner;

    public BundleAction(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object value) {
        HomeMenuView.access$14700(owner, (Bundle) value);
    }
}
