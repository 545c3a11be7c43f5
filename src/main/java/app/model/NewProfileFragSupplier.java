/*
 * ResultCallable4 whose call returns, unchanged, the result of
 * NewProfileFrag.handleMediaPickerResult for the fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class NewProfileFragSupplier implements ResultCallable4 {
    private final NewProfileFrag frag;

    public NewProfileFragSupplier(NewProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call() {
        return NewProfileFrag.handleMediaPickerResult(frag);
    }
}
