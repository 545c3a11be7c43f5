/*
 * Supplier whose every call returns NewProfileFrag.getProfileCache for the captured fragment; the
 * result is not kept here.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;
import rx.functions.Func0;

public final class NewProfileSupplier implements Func0 {

    private final NewProfileFrag fragment;

    public NewProfileSupplier(NewProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        return NewProfileFrag.getProfileCache(this.fragment);
    }
}
