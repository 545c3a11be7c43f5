/*
 * No-argument callback bound to one fragment. Each call runs startSignUpProfileImage for that
 * fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class SignUpProfileImageAction implements VoidCallback2 {
    private final NewHomeBaseFrag fragment;

    public SignUpProfileImageAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        NewHomeBaseFrag.startSignUpProfileImage(this.fragment);
    }
}
