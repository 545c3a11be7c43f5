/*
 * Shared dWE with no state whose no-argument call returns what
 * MediaPickerAct.createVideoAlbumsSubject returns, calling it anew each time.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import app.model.dWE;

public final class PickerSupplier
        implements dWE {

    public static final PickerSupplier INSTANCE = new PickerSupplier();

    @Override
    public final Object call() {
        return MediaPickerAct.createVideoAlbumsSubject();
    }
}
