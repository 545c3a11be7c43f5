/*
 * Click listener that keeps one FollowProfileInfoFrag and, on every click, passes it with the
 * clicked view to the static FollowProfileInfoFrag.openVip.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.FollowProfileInfoFrag;

public final class FollowProfileInfoClickSecond implements View.OnClickListener {

    private final FollowProfileInfoFrag fragment;

    public FollowProfileInfoClickSecond(FollowProfileInfoFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FollowProfileInfoFrag.openVip(this.fragment, v);
    }
}
