/*
 * ResultCallable4 whose call returns whatever NewProfileOptFrag.loadOwnProfileSource yields for
 * the fragment captured at construction. This class computes nothing itself.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragValueSupplier implements ResultCallable4 {
    private final NewProfileOptFrag fragment;

    public OptFragValueSupplier(NewProfileOptFrag this_) {
        this.fragment = this_;
    }

    @Override
    public final Object call() {
        return NewProfileOptFrag.loadOwnProfileSource(this.fragment);
    }
}
