/*
 * Callback that casts each received value to Bundle and passes it, with the captured fragment, to
 * the static NewProfileFrag.setupMenuVisibility.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class NewProfileBundleHandler implements Action1 {

    private final NewProfileFrag fragment;

    public NewProfileBundleHandler(NewProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewProfileFrag.setupMenuVisibility(this.fragment, (Bundle) obj);
    }
}
