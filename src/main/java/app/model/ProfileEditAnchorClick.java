/*
 * Click listener that captures a fragment, an anchor view and a VoidCallback2 at construction. On
 * click it passes all three, plus the clicked view, to ProfileEditFrag.onAnchorClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditAnchorClick implements View.OnClickListener {
    private final ProfileEditFrag fragment;
    private final VoidCallback2 callback;
    private final View anchor;

    public ProfileEditAnchorClick(final ProfileEditFrag this_, final View view0, final VoidCallback2 voidCallback0) {
        super();
        this.fragment = this_;
        this.anchor = view0;
        this.callback = voidCallback0;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(final View view0) {
        // The anchor is the view given at construction. It may differ from view0, the view
        // actually clicked, which is passed last.
        ProfileEditFrag.onAnchorClick(this.fragment, this.anchor, this.callback, view0);
    }
}
