/*
 * On click, calls ProfileFrag.onFocusAndRun and passes it the captured fragment, target view and
 * VoidCallback2 together with the clicked view, so one listener carries all four.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileClickListener6 implements View.OnClickListener {
    private final ProfileFrag fragment;
    private final View targetView;
    private final VoidCallback2 callback;

    public  ProfileClickListener6(ProfileFrag profileFrag, View view, VoidCallback2 voidCallback2) {
        this.fragment = profileFrag;
        this.targetView = view;
        this.callback = voidCallback2;
    }

    public final void onClick(View view) {
        ProfileFrag.onFocusAndRun(this.fragment, this.targetView, this.callback, view);
    }
}
