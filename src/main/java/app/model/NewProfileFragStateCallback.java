/*
 * Action1 that casts each emitted value to a Bundle and passes it, with the stored fragment, to
 * NewProfileFrag.setTitleFromResource.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;
import rx.functions.Action1;

public final class NewProfileFragStateCallback implements Action1 {
    private final NewProfileFrag frag;

    public NewProfileFragStateCallback(NewProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object bundle) {
        NewProfileFrag.setTitleFromResource(frag, (Bundle)bundle);
    }
}
