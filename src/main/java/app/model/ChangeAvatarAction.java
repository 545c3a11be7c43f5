/*
 * No-argument callback bound to one fragment at construction. Each call runs onChangeAvatar for
 * that fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class ChangeAvatarAction implements VoidCallback2 {
    private final NewHomeBaseFrag fragment;

    public ChangeAvatarAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        NewHomeBaseFrag.onChangeAvatar(this.fragment);
    }
}
