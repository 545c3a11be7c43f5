/*
 * Action1 that casts each emitted value to an Android Bundle and passes it, with the fragment
 * captured at construction, to NewProfilePreviewFrag.bindCard.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.profile.NewProfilePreviewFrag;

public final class PreviewBundleCall implements Action1 {
    private final NewProfilePreviewFrag fragment;

    public PreviewBundleCall(NewProfilePreviewFrag this_) {
        this.fragment = this_;
    }

    @Override
    public final void call(Object obj) {
        NewProfilePreviewFrag.bindCard(this.fragment, (Bundle) obj);
    }
}
