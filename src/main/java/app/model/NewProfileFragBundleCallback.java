/*
 * Action1 that casts each emitted value to a Bundle and forwards it, with the stored fragment, to
 * NewProfileFrag.loadMatchDetails.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;
import rx.functions.Action1;

public final class NewProfileFragBundleCallback implements Action1 {
    private final NewProfileFrag frag;

    public NewProfileFragBundleCallback(NewProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object bundle) {
        NewProfileFrag.loadMatchDetails(frag, (Bundle)bundle);
    }
}
